package app.constants;

import tokens.NullToken;

public abstract class NullEntries {
    /**
     * One shared instance, created once when the class is loaded.
     */
    public static final NullToken NULL_ENTRY = new NullToken("NULL", 2);
}
