// Stands in for kotlinx.coroutines' job factories (SupervisorJob()).
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Stands in for kotlinx.coroutines' job factories (SupervisorJob()). */
object Jobs {
    @JvmStatic
    fun supervisor(): CompletableJob = SupervisorJob()

    /** The job under the job names the files use (fu0, CoroutineJob). */
    @JvmStatic
    fun of(job: Job): Handle = job as? Handle ?: Handle(job)

    /** A library job seen under the job names the files use; every member hands on to it. */
    class Handle(private val job: Job) : fu0, CoroutineJob, Job by job {
        override fun toString(): String = job.toString()
    }
}
