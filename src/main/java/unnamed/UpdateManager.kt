/*
 * Manages in-app updates when built from a Context, and works as a dispatcher for remember,
 * forget, abandon and side-effect events when built without arguments, with each field holding a
 * different object in each mode. In update mode, the constructor restores the dismissed count and
 * the last cached update description from the "update" preferences. checkForUpdate fetches and
 * caches a new description, requestInstall moves the state to Downloading and launches
 * InstallBlock, and installApk streams the file into a package installer session. In dispatch
 * mode, attach supplies the pending set and error handler, recordWrite sorts refs into queues,
 * applyChanges notifies them, dispatchSideEffects runs effects and drainAbandoned empties the
 * pending set. The casts in each method assume the matching constructor was used.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInstaller
import android.os.Trace
import dev.me0w.mailer.update.UpdateReceiver
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

/**
 * Holds the app update state when built with a [Context]. Built without arguments, the same
 * fields are used to dispatch remember, forget, abandon and side-effect events instead.
 */
class UpdateManager {
    /**
     * Each field name gives its role in update mode first, then in dispatch mode, and the casts in
     * a method of one mode fail on an instance built for the other.
     */
    @JvmField var contextOrAbandoning: Any? = null
    @JvmField var prefsOrErrorContext: Any? = null
    /**
     * In update mode this is an IO scope with a SupervisorJob, so one failing job does not cancel
     * the scope, and in dispatch mode it is the remember queue.
     */
    @JvmField val scopeOrRemembering: Any?
    @JvmField var stateOrRecorded: Any? = null
    /**
     * In update mode this holds the dismissed count. In dispatch mode it aliases the remember
     * queue, so both contains checks in recordWrite read the same vector.
     */
    @JvmField var dismissedOrRemembering: Any? = null
    @JvmField val canInstallOrForgetting: Any?
    @JvmField val installingOrSideEffects: Any?
    @JvmField var stateFlowOrReleasing: Any? = null
    @JvmField var dismissedFlow: Any? = null
    @JvmField var canInstallFlow: Any? = null
    /**
     * In dispatch mode this is the ignored set, and once applyChanges sets it to null, recordWrite
     * queues every unrecorded ref for forgetting.
     */
    @JvmField var installingFlowOrIgnored: Any? = null

    /**
     * The cached description is parsed only after the state flow exists, and a description that
     * toUpdateState rejects puts Idle into the state.
     */
    constructor(app: Context) {
        this.contextOrAbandoning = app
        val prefs = app.getSharedPreferences("update", Context.MODE_PRIVATE)
        this.prefsOrErrorContext = prefs
        this.scopeOrRemembering = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val state = StateFlows.mutableStateOf(Idle)
        this.stateOrRecorded = state
        this.stateFlowOrReleasing = StateFlowAdapter(state)
        // When no count has ever been stored, the dismissed count starts at 0.
        val dismissed = StateFlows.mutableStateOf(prefs.getInt("dismissed", 0))
        this.dismissedOrRemembering = dismissed
        this.dismissedFlow = StateFlowAdapter(dismissed)
        this.canInstallOrForgetting = StateFlows.mutableStateOf(false)
        this.canInstallFlow = StateFlowAdapter(this.canInstallOrForgetting as MutableValueFlow)
        this.installingOrSideEffects = StateFlows.mutableStateOf(false)
        this.installingFlowOrIgnored = StateFlowAdapter(this.installingOrSideEffects as MutableValueFlow)
        val cached = prefs.getString("latest", null)
        if (cached != null) {
            // runCatching keeps a corrupt cached string from failing construction, and such a
            // string is simply ignored.
            val parsed = runCatching { UpdateParser.parse(cached) }.getOrNull()
            if (parsed != null) {
                state.updateState(null, toUpdateState(parsed))
            }
        }
    }

