// Stand-in for androidx ActivityResultLauncher, as the attachment save code sees its CreateDocument
// launcher.
package unnamed;

public abstract class SaveLauncher extends n61 {
}
