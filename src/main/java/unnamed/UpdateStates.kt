package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * The app's own updater around UpdateManager: the release description, the update states, and the
 * check, download and install blocks. The release address is fixed (https://downloads.example/app/);
 * the system property "dev.me0w.mailer.update" replaces it for runs and tests on this machine.
 */

/** The fixed release address, unless the "dev.me0w.mailer.update" property points elsewhere. */
const val UPDATE_BASE_PROPERTY = "dev.me0w.mailer.update"

/** Name of the release description beside the release files. */
const val RELEASE_DESCRIPTION = "latest.json"

/** A published file: name, byte size and SHA-256 (hex). */
open class Release(
    @JvmField val fileName: String,
    @JvmField val size: Long,
    @JvmField val sha256: String,
)

/** The release description: the version and its file. */
class UpdateInfo(
    val version: String,
    val versionCode: Int,
    val file: String,
    size: Long,
    sha256: String,
    val notes: String?,
    val minVersionCode: Int?,
) : Release(file, size, sha256) {

    /** The file-name check: a plain .apk name, no path. */
    class FilePattern(@JvmField val nativePattern: Pattern)

    override fun equals(other: Any?): Boolean =
        other is UpdateInfo && other.version == version && other.versionCode == versionCode &&
            other.file == file && other.size == size && other.sha256 == sha256 &&
            other.notes == notes && other.minVersionCode == minVersionCode

    override fun hashCode(): Int = (versionCode * 31 + file.hashCode()) * 31 + sha256.hashCode()

    override fun toString(): String = "UpdateInfo(version=$version, versionCode=$versionCode, file=$file, size=$size)"

    companion object {
        @JvmField
        val pattern = FilePattern(Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]*\\.apk"))
    }
}

/** Reads the release description (JSON). */
object UpdateParser {
    @JvmStatic
    fun parse(body: String): UpdateInfo {
        val json = JSONObject(body)
        return UpdateInfo(
            version = json.getString("version"),
            versionCode = json.getInt("versionCode"),
            file = json.getString("file"),
            size = json.getLong("size"),
            sha256 = json.getString("sha256"),
            notes = if (json.isNull("notes")) null else json.optString("notes"),
            minVersionCode = if (!json.has("minVersionCode") || json.isNull("minVersionCode")) null else json.getInt("minVersionCode"),
        )
    }
}

/** Where the updater stands. */
sealed class UpdateState

/** Nothing to offer. */
object Idle : UpdateState()

/** A newer version is published; [forced] when this version is below its minimum. */
class UpdateAvailable(@JvmField val info: UpdateInfo, @JvmField val forced: Boolean) : UpdateState()

/** The file is coming; [progress] from 0 to 1. */
class Downloading(@JvmField val info: UpdateInfo, @JvmField val progress: Float) : UpdateState()

/** Ready to go on once the app may request package installs. */
open class ReadyUpdateState(@JvmField val info: UpdateInfo) : UpdateState()

/** The install waits for the user to allow this app to install packages. */
class RequestInstall(info: UpdateInfo) : ReadyUpdateState(info)

/** The download, check or install failed; a new request starts over. */
class Failed(@JvmField val info: UpdateInfo, @JvmField val message: String? = null) : UpdateState()

/** The downloaded file is not the published one. */
class UpdateException(message: String) : IOException(message)

/** Download progress, a fraction from 0 to 1. */
fun interface DownloadProgress {
    fun onProgress(fraction: Float)
}

/** Holds the process's UpdateManager. */
class SeedValue(@JvmField val kind: Byte) {
    fun getInstance(context: Context): UpdateManager {
        UpdateManager.instance?.let { return it }
        synchronized(this) {
            return UpdateManager.instance ?: UpdateManager(context.applicationContext ?: context).also {
                UpdateManager.instance = it
            }
        }
    }
}

/** The release address: the fixed one, or the one the property gives. */
fun updateBase(): String = System.getProperty(UPDATE_BASE_PROPERTY, "https://downloads.example/app/")

/** Fetches the release description (on the IO dispatcher). */
class FetchBlock(
    @JvmField val manager: UpdateManager,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : AppBlock<String>() {
    override suspend fun run(scope: CoroutineScope?): String {
        val connection = UpdateManager.openConnection(updateBase() + RELEASE_DESCRIPTION)
        try {
            val code = connection.responseCode
            if (code != 200) throw IOException("HTTP $code")
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }
}

/** Checks for a release; a failed check is logged and leaves the state as it was. */
class UpdateCheckTask(
    @JvmField val force: Boolean,
    @JvmField val manager: UpdateManager,
    completion: Continuation<*>?,
) : AppBlock<Unit>() {
    override suspend fun run(scope: CoroutineScope?) {
        try {
            manager.checkForUpdate(force)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.i("Update", "check failed: ${MailErrorMessages.format(e)}")
        }
    }
}

/** Downloads [info] (resuming a partial file), checks it and hands it to the package installer. */
class InstallBlock(
    @JvmField val manager: UpdateManager,
    @JvmField val info: UpdateInfo,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : AppBlock<Unit>() {
    override suspend fun run(scope: CoroutineScope?) {
        val state = manager.stateOrRecorded as MutableValueFlow
        val installing = manager.installingOrSideEffects as MutableValueFlow
        try {
            val progress = DownloadProgress { fraction -> state.updateState(null, Downloading(info, fraction)) }
            val file = CoroutineLauncher.withContext(
                Dispatchers.IO,
                UpdateDownloadCoroutine(manager, info, progress, null, 4.toByte()),
            ) as File
            installing.updateState(null, true)
            withContext(Dispatchers.IO) { manager.installApk(file) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Update", "install failed: ${MailErrorMessages.format(e)}")
            installing.updateState(null, false)
            state.updateState(null, Failed(info, MailErrorMessages.format(e)))
        }
    }
}

