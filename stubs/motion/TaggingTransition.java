// Stands in for the transition that tags views when it starts (ids of -1 skip a step).
package motion;

public class TaggingTransition {
    public int startTagId = -1;
    public int clearTagId = -1;
}
