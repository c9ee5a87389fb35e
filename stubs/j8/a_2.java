// Stands in for a class of Firebase encoders (not served) under its shortened name: Encoder.
package j8;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
