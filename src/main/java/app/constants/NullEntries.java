/*
 * Holds one shared Symbol, built from the text NULL and the number 2, reachable as NULL_ENTRY.
 */
package app.constants;

import markers.Symbol;

public abstract class NullEntries {
    public static final Symbol NULL_ENTRY = new Symbol("NULL", 2);
}
