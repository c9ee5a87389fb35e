/*
 * Hands out the twelve colours in array in shuffled rounds. nextColor refills pool from colors
 * only when pool is empty, then shuffles pool, pops one colour and parks it back in colors. No
 * colour repeats until all twelve have been returned: the first call moves 12 into pool and leaves
 * 11 there, and the 13th call refills with all 12.
 */
package app.listeners;

import java.util.Collection;
import java.util.Collections;
import java.util.Stack;

import app.checks.ChecksKt;

public abstract class RandomColorPicker {

    public static final Stack<Integer> colors;

    /** The contact colours in a fixed order: the colour picker's swatches. */
    public static final Integer[] array = {-769226, -1499549, -6543440, -10011977,
                -12627531, -14575885, -16537100, -16728876, -11751600,
                -7617718, -3285959, -26624};

    static {
        colors = new Stack<>();
        colors.addAll((Collection<Integer>) ChecksKt.toList(array));
    }

    public static final Stack<Integer> pool = new Stack<>();

    public static int nextColor() {
        if (pool.size() == 0)
            while (!colors.isEmpty())
                pool.push(colors.pop());
        Collections.shuffle(pool);
        Integer color = pool.pop();
        colors.push(color);
        ChecksKt.log("c", color);
        return color;
    }

}
