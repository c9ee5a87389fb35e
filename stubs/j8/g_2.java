// Stands in for a class of Firebase encoders (not served) under its shortened name: ValueEncoderContext.
package j8;

import java.io.IOException;

public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
