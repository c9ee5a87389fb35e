// Stand-in for the transport runtime's SynchronizationGuard: RuntimeFactory and ContactItemBinding only pass it on.
package q3;

public interface c_2 {
}
