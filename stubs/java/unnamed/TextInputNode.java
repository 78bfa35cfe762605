package unnamed;

/** Stand-in for Compose UI library code: the text input modifier node of input sessions. Plain: called members only. */
public class TextInputNode extends na1 {
}
