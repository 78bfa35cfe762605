// Stands in for the stdlib's MatcherMatchResult: a regex match kept as the java Matcher and its
// input.
package unnamed;

import java.util.regex.Matcher;

/** Stands in for the stdlib's MatcherMatchResult: a regex match kept as the java Matcher and its input. */
public final class MatcherHolder {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
