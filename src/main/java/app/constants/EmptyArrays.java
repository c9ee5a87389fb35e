/*
 * Holds a single shared zero-length WidthStep array. Because it has no elements, it can be handed
 * out anywhere without copying.
 */
package app.constants;

import coroutine.context.WidthStep;

public abstract class EmptyArrays {
    public static final WidthStep[] EMPTY_ARRAY = new WidthStep[0];
}
