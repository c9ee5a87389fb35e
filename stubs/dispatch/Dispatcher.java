// Stands in for the executor a library future hands its result to.
package dispatch;

public interface Dispatcher {
}
