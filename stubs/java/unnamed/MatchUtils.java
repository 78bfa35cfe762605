// Stands in for the stdlib's Matcher.findNext: the next match from an index, or null.
package unnamed;

import java.util.regex.Matcher;

/** Stands in for the stdlib's Matcher.findNext: the next match from an index, or null. */
public final class MatchUtils {
    private MatchUtils() {
    }

    public static MatcherHolder toMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatcherHolder(matcher, input) : null;
    }
}
