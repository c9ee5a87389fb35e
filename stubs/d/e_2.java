// Stand-in for two pieces of Google's transport runtime merged under one name: the
// TransportContext builder (O the backend name, P the priority, c the extras, j() builds) and the
// payload encoder (m writes a payload): only the members that ContactItemBinding.send calls.
package d;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class e_2 {
    public Object backendName;
    public Object priority;
    public Object c;

    public void O(Object backendName) {
        this.backendName = backendName;
    }

    public void P(Object priority) {
        this.priority = priority;
    }

    public j3.i_2 j() {
        return new j3.i_2(backendName, c, priority);
    }

    public void m(Object payload, OutputStream stream) throws IOException {
        stream.write(String.valueOf(payload).getBytes(StandardCharsets.UTF_8));
    }
}
