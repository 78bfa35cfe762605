/*
 * Runs the provider with a TaskRunner built from it and the dispatcher.
 */
package unnamed

suspend fun SyncTask(task: Provider, dispatcher: Function1<Any?, Any?>, forceSync: Boolean): Any? { val runner = TaskRunner(null, dispatcher, task, forceSync); return task.run(forceSync, runner)
}
