// Stands in for a class of Firebase encoders (not served) under its shortened name: EncodingException.
package j8;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
