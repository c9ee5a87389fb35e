// Stands in for the library target that receives a queued write.
package output;

public interface OutputTarget {
    void prepare();

    void write(int requestId, Object payload, int flags);
}
