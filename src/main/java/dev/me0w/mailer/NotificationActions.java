/*
 * Turns a "read" or "archive" broadcast into a MessageAction and hands it, together with the
 * account id, message id, intent and pending broadcast, to a coroutine on a shared IO scope.
 */
package dev.me0w.mailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import uniffi.mail_ffi.MessageAction;

import unnamed.CoroutineLauncher;
import unnamed.NotificationActionCoroutine;

public final class NotificationActions extends BroadcastReceiver {
    /**
     * Static, so one scope with its own Job and the IO dispatcher serves every broadcast for the
     * life of the process.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));

    @Override
    public final void onReceive(Context context, Intent intent) {
        MailerApp app = (MailerApp) context.getApplicationContext();
        // Missing extras come back as 0.
        long accountId = intent.getLongExtra("account", 0L);
        long messageId = intent.getLongExtra("message", 0L);
        String action = intent.getAction();
        MessageAction messageAction = null;
        // A null action does nothing, not even goAsync.
        if (action != null) {
            // Any action other than "read" or "archive" leaves messageAction null and returns
            // before goAsync.
            switch (action) {
                case "read":
                    messageAction = new MessageAction.Seen(true);
                    break;
                case "archive":
                    messageAction = MessageAction.Archive.INSTANCE;
                    break;
            }
            if (messageAction == null) return;
            // goAsync is called only once an action is known; the broadcast stays open until
            // finish is called on the result handed to the coroutine.
            BroadcastReceiver.PendingResult result = goAsync();
            CoroutineLauncher.launch(scope, null, null,
                    new NotificationActionCoroutine(app, context, accountId, messageId, messageAction, intent, result), 3);
        }
    }
}
