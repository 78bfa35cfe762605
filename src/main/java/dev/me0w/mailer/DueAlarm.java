/*
 * When the due alarm fires, queues one run of SyncWorker that needs a connected network, under the
 * unique name "due" with policy KEEP; unlike the digest receiver, it schedules nothing further
 * itself.
 */
package dev.me0w.mailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import unnamed.Constraints;
import unnamed.ContentTriggers;
import unnamed.DueAlarmScheduler;
import unnamed.ExistingWorkPolicy;
import unnamed.NetworkType;
import unnamed.UniqueWorkRequest;
import unnamed.WorkManagerSource;
import unnamed.WorkRequestBuilder;

public final class DueAlarm extends BroadcastReceiver {
    /**
     * Static, so it is built once when the class loads and is shared by all callers; onReceive
     * does not use it.
     */
    public static final DueAlarmScheduler dueSpec = new DueAlarmScheduler((byte) 10);

    @Override
    public final void onReceive(Context context, Intent intent) {
        WorkRequestBuilder workerBuilder = new WorkRequestBuilder(SyncWorker.class, (byte) 0);
        workerBuilder.spec.constraints = new Constraints(new ContentTriggers(null), NetworkType.CONNECTED,
                false, false, false, false, -1L, -1L, SetsKt.emptySet());
        new UniqueWorkRequest(WorkManagerSource.getInstance(context), "due", ExistingWorkPolicy.KEEP,
                CollectionsKt.listOf(workerBuilder.build()), 0).enqueue();
    }
}
