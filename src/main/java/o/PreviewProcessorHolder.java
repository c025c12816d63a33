/*
 * Feeds frames to a handler one at a time. A frame that arrives while no job is pending becomes a
 * PendingJob passed to handleFrame, and frames that arrive meanwhile are kept or closed by capture
 * timestamp. mLock guards mPendingJob and mLatestProcessor, which onFrameAvailable, clearCache and
 * clearPending share. clearPending must run once the current job ends; it frees the slot and
 * resubmits the kept frame.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/** Passes frames on one at a time and keeps only the newest frame that arrives while one is pending. */
final class PreviewProcessorHolder extends FrameHandler {
    private final Object mLock = new Object();

    /**
     * At most one frame waits behind the pending job, and replacing it closes the old one.
     */
    Frame mLatestProcessor;
    /**
     * Non-null while a frame is being handled; null means the next frame starts a job at once.
     */
    private PendingJob mPendingJob;

    final Executor mExecutor;

    PreviewProcessorHolder(Executor executor) {
        mExecutor = executor;
    }

    @Override
    final Frame acquireFrame(FrameSource savedStateRegistry) {
        return savedStateRegistry.acquireLatestFrame();
    }

    @Override
    final void onFrameAvailable(Frame processesor) {
        synchronized (mLock) {
            // Frames that arrive while detached are closed at once and never handled.
            if (!attached) {
                processesor.close();
                return;
            }
            // Example: the pending job has timestamp 100. A frame at 90 is closed, a frame at 120
            // is kept, and a later frame at 130 closes the 120 frame and takes its place. Each
            // comparison is against the pending job, not the kept frame.
            if (mPendingJob != null) {
                // A frame is still being handled: only the newest frame that arrives
                // meanwhile is kept for later.
                final long currentTimestamp = processesor.getInfo().getCaptureTimestamp();
                final long latestTimestamp =
                        mPendingJob.getInfo().getCaptureTimestamp();
                if (currentTimestamp <= latestTimestamp) {
                    // Drop a frame that is not newer than the pending one.
                    processesor.close();
                } else {
                    if (mLatestProcessor != null) {
                        // The previously kept frame will never be used.
                        mLatestProcessor.close();
                    }
                    mLatestProcessor = processesor;
                }
                return;
            }

            // The job wraps the frame and holds the holder only weakly, so a job does not keep the
            // holder reachable.
            final PendingJob job = new PendingJob(processesor, this);
            mPendingJob = job;
            // Success needs no action here; on failure the job is closed so that its frame is
            // released.
            FutureUtils.addCallback(handleFrame(job),
                    new ResultCallback<Void>() {
                        @Override
                        public final void onSuccess(Void aVoid) {}

                        @Override
                        public final void onFailure(Throwable throwable) {
                            job.close();
                        }
                    }, ExecutorProvider.callbackExecutor());
        }
    }

    @Override
    final void clearCache() {
        // Drops only the kept frame and leaves a job in progress alone.
        synchronized (mLock) {
            if (mLatestProcessor != null) {
                mLatestProcessor.close();
                mLatestProcessor = null;
            }
        }
    }

    /**
     * Call this after the current job ends. The lock is reentrant, so the nested onFrameAvailable
     * call can take it again, and because mPendingJob is now null the kept frame starts the next
     * job immediately.
     */
    final void clearPending() {
        synchronized (mLock) {
            mPendingJob = null;

            if (mLatestProcessor != null) {
                final Frame processor = mLatestProcessor;
                mLatestProcessor = null;
                onFrameAvailable(processor);
            }
        }
    }

    static final class PendingJob extends FrameWrapper {
        final WeakReference<PreviewProcessorHolder> holder;

        PendingJob(Frame processor,
                PreviewProcessorHolder imageProcessorHolder) {
            super(processor);
            this.holder = new WeakReference<>(imageProcessorHolder);

            addCloseListener(new PendingJobCloseListener(this));
        }

        /**
         * Static entry point that frees the holder's job slot and resubmits any kept frame.
         */
        static void clearPendingOf(PreviewProcessorHolder holder) {
            holder.clearPending();
        }
    }
}
