// Stand-in for androidx.work CoroutineWorker: doWork runs as a coroutine on Dispatchers.Default,
// the worker's thread waiting for it; stopping the worker cancels it.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
    ListenableWorker(appContext, params) {

    private val job = Job()

    abstract suspend fun doWork(): ListenableWorker.Result

    final override fun startWork(): ListenableWorker.Result =
        runBlocking(job) { withContext(Dispatchers.Default) { doWork() } }

    override fun onStopped() {
        job.cancel()
    }
}
