// Stand-in for androidx.work WorkManagerImpl: keeps the work in memory and runs it on background
// threads of this process. A worker is built as WorkManager builds it, by reflection from the
// application context and its WorkerParameters, and its startWork is run. Unique names honour their
// ExistingWorkPolicy while work under them is pending. Periodic work runs once per enqueue and stays
// stored (enqueued) afterwards. Constraints are recorded, not waited for.
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkManagerCore extends WorkManagerSource {
    private static final String TAG = "WorkManager";
    /** WorkInfo.STOP_REASON_CANCELLED_BY_APP. */
    private static final int STOP_REASON_CANCELLED_BY_APP = 1;
    private static final long BACKOFF_MILLIS = 30_000L;
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private static WorkManagerCore instance;

    /** Stand-in for the work database: the spec table and transactions. */
    public static final class Database {
        private final WorkSpecDao dao = new WorkSpecDao();

        public WorkSpecDao workSpecDao() {
            return dao;
        }

        /** Runs the body as one transaction. */
        public void o(Runnable body) {
            // A transaction here is only this object's lock: if the body throws, its changes stay,
            // where Room's runInTransaction would roll them back.
            synchronized (this) {
                body.run();
            }
        }
    }

    /** Stand-in for WorkSpecDao: the stored specs, their unique names and tags. */
    public static final class WorkSpecDao {
        final LinkedHashMap<String, WorkSpec> specs = new LinkedHashMap<>();
        final HashMap<String, List<String>> names = new HashMap<>();
        final HashMap<String, Set<String>> tags = new HashMap<>();

        public WorkSpec getWorkSpec(String id) {
            return specs.get(id);
        }

        public List<WorkIdState> idsAndStatesForName(String name) {
            ArrayList<WorkIdState> result = new ArrayList<>();
            List<String> ids = names.get(name);
            if (ids == null) return result;
            for (String id : ids) {
                WorkSpec spec = specs.get(id);
                if (spec != null) result.add(new WorkIdState(id, spec.state));
            }
            return result;
        }

        public void delete(String id) {
            specs.remove(id);
            tags.remove(id);
            for (List<String> ids : names.values()) ids.remove(id);
        }

        void insert(WorkSpec spec, String name, Set<String> specTags) {
            specs.put(spec.id, spec);
            tags.put(spec.id, new LinkedHashSet<>(specTags));
            if (name != null) {
                List<String> ids = names.get(name);
                if (ids == null) {
                    ids = new ArrayList<>();
                    names.put(name, ids);
                }
                ids.add(spec.id);
            }
        }

        void update(WorkSpec spec, Set<String> specTags) {
            specs.put(spec.id, spec);
            tags.put(spec.id, new LinkedHashSet<>(specTags));
        }

        Set<String> tagsOf(String id) {
            Set<String> result = tags.get(id);
            return result == null ? Collections.<String>emptySet() : result;
        }

        /**
         * Returns every eligible spec in insertion order with no limit, where androidx.work caps
         * the batch it hands to the schedulers.
         */
        List<WorkSpec> eligibleForScheduling() {
            ArrayList<WorkSpec> result = new ArrayList<>();
            for (WorkSpec spec : specs.values()) {
                if (spec.state == WorkState.ENQUEUED && spec.scheduleRequestedAt == -1L) result.add(spec);
            }
            return result;
        }
    }

    /** Stand-in for the work processor: the workers running now. */
    public static final class Processor {
        public final Object lock = new Object();
        final HashMap<String, ListenableWorker> running = new HashMap<>();

        public ListenableWorker getRunningWork(String id) {
            synchronized (lock) {
                return running.get(id);
            }
        }
    }

    /** Stand-in for the work configuration: the threads the work runs on. */
    public static final class Configuration {
        /**
         * Two daemon threads; the default androidx.work configuration sizes its pool from the
         * processor count instead.
         */
        public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "work-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /** Runs the specs handed to it on the configuration's threads, at their earliest run time. */
    final class InProcessScheduler implements WorkScheduler {
        private final HashMap<String, ScheduledFuture<?>> futures = new HashMap<>();

        @Override
        public void schedule(WorkSpec... workSpecs) {
            for (WorkSpec spec : workSpecs) {
                final String id = spec.id;
                long delay = Math.max(0L, spec.nextRunAt - System.currentTimeMillis());
                ScheduledFuture<?> future = configuration.executor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (InProcessScheduler.this) {
                            futures.remove(id);
                        }
                        runWork(id);
                    }
                }, delay, TimeUnit.MILLISECONDS);
                synchronized (this) {
                    futures.put(id, future);
                }
            }
        }

        @Override
        public synchronized void cancel(String workSpecId) {
            ScheduledFuture<?> future = futures.remove(workSpecId);
            if (future != null) future.cancel(false);
        }
    }

    public final Context context;
    public final Database database = new Database();
    public final Processor processor = new Processor();
    public final Configuration configuration = new Configuration();
    public final List<WorkScheduler> schedulers;

    private WorkManagerCore(Context context) {
        this.context = context;
        this.schedulers = Collections.<WorkScheduler>singletonList(new InProcessScheduler());
    }

    public static synchronized WorkManagerCore getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) appContext = context;
        // One per application: a new application (a new process, or a new test) gets a new one.
        if (instance == null || instance.context != appContext) {
            instance = new WorkManagerCore(appContext);
        }
        return instance;
    }

    @Override
    public void enqueueUniqueWork(String name, ExistingWorkPolicy policy, List<? extends WorkRequestBase> requests) {
        synchronized (database) {
            WorkSpecDao dao = database.workSpecDao();
            if (name != null) {
                boolean pending = false;
                for (WorkIdState entry : dao.idsAndStatesForName(name)) {
                    if (!entry.state.isFinished()) pending = true;
                }
                // KEEP leaves pending work alone; the other policies (the app uses none) replace it.
                if (pending) {
                    if (policy == ExistingWorkPolicy.KEEP) return;
                    cancelLocked(name);
                }
                // Finished work no longer counts under the name.
                for (WorkIdState entry : dao.idsAndStatesForName(name)) {
                    if (entry.state.isFinished()) dao.delete(entry.id);
                }
            }
            for (WorkRequestBase request : requests) {
                WorkSpec spec = request.getWorkSpec();
                spec.state = WorkState.ENQUEUED;
                spec.scheduleRequestedAt = -1L;
                dao.insert(spec, name, request.getTags());
            }
        }
        SchedulerUtils.schedule(configuration, database, schedulers);
    }

    @Override
    public void cancelUniqueWork(String uniqueWorkName) {
        synchronized (database) {
            cancelLocked(uniqueWorkName);
        }
    }

    private void cancelLocked(String name) {
        for (WorkIdState entry : database.workSpecDao().idsAndStatesForName(name)) {
            cancelWorkLocked(entry.id);
        }
    }

    private void cancelWorkLocked(String id) {
        WorkSpecDao dao = database.workSpecDao();
        WorkSpec spec = dao.getWorkSpec(id);
        if (spec == null || spec.state.isFinished()) return;
        spec.state = WorkState.CANCELLED;
        for (WorkScheduler scheduler : schedulers) scheduler.cancel(id);
        ListenableWorker worker = processor.getRunningWork(id);
        if (worker != null) worker.stop(STOP_REASON_CANCELLED_BY_APP);
    }

    /** Builds the spec's worker and runs it on this (background) thread. */
    void runWork(String id) {
        WorkSpec spec;
        Set<String> workTags;
        synchronized (database) {
            spec = database.workSpecDao().getWorkSpec(id);
            if (spec == null || spec.state != WorkState.ENQUEUED) return;
            spec.state = WorkState.RUNNING;
            workTags = new LinkedHashSet<>(database.workSpecDao().tagsOf(id));
        }
        ListenableWorker.Result result;
        ListenableWorker worker = null;
        try {
            Class<?> workerClass = Class.forName(spec.workerClassName, true, context.getClassLoader());
            WorkerParameters parameters = new WorkerParameters(UUID.fromString(id), workTags, spec.runAttemptCount);
            worker = (ListenableWorker) workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, parameters);
        } catch (Throwable e) {
            Log.e(TAG, "Could not create Worker " + spec.workerClassName, e);
        }
        if (worker == null) {
            result = ListenableWorker.Result.failure();
        } else {
            synchronized (processor.lock) {
                processor.running.put(id, worker);
            }
            try {
                result = worker.startWork();
            } catch (Throwable e) {
                if (!worker.isStopped()) Log.e(TAG, "Worker " + spec.workerClassName + " failed", e);
                result = ListenableWorker.Result.failure();
            } finally {
                synchronized (processor.lock) {
                    processor.running.remove(id);
                }
            }
        }
        synchronized (database) {
            WorkSpec current = database.workSpecDao().getWorkSpec(id);
            if (current == null || current.state != WorkState.RUNNING) return;
            if (worker != null && worker.isStopped()) {
                current.stopReason = worker.status.get();
            }
            if (result instanceof ListenableWorker.Result.Retry) {
                current.state = WorkState.ENQUEUED;
                current.runAttemptCount++;
                // Backoff is always exponential from 30 seconds, with no backoff policy or delay
                // taken from the request as androidx.work would: attempt 3 waits 30 s shifted left
                // by 2, so 120 s, and no wait exceeds five hours.
                long backoff = Math.min(MAX_BACKOFF_MILLIS, BACKOFF_MILLIS << Math.min(current.runAttemptCount - 1, 20));
                current.nextRunAt = System.currentTimeMillis() + backoff;
                current.scheduleRequestedAt = -1L;
            } else if (current.isPeriodic()) {
                // Periodic work is kept, enqueued, after its run; it runs again when enqueued again.
                current.state = WorkState.ENQUEUED;
                current.runAttemptCount = 0;
                current.periodCount++;
            } else if (result instanceof ListenableWorker.Result.Success) {
                current.state = WorkState.SUCCEEDED;
            } else {
                current.state = WorkState.FAILED;
            }
        }
        SchedulerUtils.schedule(configuration, database, schedulers);
    }
}
