package unnamed;

/** Stand-in for Compose text library code: TextStyle (readable name of dj2). Plain: called members only. */
public class TextStyleSpec extends dj2 {
}
