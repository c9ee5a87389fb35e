// Stand-in for the transport runtime's WorkScheduler: RuntimeFactory and ContactItemBinding only pass it on.
package o3;

public interface j_2 {
}
