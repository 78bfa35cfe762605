package dev.me0w.mailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.Constraints;
import unnamed.ContentTriggers;
import unnamed.ExistingWorkPolicy;
import unnamed.ListBuilders;
import unnamed.ListOps;
import unnamed.MailNotifier;
import unnamed.NetworkType;
import unnamed.OneTimeRequest;
import unnamed.UniqueWorkRequest;
import unnamed.WorkManagerSource;
import unnamed.WorkRequestBuilder;

public final class DigestAlarm extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        WorkRequestBuilder workerBuilder = new WorkRequestBuilder(DigestWorker.class, (byte) 0);
        Object DEFAULT = ContentTriggers.DEFAULT;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ContentTriggers contentTriggers = new ContentTriggers(null);
        Set setU0 = ListOps.toSet(linkedHashSet);
        Object DEFAULT2 = Constraints.DEFAULT;
        NetworkType networkType = NetworkType.CONNECTED;
        // The work only runs once a network is connected, and the trigger set passed in is empty.
        Constraints constraints = new Constraints(contentTriggers, networkType, false, false, false, false, -1L, -1L, setU0);
        workerBuilder.spec.constraints = constraints;
        OneTimeRequest build = (OneTimeRequest) workerBuilder.build();
        WorkManagerSource companion = WorkManagerSource.getInstance(context);
        List listV = ListBuilders.listOf(build);
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.KEEP;
        // KEEP under the unique name "digest": while a digest request is still pending, a new one
        // is dropped, so repeated alarms do not stack up duplicate runs.
        new UniqueWorkRequest(companion, "digest", existingWorkPolicy, listV, 0).enqueue();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // The digest alarm is armed again from the current prefs each time it fires, as boot and
        // app start also do.
        MailNotifier.scheduleDigest(context, ((MailerApp) applicationContext).getPrefs());
    }
}
