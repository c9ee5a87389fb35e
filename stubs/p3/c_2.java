// Stand-in for the transport runtime's ClientHealthMetricsStore: RuntimeFactory and ContactItemBinding only pass it on.
package p3;

public interface c_2 {
}
