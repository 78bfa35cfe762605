/*
 * Syncs every account in one WorkManager run when the push service is not running, first trying to
 * start that service and stepping aside if its state appears.
 */
package dev.me0w.mailer

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import uniffi.mail_ffi.MailException
import unnamed.MailErrorMessages
import unnamed.MailNotifier
import unnamed.startPushService

/**
 * Периодическая синхронизация всех аккаунтов, когда PushService не работает.
 */
class SyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as MailerApp
        if (PushService.syncStateFlow.value == null) {
            startPushService(applicationContext, app.prefs)
        }
        // A non-null state, already there or right after the start request, means the service owns
        // syncing; otherwise this worker syncs each account itself.
        if (PushService.syncStateFlow.value != null) {
            // Сервис запущен — синхронизацией займётся он.
            return Result.success()
        }
        val accounts = try {
            app.engine.accounts()
        } catch (e: Exception) {
            Log.w("SyncWorker", "could not list accounts: ${MailErrorMessages.format(e)}")
            // Without an account list there is nothing to sync, so the run fails.
            return Result.failure()
        }
        var failed = false
        for (account in accounts) {
            try {
                val summary = app.engine.sync(account.id)
                // While locked, accounts are still synced but no notifications are posted.
                if (!app.state.listening) {
                    MailNotifier.notifyNewMessages(applicationContext, account.id, account.email, summary.notify)
                }
            } catch (e: Exception) {
                Log.w("SyncWorker", "sync of account ${account.id} failed: ${MailErrorMessages.format(e)}")
                // Сбой сети или таймаут помечают весь прогон как неудачный.
                if (e is MailException.Connect || e is MailException.Timeout) failed = true
            }
        }
        // Alarms are rescheduled even when some accounts failed; other sync errors are only logged
        // and do not fail the run.
        DueAlarm.dueSpec.scheduleNextDue(applicationContext, app.engine)
        return if (failed) Result.failure() else Result.success()
    }
}