    /**
     * Each queue starts with room for 16 entries, while the pending set, handler and releasing set
     * stay null until attach and the caller fill them.
     */
    constructor() {
        this.scopeOrRemembering = ObjectVector(arrayOfNulls<StateObjectRef>(16))
        this.stateOrRecorded = ObserverSet()
        this.dismissedOrRemembering = this.scopeOrRemembering
        this.canInstallOrForgetting = ObjectVector(arrayOfNulls<Any>(16))
        this.installingOrSideEffects = ObjectVector(arrayOfNulls<SideEffect>(16))
    }

    @JvmName("reset")
    fun reset() {
        // The queues are cleared in place rather than replaced, so they stay the same objects, and
        // the ignored set is not touched here.
        this.contextOrAbandoning = null
        this.prefsOrErrorContext = null
        val remembering = this.scopeOrRemembering as ObjectVector
        remembering.clear()
        (this.stateOrRecorded as ObserverSet).clear()
        // This restores the alias between dismissedOrRemembering and the remember queue, which
        // recordWrite relies on.
        this.dismissedOrRemembering = remembering
        (this.canInstallOrForgetting as ObjectVector).clear()
        (this.installingOrSideEffects as ObjectVector).clear()
        this.stateFlowOrReleasing = null
        this.dismissedFlow = null
        this.canInstallFlow = null
    }

