// Stand-in for the launcher that androidx ActivityResultRegistry.register hands out: launching goes
// through the registry under the key's request code.
package unnamed;

public final class PermissionLauncher extends ActivityResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final i2 contract;
    public final byte kind;

    public PermissionLauncher(ResultRegistry registry, String key, i2 contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    @Override
    public final void launch(Object input) {
        Integer requestCode = registry.keyToRc.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("launcher for key " + key + " launched while not registered (input " + input + ")");
        }
        registry.launchedKeys.add(key);
        try {
            // No launch options reach onLaunch in this stub, unlike androidx, which passes on the
            // ActivityOptionsCompat given to launch.
            registry.onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }

    @Override
    public final void unregister() {
        registry.unregister(key);
    }
}
