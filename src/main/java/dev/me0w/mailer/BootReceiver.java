/*
 * On boot, after a package replacement or when the exact-alarm permission changes, applies push
 * settings from the stored prefs and schedules the digest. The rest of the restore then runs as a
 * coroutine on the Default dispatcher, with the broadcast kept open through goAsync.
 */
package dev.me0w.mailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.BootRestoreTask;
import unnamed.CoroutineLauncher;
import unnamed.MailNotifier;
import unnamed.ResultUtils;

public final class BootReceiver extends BroadcastReceiver {
    public static final Set bootActions = SetsKt.setOf(new String[]{
            "android.intent.action.BOOT_COMPLETED",
            "android.intent.action.MY_PACKAGE_REPLACED",
            "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"});

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action, a null one included, returns before any work or goAsync call.
        if (!CollectionsKt.contains(bootActions, intent.getAction())) return;
        // Android runs Application.onCreate before any receiver, so getPrefs finds its field
        // already assigned.
        MailerApp app = (MailerApp) context.getApplicationContext();
        // touches PushService so its static state is initialised
        Object syncState = PushService.syncState;
        ResultUtils.applyPushSettings(context, app.getPrefs());
        MailNotifier.scheduleDigest(context, app.getPrefs());
        // goAsync keeps the broadcast alive after onReceive returns, until finish is called on the
        // returned result, which is passed into the task.
        BroadcastReceiver.PendingResult result = goAsync();
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null,
                new BootRestoreTask(context, app, result, null, (byte) 6), 3);
    }
}
