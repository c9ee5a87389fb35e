// Stand-in for the scheduler of Google's transport runtime: only the member that
// ContactItemBinding.send calls (b its executor); it keeps the events handed to it.
package n3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class c_2 {
    public final Executor b;
    public final List<j3.h_2> scheduled = new ArrayList<>();

    public c_2(Executor executor) {
        this.b = executor;
    }
}
