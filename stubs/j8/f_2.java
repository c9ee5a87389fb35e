// Stands in for a class of Firebase encoders (not served) under its shortened name: ValueEncoder.
package j8;

public interface f_2 extends a_2 {
}
