// Stands in for the Adivery SDK's callback target (not served).
package callbacks;

public interface CallbackTarget {
}
