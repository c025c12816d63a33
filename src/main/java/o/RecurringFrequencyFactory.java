package o;

import java.util.concurrent.Executor;

public final class RecurringFrequencyFactory extends ResultUtilsBase {
    public static ListenableResult create(Object value) {
        // Wraps the value in an already-completed result.
        return new ImmediateResult(value);
    }

    public static void observe(ListenableResult result, ResultCallback callback, Executor executor) {
        result.addListener(new CallbackListener(result, callback), executor);
    }

    public static ListenableResult fromUrl(ResultSource source, Executor executor) {
        TaskResult task = new TaskResult(source);
        // The task runs on the given executor; the result completes when it has run.
        executor.execute(task);
        return task;
    }
}
