package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.MessageQueue
import android.util.Log
import dev.me0w.mailer.DueAlarm
import dev.me0w.mailer.MailerApp
import dev.me0w.mailer.PushService
import dev.me0w.mailer.SyncWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/*
 * The app's start, boot and push tasks that the entry points (MailerApp, MainActivity,
 * BootReceiver, SyncWorker, PushService) hand work to.
 */

/**
 * A suspend block in the (scope, continuation) Function2 form that CoroutineLauncher.launch and
 * withContext take: invoke starts [run] and returns its result or COROUTINE_SUSPENDED.
 */
abstract class AppBlock<T> : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope?): T

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> T = { run(scope as? CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)
    }
}

/** Interval of the periodic sync that stands in for push while the push service is off. */
const val PERIODIC_SYNC_MINUTES = 15L

/**
 * Starts the push service when push is on. A start the system refuses (an app in the background
 * may not start a foreground service) is logged; the periodic sync then stays in charge.
 */
fun startPushService(context: Context, prefs: SettingsStore) {
    if (!prefs.settings.value.push) return
    try {
        context.startForegroundService(Intent(context, PushService::class.java))
    } catch (e: IllegalStateException) {
        Log.w("PushService", "could not start: ${MailErrorMessages.format(e)}")
    } catch (e: SecurityException) {
        Log.w("PushService", "could not start: ${MailErrorMessages.format(e)}")
    }
}

/**
 * Keeps the unique periodic work "sync" (SyncWorker, with a network) enqueued; an existing one is
 * updated in place (WorkManager's UPDATE policy, which MultiTaskRunner runs off this thread).
 */
fun schedulePeriodicSync(context: Context) {
    val builder = WorkRequestBuilder(SyncWorker::class.java, PERIODIC_SYNC_MINUTES, TimeUnit.MINUTES)
    builder.spec.constraints = Constraints(
        ContentTriggers(null), NetworkType.CONNECTED, false, false, false, false, -1L, -1L, emptySet<Any>(),
    )
    val request = builder.build() as PeriodicRequest
    val manager = WorkManagerCore.getInstance(context)
    manager.configuration.executor.execute {
        try {
            MultiTaskRunner(manager, request, 24.toByte()).invoke()
        } catch (e: RuntimeException) {
            Log.w("SyncWorker", "periodic sync: ${MailErrorMessages.format(e)}")
        }
    }
}

/** Push on: the service runs. Push off: the service stops and the periodic sync takes over. */
fun applyPushSettings(context: Context, prefs: SettingsStore) {
    if (prefs.settings.value.push) {
        startPushService(context, prefs)
    } else {
        context.stopService(Intent(context, PushService::class.java))
        schedulePeriodicSync(context)
    }
}

/**
 * Hands the certificate authorities the user added to the system to the engine, which trusts them
 * beside its own roots. None when the system store cannot be read.
 */
fun trustUserRoots() {
    try {
        val store = java.security.KeyStore.getInstance("AndroidCAStore")
        store.load(null, null)
        for (alias in store.aliases()) {
            if (!alias.startsWith("user:")) continue
            val certificate = store.getCertificate(alias) ?: continue
            uniffi.mail_ffi.trustExtraRoot(certificate.encoded)
        }
    } catch (e: Exception) {
        Log.i("MailerApp", "no user roots: ${MailErrorMessages.format(e)}")
    }
}

/**
 * Runs on its own thread at start: hands the user's extra roots to the engine, opens the accounts
 * once and arms the due alarm.
 */
class EngineWarmupTask(@JvmField val app: MailerApp, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        trustUserRoots()
        try {
            runBlocking {
                app.getEngine().accounts()
                DueAlarm.dueSpec.scheduleNextDue(app, app.getEngine())
            }
        } catch (e: Exception) {
            Log.w("MailerApp", "warm-up: ${MailErrorMessages.format(e)}")
        }
    }
}

/** Once the main thread is first idle after MainActivity starts, loads the update state. */
class IdleWarmup(@JvmField val activity: Activity) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        UpdateManager.DEFAULT_SEED.getInstance(activity)
        // one shot
        return false
    }
}

/** After boot or an update of the app: arms the due alarm again and finishes the broadcast. */
class BootRestoreTask(
    @JvmField val context: Context,
    @JvmField val app: MailerApp,
    @JvmField val result: BroadcastReceiver.PendingResult?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : AppBlock<Unit>() {
    override suspend fun run(scope: CoroutineScope?) {
        try {
            DueAlarm.dueSpec.scheduleNextDue(context, app.getEngine())
        } catch (e: Exception) {
            Log.w("BootReceiver", "restore: ${MailErrorMessages.format(e)}")
        } finally {
            result?.finish()
        }
    }
}

/**
 * Runs after the account list reloads: accounts may have come or gone, so push is applied again
 * (the service picks up the new list) and the due alarm is armed for them.
 */
class RefreshCallback(@JvmField val app: MailerApp, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        applyPushSettings(app, app.getPrefs())
        val task = app.getState().launchTask ?: return
        app.getState().launchTask { runLaunchTask(task) }
    }
}

/** After a notification action on [accountId]: the open list and counts show the change. */
class AccountActionCoroutine(
    @JvmField val app: MailerApp,
    @JvmField val accountId: Long,
    @JvmField val kind: Int,
) : AppBlock<Unit>() {
    override suspend fun run(scope: CoroutineScope?) {
        val state = app.getState()
        if (state.selectedAccount.value?.id != accountId) return
        state.refreshMessages()
    }
}
