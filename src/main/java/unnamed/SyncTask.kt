package unnamed

/**
 * The same forceSync value goes to both the runner and run.
 */
suspend fun SyncTask(task: Provider, dispatcher: Callback3, forceSync: Boolean): Any? { val runner = TaskRunner(null, dispatcher, task, forceSync); return task.run(forceSync, runner)
}
