// Stands in for the listener a library future delivers its result to.
package results;

public interface ResultListener {
}
