// Stand-in for the TransportRuntime interface of Google's transport runtime: ContactItemBinding.send
// only casts to it.
package j3;

public interface r_2 {
}
