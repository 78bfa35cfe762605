/*
 * Runs the mail digest sync as a WorkManager coroutine job, reporting success when it completes
 * and logging any exception it throws.
 */
package dev.me0w.mailer

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.MailErrorMessages
import unnamed.MailNotifier

/**
 * Фоновая задача WorkManager, собирающая дайджест почты.
 */
class DigestWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = try {
        MailNotifier.runDigestSync(applicationContext)
        Result.success()
    } catch (e: Exception) {
        Log.w("Digest", "digest failed: ${MailErrorMessages.format(e)}")
        // Failure rather than retry, so WorkManager does not rerun this attempt.
        Result.failure()
    }
}
