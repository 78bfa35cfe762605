// Stand-in for library code the shrinker merged under this name: the state a scroll/fling effect
// reads (its status and orientation). Plain: called members only.
package unnamed;

public interface MailNotifierState {
    Object status();

    Store orientation();
}
