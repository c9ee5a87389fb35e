// Stand-in for Kotlin's Regex(pattern, option): the compiled pattern, case-insensitive matching
// also covering Unicode case.
package regex;

import java.util.regex.Pattern;

public final class WidthAdjuster {
    public final Pattern nativePattern;

    public WidthAdjuster(String pattern, RegexFlag option) {
        int flags = option.getValue();
        this.nativePattern = Pattern.compile(pattern, (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags);
    }
}
