// Stand-in for androidx ComponentActivity: a platform activity with a lifecycle driven by its
// callbacks, an activity-result registry answered from onActivityResult and
// onRequestPermissionsResult, and back dispatch from onBackPressed.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity {
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final BackPressEvents backPressEvents = new BackPressEvents(new Runnable() {
        @Override
        public void run() {
            BaseActivity.super.onBackPressed();
        }
    });

    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    public final ResultRegistry getActivityResultRegistry() {
        return resultRegistry;
    }

    public final BackPressEvents getOnBackPressedDispatcher() {
        return backPressEvents;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This stub hands savedInstanceState only to the platform Activity; androidx
        // ComponentActivity also restores its saved-state registry from it in onCreate, so state
        // saved through that registry is not brought back here.
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(q01.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(q01.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(q01.ON_RESUME);
    }

    @Override
    public void onPause() {
        lifecycleRegistry.handleLifecycleEvent(q01.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleRegistry.handleLifecycleEvent(q01.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(q01.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(i2.EXTRA_PERMISSIONS, permissions)
                .putExtra(i2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        backPressEvents.onBackPressed();
    }
}
