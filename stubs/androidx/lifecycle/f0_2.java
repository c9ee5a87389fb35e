// Stands in for androidx.lifecycle.MutableLiveData under its short name.
package androidx.lifecycle;

public class f0_2 extends MutableLiveData {
}
