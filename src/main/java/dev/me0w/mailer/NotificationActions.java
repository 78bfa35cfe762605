package dev.me0w.mailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uniffi.mail_ffi.MessageAction;

import unnamed.Checks;
import unnamed.ContextOps;
import unnamed.CoroutineLauncher;
import unnamed.Dispatchers;
import unnamed.JobFactory;
import unnamed.NotificationActionCoroutine;
import unnamed.ViewScope;

public final class NotificationActions extends BroadcastReceiver {
    /**
     * One scope for the whole process, on the IO dispatcher under a single job, is shared by every
     * notification action.
     */
    public static final ViewScope scope = Checks.scopeOf(ContextOps.plus(JobFactory.createJob(), Dispatchers.IO));

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        MailerApp app = (MailerApp) applicationContext;
        // Missing extras come through as 0 and are passed to the coroutine unchanged.
        long longExtra = intent.getLongExtra("account", 0L);
        long longExtra2 = intent.getLongExtra("message", 0L);
        String action = intent.getAction();
        MessageAction actionVal = null;
        if (action != null) {
            // The hash selects the case, and equals then confirms "read" or "archive"; any other
            // action leaves actionVal null and returns before goAsync.
            switch (action.hashCode()) {
                case 3496342:
                    if (action.equals("read")) {
                        actionVal = new MessageAction.Seen(true);
                    }
                    break;
                case -748101438:
                    if (action.equals("archive")) {
                        actionVal = MessageAction.Archive.INSTANCE;
                    }
                    break;
            }
            if (actionVal == null) return;
            // goAsync is called only once the action is known; the PendingResult goes to the
            // coroutine together with the intent.
            BroadcastReceiver.PendingResult result = goAsync();
            CoroutineLauncher.launch(scope, null, null,
                    new NotificationActionCoroutine(app, context, longExtra, longExtra2, actionVal, intent, result), 3);
        }
    }
}
