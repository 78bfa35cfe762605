// Stand-in for the emoji2 EmojiCompat config.
package unnamed;

public class Options {
}
