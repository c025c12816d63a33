/*
 * Brings a worker's foreground notification up to date when its work is marked important and the
 * device is below API level 31. The outcome travels through the public future. On the skip path it
 * completes with null at once. Otherwise ForegroundInfoFetcher fills a second future on the task
 * executor, and a callback on that same executor passes the info to the foreground updater and
 * lets the outer future follow the updater's result.
 */
package o;

import android.os.Build;

public final class WorkForegroundRunnable implements Runnable {
    static final String TAG;
    public final ResultFuture<Void> future;
    final android.content.Context context;
    final WorkDefinition workSpec;
    final BackgroundWorker workerParams;
    final ForegroundNotifier foregroundUpdater;
    final WorkTaskExecutor taskExecutor;

    static {
        TAG = WorkLogger.makeTag("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(final android.content.Context context, final WorkDefinition runnableWorkSpec, final BackgroundWorker worker, final ForegroundNotifier foregroundUpdater, final WorkTaskExecutor taskExecutor) {
        // Created in the constructor so callers can hold the future before run is called.
        this.future = ResultFuture.create();
        this.context = context;
        this.workSpec = runnableWorkSpec;
        this.workerParams = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // only important work below API level 31 has its notification updated here
        if (!workSpec.markedImportant || Build.VERSION.SDK_INT >= 31) {
            future.complete(null);
        } else {
            final ResultFuture<ForegroundDetails> settableFuture = ResultFuture.create();
            taskExecutor.getExecutor().execute(new ForegroundInfoFetcher(this, settableFuture));
            settableFuture.onDone(new Runnable() {
                @Override
                public final void run() {
                    // If the outer future was cancelled in the meantime, the fetched info is
                    // dropped and the updater is never called.
                    if (future.isCancelled()) {
                        return;
                    }
                    try {
                        final ForegroundDetails foregroundInfo = (ForegroundDetails) settableFuture.get();
                        // A null ForegroundInfo fails the outer future through the catch below, as
                        // does any exception from get or from update.
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        WorkLogger.get().debug(WorkForegroundRunnable.TAG, "Updating notification for " + workSpec.workerClassName);
                        future.completeFrom(foregroundUpdater.update(context, workerParams.parameters.id, foregroundInfo));
                    } catch (Throwable e) {
                        future.fail(e);
                    }
                }
            }, this.taskExecutor.getExecutor());
        }
    }
}
