// Stand-in for the transport runtime's BackendRegistry: RuntimeFactory and ContactItemBinding only pass it on.
package k3;

public interface g_2 {
}
