// Stand-in for the transport runtime's Clock: RuntimeFactory and ContactItemBinding only pass it on.
package r3;

public interface a_2 {
}
