// Stand-in for androidx.work Scheduler: takes work that may run and cancels it by id.
package unnamed;

public interface WorkScheduler {
    void schedule(WorkSpec... specs);

    void cancel(String workSpecId);
}
