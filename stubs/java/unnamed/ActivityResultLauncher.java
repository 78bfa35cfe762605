// Stand-in for androidx ActivityResultLauncher (as handed out by rememberLauncherForActivityResult).
package unnamed;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);

    public abstract void unregister();
}
