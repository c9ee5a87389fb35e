// Stands in for the kotlinx.coroutines element type whose shared empty array EmptyArrays holds.
package coroutine.context;

public interface WidthStep {
}