    /**
     * Nothing happens without an attached set or with an empty one. Each listener is removed
     * before onAbandoned runs, so a throwing listener leaves only the later ones pending.
     */
    @JvmName("drainAbandoned")
    fun drainAbandoned() {
        @Suppress("UNCHECKED_CAST")
        val pending = this.contextOrAbandoning as MutableSet<Any?>?
        if (pending == null || pending.isEmpty()) {
            return
        }
        Trace.beginSection("Compose:abandons")
        try {
            val pendingIterator = pending.iterator()
            while (pendingIterator.hasNext()) {
                val next = pendingIterator.next() as RememberListener
                pendingIterator.remove()
                next.onAbandoned()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * This returns early when no pending set is attached, so nothing is dispatched before attach.
     */
    @JvmName("applyChanges")
    fun applyChanges() {
        val remembering = this.scopeOrRemembering as ObjectVector
        val forgetting = this.canInstallOrForgetting as ObjectVector
        @Suppress("UNCHECKED_CAST")
        val pending = this.contextOrAbandoning as MutableSet<Any?>? ?: return
        // Dropping the ignored set here means every write recorded afterwards is queued for
        // forgetting.
        this.installingFlowOrIgnored = null
        if (forgetting.size != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val releasing = this.stateFlowOrReleasing as ObserverSet?
                for (i in forgetting.size - 1 downTo 0) {
                    val notifyObserver = forgetting.content[i]
                    try {
                        if (notifyObserver is StateObjectRef) {
                            val observer = notifyObserver.ref
                            // The ref leaves the pending set before onForgotten runs, so
                            // drainAbandoned will not also report it as abandoned.
                            pending.remove(observer)
                            observer.onForgotten()
                        }
                        if (notifyObserver is Effect) {
                            // An effect found in the releasing set is released and any other is
                            // deactivated, so with no releasing set every effect is deactivated.
                            if (releasing != null && releasing.contains(notifyObserver)) {
                                notifyObserver.release()
                            } else {
                                notifyObserver.deactivate()
                            }
                        }
                    } catch (th: Throwable) {
                        (this.prefsOrErrorContext as ErrorHandler?)?.let { handler -> reportError(th, ReportAction(handler, notifyObserver, 14.toByte())) }
                        // After the handler gets the error, rethrowing stops the loop, which
                        // leaves every entry with a lower index unnotified.
                        throw th
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        if (remembering.size != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                @Suppress("UNCHECKED_CAST")
                val current = this.contextOrAbandoning as MutableSet<Any?>?
                if (current != null) {
                    val content = remembering.content
                    val size = remembering.size
                    // Remembered refs are notified in queue order, and each is taken out of the
                    // pending set first.
                    for (i in 0 until size) {
                        val notifyObserver = content[i] as StateObjectRef
                        val observer = notifyObserver.ref
                        current.remove(observer)
                        try {
                            observer.onRemembered()
                        } catch (th2: Throwable) {
                            (this.prefsOrErrorContext as ErrorHandler?)?.let { handler2 -> reportError(th2, ReportAction(handler2, notifyObserver, 14.toByte())) }
                            throw th2
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Effects run in queue order and the queue is cleared only after all succeed, so if one
     * throws, the queue keeps every effect, including those that already ran.
     */
    @JvmName("dispatchSideEffects")
    fun dispatchSideEffects() {
        val sideEffects = this.installingOrSideEffects as ObjectVector
        if (sideEffects.size != 0) {
            Trace.beginSection("Compose:sideeffects")
            try {
                val content = sideEffects.content
                val size = sideEffects.size
                for (i in 0 until size) {
                    (content[i] as SideEffect).invoke()
                }
                sideEffects.clear()
            } finally {
                Trace.endSection()
            }
        }
    }

    @JvmName("recordWrite")
    fun recordWrite(stateObjectRef: StateObjectRef) {
        val remembering = this.scopeOrRemembering as ObjectVector
        // A recorded ref is taken out of that set, queued to remember unless it is already there,
        // and queued as pending; any other ref is queued for forgetting unless it is in the ignored set.
        if ((this.stateOrRecorded as ObserverSet).contains(stateObjectRef)) {
            (this.stateOrRecorded as ObserverSet).remove(stateObjectRef)
            // containsDeep also skips a ref already held inside the nested set of a DerivedRef in
            // the queue.
            if (!(this.dismissedOrRemembering as ObjectVector).contains(stateObjectRef) && !remembering.contains(stateObjectRef)) {
                if (!containsDeep(stateObjectRef, remembering)) remembering.add(stateObjectRef)
            }
            @Suppress("UNCHECKED_CAST")
            val pending = this.contextOrAbandoning as MutableSet<Any?>?
            pending?.add(stateObjectRef.ref)
        } else {
            val ignored = this.installingFlowOrIgnored as ObserverSet?
            if (ignored == null || !ignored.contains(stateObjectRef)) {
                (this.canInstallOrForgetting as ObjectVector).add(stateObjectRef)
            }
        }
    }

    /**
     * The APK is streamed into a new session, fsynced and committed with a broadcast to
     * UpdateReceiver whose request code is the session id. The file is deleted only after commit
     * returns, so on failure the exception propagates and the file stays.
     */
    @JvmName("installApk")
    fun installApk(apk: File) {
        val ctx = this.contextOrAbandoning as Context
        val installer = ctx.getPackageManager().getPackageInstaller()
        val params = PackageInstaller.SessionParams(1)
        params.setAppPackageName(ctx.getPackageName())
        params.setRequireUserAction(2)
        val sessionId = installer.createSession(params)
        // use closes the session after either commit or abandon.
        installer.openSession(sessionId).use { session ->
            try {
                session.openWrite("mailer.apk", 0L, apk.length()).use { outStream ->
                    FileInputStream(apk).use { inStream ->
                        inStream.copyTo(outStream)
                    }
                    // fsync makes the written bytes durable before the stream closes and commit
                    // runs.
                    session.fsync(outStream)
                }
                val intent = Intent(ctx, UpdateReceiver::class.java).setAction("dev.me0w.mailer.UPDATE_STATUS").setPackage(ctx.getPackageName())
                val pendingIntent = PendingIntent.getBroadcast(ctx, sessionId, intent, 167772160)
                val sender = pendingIntent.getIntentSender()
                session.commit(sender)
            } catch (e: Exception) {
                // A session that could not be written or committed is abandoned, not left staged.
                session.abandon()
                throw e
            }
        }
        apk.delete()
    }

    /**
     * Only UpdateAvailable, RequestInstall and Failed carry info to install from, so a call while
     * Idle or Downloading returns without change and starts no second download.
     */
    @JvmName("requestInstall")
    fun requestInstall() {
        val state = this.stateOrRecorded as MutableValueFlow
        val current = state.value as UpdateState?
        val info = when (current) {
            is UpdateAvailable -> current.info
            is RequestInstall -> current.info
            is Failed -> current.info
            else -> return
        }
        // Without install permission the state becomes RequestInstall, and a later call once
        // permission is granted takes the download branch.
        if (!(this.contextOrAbandoning as Context).getPackageManager().canRequestPackageInstalls()) {
            state.updateState(null, RequestInstall(info))
        } else {
            state.updateState(null, Downloading(info, 0.0f))
            CoroutineLauncher.launch(this.scopeOrRemembering as CoroutineScope, null, null, InstallBlock(this, info, null, 10.toByte()), 3)
        }
    }

    /**
     * reset runs first, so the new set and handler never see entries queued in a previous pass.
     */
    @JvmName("attach")
    fun attach(set: MutableSet<Any?>?, handler: ErrorHandler?) {
        reset()
        this.contextOrAbandoning = set
        this.prefsOrErrorContext = handler
    }

    @JvmName("checkForUpdate")
    suspend fun checkForUpdate(force: Boolean) {
        val prefs = this.prefsOrErrorContext as SharedPreferences
        val state = this.stateOrRecorded as MutableValueFlow
        val now = System.currentTimeMillis()
        // Unless forced, this skips when the last check was under 21600000 ms (six hours) ago, and
        // a missing timestamp reads as 0, so the first check always runs.
        if (!(force) && (now - prefs.getLong("checked-at-65", 0L)) < 21600000L) return
        // Only Idle or UpdateAvailable may be replaced, so a download, permission request or
        // failure in progress is kept.
        if (!(state.value is Idle) && !(state.value is UpdateAvailable)) return
        // Any exception from the fetch or from parse propagates before the timestamp and cache are
        // written, so the next call tries again.
        val body = CoroutineLauncher.withContext(Dispatchers.IO, FetchBlock(this, null, 5.toByte())) as String
        val info = UpdateParser.parse(body)
        val serialized = JSONObject().put("version", info.version)
                .put("versionCode", info.versionCode)
                .put("file", info.file)
                .put("size", info.size)
                .put("sha256", info.sha256)
                .put("notes", info.notes)
                .put("minVersionCode", info.minVersionCode)
                .toString()
        prefs.edit().putLong("checked-at-65", now).putString("latest", serialized).apply()
        state.updateState(null, toUpdateState(info))
    }

    companion object {
        @Volatile
        @JvmField
        var instance: UpdateManager? = null

        @JvmField
        val DEFAULT_SEED = SeedValue(23.toByte())

        @JvmStatic
        @JvmName("containsDeep")
        fun containsDeep(zj: StateObjectRef, set: ObjectVector): Boolean {
            val content = set.content
            val size = set.size
            for (index in 0 until size) {
                val ref = (content[index] as StateObjectRef).ref
                if (ref is DerivedRef) {
                    val nested = ref.set
                    if (nested.contains(zj) || containsDeep(zj, nested)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        @JvmName("openConnection")
        @Throws(IOException::class)
        fun openConnection(s: String): HttpURLConnection {
            val url = URL(s)
            val connection = url.openConnection() as HttpURLConnection
            connection.setConnectTimeout(15000)
            connection.setReadTimeout(30000)
            connection.setUseCaches(false)
            connection.setInstanceFollowRedirects(false)
            return connection
        }

        /**
         * An update is offered only when the file name matches the pattern, the size is 1 to
         * 209715200 bytes (200 MiB), sha256 has 64 characters and versionCode is above 65. For
         * example, versionCode 66 with size 0 gives Idle. The flag is true when minVersionCode
         * exceeds 65, with null counting as 0.
         */
        @JvmStatic
        @JvmName("toUpdateState")
        fun toUpdateState(info: UpdateInfo): UpdateState {
            val matches = UpdateInfo.pattern.nativePattern.matcher(info.file).matches()
            if (matches) {
                val matchesSize = info.size
                if (matchesSize in 1L..209715200L && info.sha256.length == 64 && info.versionCode > 65) {
                    val min = info.minVersionCode
                    return UpdateAvailable(info, (min ?: 0) > 65)
                }
            }
            return Idle
        }
    }
}
