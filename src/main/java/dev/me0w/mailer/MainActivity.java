/*
 * Hosts the Compose UI and routes incoming intents into three state flows. The constructor
 * registers a permission-result callback before the activity starts. onCreate sets up edge-to-edge
 * window styling and the Compose host, and handleIntent filters launch and new intents. onPause
 * stops listening and commits pending view-model work. onResume restarts push sync, may sync the
 * account, checks for updates and asks once for the notification permission.
 */
package dev.me0w.mailer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeBranchLambda;
import unnamed.ComposeHost;
import unnamed.CoroutineLauncher;
import unnamed.CutoutWindowStyle;
import unnamed.CutoutWindowStyleV35;
import unnamed.EdgeDefaults;
import unnamed.EdgeInstaller;
import unnamed.EdgeMarker;
import unnamed.EdgePlaceholderView;
import unnamed.FilterIndex;
import unnamed.IdleWarmup;
import unnamed.Layouts;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.Logger;
import unnamed.MailViewModel;
import unnamed.MessageRef;
import unnamed.MutableState;
import unnamed.MutableState2;
import unnamed.MutableStateFactory;
import unnamed.PermissionContract;
import unnamed.PermissionLauncher;
import unnamed.ReadyUpdateState;
import unnamed.ResultEntry;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.ResultUtils;
import unnamed.ScreenKind;
import unnamed.StateFlows;
import unnamed.StringResources;
import unnamed.StyleProvider;
import unnamed.SystemBarStyle;
import unnamed.UpdateCheckTask;
import unnamed.UpdateManager;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivity extends BaseActivity {
    /**
     * Built at the end of the constructor from the same registry, key and contract, so it refers
     * to the key registered there.
     */
    public final PermissionLauncher permissionLauncher;

    public final MutableState accountFlow = StateFlows.create(null);

    public final MutableState actionFlow = StateFlows.create(null);

    public final MutableState digestFlow = StateFlows.create(null);

    /**
     * Intents whose action is in this set are copied into actionFlow before the nonce check.
     */
    public static final Set trustedActions = SetsKt.setOf(new String[]{"dev.me0w.mailer.WRITE",
            "dev.me0w.mailer.SEARCH", "dev.me0w.mailer.DRAFTS"});

    public MainActivity() {
        PermissionContract contract = new PermissionContract((byte) 3);
        Logger callback = new Logger((byte) 22);
        ResultRegistry registry = this.resultRegistry;
        // A counter value of 0 gives the key "activity_rq#0" and leaves 1 for the next
        // registration.
        String key = "activity_rq#" + this.nextRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // registration has to happen before the activity reaches STARTED
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        // An existing entry for the key is reused; otherwise a new one is bound to this activity's
        // lifecycle.
        ResultEntry entry = (ResultEntry) containers.get(key);
        if (entry == null) {
            entry = new ResultEntry(lifecycle);
        }
        // The observer goes both onto the lifecycle and into the entry's list, and the entry is
        // stored back under the key.
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        entry.lifecycle.addObserver(observer);
        entry.observers.add(observer);
        containers.put(key, entry);
        permissionLauncher = new PermissionLauncher(registry, key, contract, (byte) 0);
    }

    /**
     * Sets the message id, raises the filter counter by one (4 becomes 5) and switches the screen
     * state to Compose, in that order.
     */
    public static final void requestRecompose(MessageRef messageRef, FilterIndex filterIndex, MutableState2 state, long id) {
        messageRef.setId(id);
        filterIndex.setValue(filterIndex.value() + 1);
        state.setValue(ScreenKind.Compose);
    }

    public final void handleIntent(Intent intent) {
        long longExtra;
        // Every Throwable, whether from preference access or from the emits, is caught and
        // dropped, so handleIntent never throws to onCreate or onNewIntent.
        try {
            // A null intent yields a null action, which the set never contains.
            if (CollectionsKt.contains(trustedActions, intent != null ? intent.getAction() : null))
                this.actionFlow.setValue(intent != null ? intent.getAction() : null);
            // account extras are only honoured when the intent carries this install's nonce
            String givenNonce = intent != null ? intent.getStringExtra("nonce") : null;
            // On the first call with nothing stored, a nonce is generated and saved; an intent
            // carrying no nonce, or a different one, returns at the comparison below.
            SharedPreferences sharedPreferences = getSharedPreferences("nonce", MODE_PRIVATE);
            String nonce = sharedPreferences.getString("v", null);
            if (nonce == null) {
                nonce = UUID.randomUUID().toString();
                sharedPreferences.edit().putString("v", nonce).apply();
            }
            if (!Intrinsics.areEqual(givenNonce, nonce)) return;
            if (intent != null) {
                longExtra = intent.getLongExtra("account", 0L);
            } else {
                longExtra = 0;
            }
            try {
                // An account extra of zero means none was given, so nothing is emitted; a missing
                // message extra is sent as 0.
                if (longExtra != 0) {
                    accountFlow.emit(null, new Pair(Long.valueOf(longExtra), Long.valueOf(intent.getLongExtra("message", 0L))));
                }
                // For a DIGEST intent with account 7, accountFlow first gets the pair (7, message
                // id or 0), is then cleared to null, and digestFlow receives 7.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "dev.me0w.mailer.DIGEST") && longExtra != 0) {
                    accountFlow.setValue(null);
                    digestFlow.emit(null, Long.valueOf(longExtra));
                }
            } catch (Throwable th) {
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new StyleProvider((byte) 21));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeDefaults.lightScrim, EdgeDefaults.darkScrim, new StyleProvider((byte) 21));
        View decorView = getWindow().getDecorView();
        // The window style is chosen once per process and cached in EdgeDefaults; API 35 and later
        // get the V35 variant.
        CutoutWindowStyle windowStyle = EdgeDefaults.windowStyle;
        if (windowStyle == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                windowStyle = new CutoutWindowStyleV35();
            } else {
                windowStyle = new CutoutWindowStyle();
            }
            EdgeDefaults.windowStyle = windowStyle;
        }
        EdgeInstaller installer = new EdgeInstaller(windowStyle, statusBarStyle, navigationBarStyle, this, decorView, (byte) 0);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // add the hidden placeholder view unless a marked child is already attached
        int index = 0;
        // Scans the decor view's children and stops at the first whose tag is an EdgeMarker; a
        // placeholder tagged with the window style is appended only when none matches.
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                View placeholder = new EdgePlaceholderView(installer, decorGroup.getContext());
                placeholder.setTag(windowStyle);
                // The placeholder takes no space and, with setWillNotDraw, draws nothing.
                placeholder.setVisibility(View.GONE);
                placeholder.setWillNotDraw(true);
                decorGroup.addView(placeholder);
                break;
            }
            int next = index + 1;
            View child = decorGroup.getChildAt(index);
            // getChildAt gives null only for an index outside the child count, and that is
            // reported as IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeMarker) {
                break;
            }
            index = next;
        }
        // The installer runs only after the placeholder check, and the window style then adjusts
        // the window's layout.
        installer.run();
        windowStyle.adjustLayout(getWindow());
        // A null bundle means a fresh start, so a recreated activity does not handle its launch
        // intent a second time.
        if (bundle == null) handleIntent(getIntent());
        MailerApp mailerApp = (MailerApp) getApplication();
        Looper.myQueue().addIdleHandler(new IdleWarmup(this));
        ComposeBranchLambda branch = new ComposeBranchLambda(mailerApp, this, (byte) 1);
        ComposableLambda content = new ComposableLambda(-719983010, true, branch);
        // On an empty content view getChildAt(0) returns null, and the instanceof check sends that
        // case to the new-host path.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost existingHost;
        if (existing instanceof ComposeHost) {
            existingHost = (ComposeHost) existing;
        } else {
            existingHost = null;
        }
        // Reusing an existing host only swaps its content, and returns before the owner tags and
        // setContentView.
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            return;
        }
        ComposeHost composeHost = new ComposeHost(this);
        composeHost.setParentCompositionContext(null);
        composeHost.setContent(content);
        View windowDecor = getWindow().getDecorView();
        // Each owner tag is set on the decor view only when none is found, and all three are set
        // before setContentView attaches the host.
        if (MutableStateFactory.findLifecycleOwner(windowDecor) == null) windowDecor.setTag(R.id.view_tree_lifecycle_owner, this);
        if (ResultUtils.findViewModelStoreOwner(windowDecor) == null) windowDecor.setTag(R.id.view_tree_view_model_store_owner, this);
        if (StringResources.findSavedStateOwner(windowDecor) == null) windowDecor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        setContentView(composeHost, Layouts.defaultParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        MailViewModel state = ((MailerApp) getApplication()).getState();
        // Listening goes off first, then the pending move and undo are committed, and only then is
        // the refresh job cancelled.
        state.listening = false;
        state.flushPendingMove();
        state.commitPendingUndo();
        kotlinx.coroutines.Job job = state.refreshJob;
        if (job != null) job.cancel(null);
        state.refreshJob = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MailerApp mailerApp = (MailerApp) getApplication();
        // touches PushService so its static state is initialised
        Object syncState = PushService.syncState;
        ResultUtils.applyPushSettings(this, mailerApp.getPrefs());
        mailerApp.getState().startPushSync();
        MailViewModel state = mailerApp.getState();
        // 60000 ms is one minute: with the last action 90 seconds ago a sync starts, with it 30
        // seconds ago none does.
        if (System.currentTimeMillis() - state.getLastActionAt() > 60000) state.syncAccount();
        UpdateManager instance = UpdateManager.DEFAULT_SEED.getInstance(this);
        // An install is requested only when an update is ready and the app may request package
        // installs; the update check below is launched either way.
        if ((((unnamed.MutableValueFlow) instance.stateOrRecorded).getValue() instanceof ReadyUpdateState)
                && ((Context) instance.contextOrAbandoning).getPackageManager().canRequestPackageInstalls())
            instance.requestInstall();
        CoroutineLauncher.launch((CoroutineScope) instance.scopeOrRemembering, null, null, new UpdateCheckTask(false, instance, null), 3);
        SharedPreferences sharedPreferences = getSharedPreferences("ui", MODE_PRIVATE);
        if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED || sharedPreferences.getBoolean("asked-notifications", false))
            return;
        Collection list = (List) mailerApp.getState().accountsState.getValue();
        // With no accounts yet, this returns before saving the flag, so the request waits until an
        // account exists.
        if (list == null || list.isEmpty()) return;
        // The flag is saved before launching, so after a denial the permission is not requested
        // again on the next resume.
        sharedPreferences.edit().putBoolean("asked-notifications", true).apply();
        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
