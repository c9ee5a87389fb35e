// Stand-in for the transport runtime's EventStore: RuntimeFactory and ContactItemBinding only pass it on.
package p3;

public interface d_2 {
}
