// Stand-in for androidx ActivityResultRegistry as ComponentActivity sets it up: permission requests
// go out through Activity.requestPermissions, anything else through startActivityForResult, and the
// activity hands the answers back to dispatchResult.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

import kotlin.jvm.functions.Function1;

public final class ResultRegistry {
    /** A registered callback with the contract that parses its results. */
    static final class Callback {
        final Object callback;
        final i2 contract;

        Callback(Object callback, i2 contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    /** A result that came while no callback was attached. */
    static final class Pending {
        final int resultCode;
        final Intent data;

        Pending(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public final Activity activity;
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();
    final HashMap<Integer, String> rcToKey = new HashMap<>();
    final HashMap<String, Integer> keyToRc = new HashMap<>();
    final HashMap<String, Callback> keyToCallback = new HashMap<>();
    final ArrayList<String> launchedKeys = new ArrayList<>();
    final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    final HashMap<String, Pending> pendingResults = new HashMap<>();
    private final Random random = new Random();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code unless it has one. */
    public final void registerKey(String key) {
        if (keyToRc.containsKey(key)) return;
        int requestCode = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        while (rcToKey.containsKey(requestCode)) {
            requestCode = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        }
        rcToKey.put(requestCode, key);
        keyToRc.put(key, requestCode);
    }

    /**
     * Registers a key without a lifecycle: the callback takes results at once, until unregister.
     * The callback is a Kotlin Function1 taking the parsed result.
     */
    public final PermissionLauncher register(String key, i2 contract, Object callback) {
        registerKey(key);
        attachCallback(key, callback, contract);
        return new PermissionLauncher(this, key, contract, (byte) 0);
    }

    /** Attaches the callback to the key and hands it any result that came while none was. */
    final void attachCallback(String key, Object callback, i2 contract) {
        keyToCallback.put(key, new Callback(callback, contract));
        if (parsedPendingResults.containsKey(key)) {
            Object parsed = parsedPendingResults.remove(key);
            deliver(callback, parsed);
        }
        Pending pending = pendingResults.remove(key);
        if (pending != null) {
            deliver(callback, contract.parseResult(pending.resultCode, pending.data));
        }
    }

    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = keyToRc.remove(key);
            if (requestCode != null) rcToKey.remove(requestCode);
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        ResultEntry entry = (ResultEntry) lifecycleContainers.remove(key);
        if (entry != null) entry.clearObservers();
    }

    /** Starts what the contract asks for, as ComponentActivity's registry does. */
    public final void onLaunch(final int requestCode, i2 contract, Object input) {
        final Object synchronous = contract.getSynchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dispatchParsedResult(requestCode, synchronous);
                }
            });
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (i2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(i2.EXTRA_PERMISSIONS);
            activity.requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Parses and delivers a result for a request code of this registry; false if not ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) return false;
        launchedKeys.remove(key);
        Callback callback = keyToCallback.get(key);
        if (callback != null) {
            deliver(callback.callback, callback.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, new Pending(resultCode, data));
        }
        return true;
    }

    final boolean dispatchParsedResult(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) return false;
        launchedKeys.remove(key);
        Callback callback = keyToCallback.get(key);
        if (callback != null) {
            deliver(callback.callback, result);
        } else {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        }
        return true;
    }

    private static void deliver(Object callback, Object result) {
        ((Function1) callback).invoke(result);
    }
}
