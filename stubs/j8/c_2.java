// Stands in for a class of Firebase encoders (not served) under its shortened name: FieldDescriptor (a is the field's name).
package j8;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
