// Stands in for Room's MultiInstanceInvalidationClient: its tracker's observers.
package invalidation;

public class InvalidationClient {
    public Object registry;
}
