package unnamed;

/** Stand-in for Compose UI library code: ColorFilter for drawImage. Plain: called members only. */
public class ImagePaint {
}
