// Stand-in for the lifecycle observer that androidx ActivityResultRegistry adds for a registered
// key: the callback takes results while the owner is started, and the key goes at destroy.
package unnamed;

public final class ResultObserver implements LifecycleRegistry.Observer {
    public final ResultRegistry registry;
    public final String key;
    public final Object callback;
    public final i2 contract;

    public ResultObserver(ResultRegistry registry, String key, Object callback, i2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(Object owner, q01 event) {
        switch (event) {
            case ON_START:
                registry.attachCallback(key, callback, contract);
                break;
            case ON_STOP:
                registry.keyToCallback.remove(key);
                break;
            case ON_DESTROY:
                registry.unregister(key);
                break;
            default:
                break;
        }
    }
}
