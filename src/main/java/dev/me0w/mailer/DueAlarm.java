package dev.me0w.mailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.Constraints;
import unnamed.ContentTriggers;
import unnamed.DueAlarmScheduler;
import unnamed.ExistingWorkPolicy;
import unnamed.ListBuilders;
import unnamed.ListOps;
import unnamed.NetworkType;
import unnamed.OneTimeRequest;
import unnamed.UniqueWorkRequest;
import unnamed.WorkManagerSource;
import unnamed.WorkRequestBuilder;

public final class DueAlarm extends BroadcastReceiver {
    public static final DueAlarmScheduler dueSpec = new DueAlarmScheduler((byte) 10);

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Same request shape as DigestAlarm, but it runs SyncWorker under the name "due".
        WorkRequestBuilder workerBuilder = new WorkRequestBuilder(SyncWorker.class, (byte) 0);
        Object DEFAULT = ContentTriggers.DEFAULT;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ContentTriggers contentTriggers = new ContentTriggers(null);
        Set setU0 = ListOps.toSet(linkedHashSet);
        Object DEFAULT2 = Constraints.DEFAULT;
        NetworkType networkType = NetworkType.CONNECTED;
        Constraints constraints = new Constraints(contentTriggers, networkType, false, false, false, false, -1L, -1L, setU0);
        workerBuilder.spec.constraints = constraints;
        OneTimeRequest build = (OneTimeRequest) workerBuilder.build();
        WorkManagerSource companion = WorkManagerSource.getInstance(context);
        List listV = ListBuilders.listOf(build);
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.KEEP;
        // KEEP: a "due" sync that is still pending absorbs later alarms, so a burst of alarms
        // gives one run. Unlike DigestAlarm, no alarm is armed again here.
        new UniqueWorkRequest(companion, "due", existingWorkPolicy, listV, 0).enqueue();
    }
}
