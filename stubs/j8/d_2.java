// Stands in for a class of Firebase encoders (not served) under its shortened name: ObjectEncoder.
package j8;

public interface d_2 extends a_2 {
}
