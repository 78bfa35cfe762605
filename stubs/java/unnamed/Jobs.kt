// Stands in for kotlinx.coroutines' Job under the job names the files use.
package unnamed

import kotlinx.coroutines.Job

/** Stands in for kotlinx.coroutines' Job under the job names the files use. */
object Jobs {
    /** The job under the job names the files use (fu0). */
    @JvmStatic
    fun of(job: Job): Handle = job as? Handle ?: Handle(job)

    /** A library job seen under the job names the files use; every member hands on to it. */
    class Handle(private val job: Job) : fu0, Job by job {
        override fun toString(): String = job.toString()
    }
}
