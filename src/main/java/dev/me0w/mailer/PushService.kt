/*
 * Keeps a foreground service running one coroutine per mail account, each syncing once, then
 * waiting for new mail and syncing again, with exponential backoff after errors. onCreate posts
 * the ongoing notification, seeds the shared sync state, cancels the periodic "sync" work and
 * registers a network callback. onStartCommand and network recovery both call refreshAccountJobs,
 * which reconciles the job map with the current account list. The companion syncStateFlow is set
 * in onCreate and cleared in onDestroy, and SyncWorker reads it to decide whether to sync itself.
 */
package dev.me0w.mailer

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.work.WorkManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.MailErrorMessages
import unnamed.MailNotifier
import unnamed.SyncState
import unnamed.schedulePeriodicSync

/**
 * Foreground-сервис: для каждого аккаунта держит петлю ожидания новой
 * почты с синхронизацией и повтором после ошибок.
 */
class PushService : Service() {

    /**
     * SupervisorJob keeps one failing account loop from cancelling the others; cancelling this
     * scope in onDestroy stops them all.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps an account id to its loop job; guarded by synchronized because refreshes run on IO
     * threads from several launches.
     */
    val accountJobs = HashMap<Long, Job>()
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Last refresh launched by the network callback, checked so overlapping restarts are skipped.
     */
    var pendingJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        val notification = NotificationCompat.Builder(this, "connection")
            .setSmallIcon(R.drawable.ic_connected)
            .setContentTitle(getString(R.string.connected_title))
            .setContentText(getString(R.string.connected_text))
            .setContentIntent(MailNotifier.openMessagePendingIntent(this, 0L, 0L))
            .setOngoing(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
        MailNotifier.createNotificationChannels(this)
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        }
        ServiceCompat.startForeground(this, 1, notification, type)
        // compareAndSet keeps any state set concurrently; otherwise the counter starts at zero,
        // stamped with the creation time.
        if (syncStateFlow.value == null) {
            syncStateFlow.compareAndSet(null, SyncState(mailCount = 0, since = System.currentTimeMillis()))
        }
        // Пока сервис жив, периодическая синхронизация не нужна.
        WorkManager.getInstance(this).cancelUniqueWork("sync")
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Сеть вернулась: петли аккаунтов запускаются заново.
                if (pendingJob?.isActive == true) return
                pendingJob = scope.launch {
                    synchronized(accountJobs) {
                        // Cancelled jobs report isActive false, so the refresh below relaunches a
                        // loop for every account.
                        accountJobs.values.forEach { it.cancel() }
                    }
                    refreshAccountJobs()
                }
            }
        }
        getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch { refreshAccountJobs() }
        // START_STICKY has the system recreate the service after it is killed, calling this again
        // with a null intent.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        networkCallback?.let { getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it) }
        scope.cancel()
        // Clearing the state is how SyncWorker learns the service is no longer running.
        syncStateFlow.value = null
        schedulePeriodicSync(this)
        super.onDestroy()
    }

    suspend fun refreshAccountJobs() {
        val app = application as MailerApp
        val accounts = try {
            app.engine.accounts()
        } catch (e: Exception) {
            Log.w("PushService", "accounts: ${MailErrorMessages.format(e)}")
            // If accounts cannot be listed, existing loops are left as they are.
            return
        }
        synchronized(accountJobs) {
            val ids = accounts.map { it.id }.toSet()
            (accountJobs.keys - ids).forEach { accountJobs.remove(it)?.cancel() }
            accounts.forEach { account ->
                val job = accountJobs[account.id]
                if (job?.isActive != true) {
                    accountJobs[account.id] = scope.launch { runMailLoop(app, account.id, account.email) }
                }
            }
        }
    }

    suspend fun runMailLoop(app: MailerApp, accountId: Long, email: String) {
        var first = true
        // Backoff doubles after each failure, 5s, 10s, 20s up to 160s, then is capped at 300s, and
        // returns to 5s once a wait call completes without throwing.
        var backoff = 5_000L
        while (scope.isActive) {
            try {
                // Каждое повторное подключение увеличивает счётчик в состоянии.
                if (!first) {
                    syncStateFlow.update { state -> state?.let { SyncState(it.mailCount + 1, it.since) } }
                }
                first = false
                syncAccount(app, accountId, email)
                while (true) {
                    if (app.engine.waitForMail(accountId, 1500u)) {
                        syncAccount(app, accountId, email)
                    }
                    backoff = 5_000L
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the loop instead of being treated as an error
                // and retried.
                throw e
            } catch (e: Exception) {
                Log.i("PushService", "account $accountId: ${MailErrorMessages.format(e)}; again in ${backoff / 1000}s")
                delay(backoff)
                backoff = (backoff * 2).coerceAtMost(300_000L)
            }
        }
    }

    suspend fun syncAccount(app: MailerApp, accountId: Long, email: String) {
        val summary = app.engine.sync(accountId)
        DueAlarm.dueSpec.scheduleNextDue(this, app.engine)
        // app.state is read on the main dispatcher while syncing runs on IO; muted accounts are
        // still synced, only the notification is skipped.
        val muted = withContext(Dispatchers.Main) {
            app.state.isChatMuted(accountId)
        }
        if (!muted) {
            MailNotifier.notifyNewMessages(this, accountId, email, summary.notify)
        }
    }

    companion object {
        val syncStateFlow = MutableStateFlow<SyncState?>(null)
        /**
         * Read-only view exposed to observers of the service state.
         */
        @JvmField val syncState: StateFlow<SyncState?> = syncStateFlow
    }
}
