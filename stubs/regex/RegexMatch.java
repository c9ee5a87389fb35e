// Stand-in for Kotlin's MatcherMatchResult: one match of a regex, with its matcher.
package regex;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
