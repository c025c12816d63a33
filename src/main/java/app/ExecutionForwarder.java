/*
 * Callback that, on completion, passes its captured executor, scheduler list, work config and
 * WorkDatabase, along with the finished WorkIdentifier, to MaterialEntityFactory.access$2300.
 */
package app;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionForwarder implements ExecutionCallback {
    public final Executor executor;
    public final List schedulers;
    public final WorkConfig key;
    public final androidx.work.impl.WorkDatabase database;

    public ExecutionForwarder(Executor executor,
                              List schedulers,
                              WorkConfig key,
                              androidx.work.impl.WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.key = key;
        this.database = database;
    }

    @Override
    public final void onFinished(WorkIdentifier route, boolean value) {
        // The boolean from onFinished is not forwarded; only the identifier travels with the
        // captured values.
        MaterialEntityFactory.access$2300(this.executor, this.schedulers, this.key, this.database, route);
    }
}
