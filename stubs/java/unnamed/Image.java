package unnamed;

/** Stand-in for Compose UI library code: ImageBitmap. Plain: called members only. */
public class Image {
}
