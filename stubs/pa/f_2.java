// Stands in for the type of kotlinx's default dispatcher (Dispatchers.Default) under its short
// name.
package pa;

public abstract class f_2 extends ja.s_2 {
}
