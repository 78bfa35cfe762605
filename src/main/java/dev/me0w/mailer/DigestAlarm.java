/*
 * When the digest alarm fires, queues one run of DigestWorker that needs a connected network,
 * under the unique name "digest" with policy KEEP, then schedules the digest again from the saved
 * prefs.
 */
package dev.me0w.mailer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import unnamed.Constraints;
import unnamed.ContentTriggers;
import unnamed.ExistingWorkPolicy;
import unnamed.MailNotifier;
import unnamed.NetworkType;
import unnamed.UniqueWorkRequest;
import unnamed.WorkManagerSource;
import unnamed.WorkRequestBuilder;

public final class DigestAlarm extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        WorkRequestBuilder workerBuilder = new WorkRequestBuilder(DigestWorker.class, (byte) 0);
        workerBuilder.spec.constraints = new Constraints(new ContentTriggers(null), NetworkType.CONNECTED,
                false, false, false, false, -1L, -1L, SetsKt.emptySet());
        new UniqueWorkRequest(WorkManagerSource.getInstance(context), "digest", ExistingWorkPolicy.KEEP,
                CollectionsKt.listOf(workerBuilder.build()), 0).enqueue();
        // Rescheduling runs on each firing, after the work request has been enqueued.
        MailNotifier.scheduleDigest(context, ((MailerApp) context.getApplicationContext()).getPrefs());
    }
}
