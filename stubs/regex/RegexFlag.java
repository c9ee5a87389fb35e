// Stand-in for Kotlin's RegexOption: a java.util.regex flag.
package regex;

import java.util.regex.Pattern;

public enum RegexFlag {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE);

    private final int value;

    RegexFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
