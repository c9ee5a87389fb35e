// Stand-in for the payload of a transport event: RuntimeFactory and ContactItemBinding only pass it on.
package x8;

public interface e_2 {
}
