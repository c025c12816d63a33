/*
 * Turns a map of threads and their stack traces into a list of thread records. buildThreads adds
 * the calling thread if it is missing, then calls buildThread for each entry with a flag that is
 * true for the calling thread (unless skipped) or for a listed id. buildThread copies thread
 * properties and attaches frames only when stack trace attachment is enabled.
 */
package o;

import io.sentry.protocol.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE;
import io.sentry.protocol.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0;
import io.sentry.protocol.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ThreadSnapshotter {
    private final StackFrameFactory options;
    private final SdkOptions formatter;

    public ThreadSnapshotter(StackFrameFactory stackFrameFactory, SdkOptions sdkOptions) {
        this.options = stackFrameFactory;
        // sdkOptions is required, and null fails construction with IllegalArgumentException;
        // stackFrameFactory is not checked here.
        if (sdkOptions != null) {
            this.formatter = sdkOptions;
            return;
        }
        throw new IllegalArgumentException("The SentryOptions is required");
    }

    private r8lambda7aKmqYuIF_m7fi95T1aOJxSNE buildThread(boolean marked, StackTraceElement[] stackTraceElements, Thread thread) {
        r8lambda7aKmqYuIF_m7fi95T1aOJxSNE threadInfo = new r8lambda7aKmqYuIF_m7fi95T1aOJxSNE();
        threadInfo.MediaBrowserCompatCustomActionResultReceiver(thread.getName());
        threadInfo.write(Integer.valueOf(thread.getPriority()));
        threadInfo.read(Long.valueOf(thread.getId()));
        threadInfo.RemoteActionCompatParcelizer(Boolean.valueOf(thread.isDaemon()));
        threadInfo.read(thread.getState().name());
        // Indirect call that receives the thread and its flag
        r8lambda7aKmqYuIF_m7fi95T1aOJxSNE.read(new Object[]{threadInfo, marked}, -1460772383, 1460772386, System.identityHashCode(threadInfo));
        // A null or empty frame list leaves the record without a stack trace.
        List<r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI> frames = this.options.write(stackTraceElements, false);
        if (this.formatter.isAttachStacktrace() && frames != null && !frames.isEmpty()) {
            r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 stackTrace = new r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0(frames);
            stackTrace.IconCompatParcelizer_3 = Boolean.TRUE;
            threadInfo.RemoteActionCompatParcelizer(stackTrace);
        }
        return threadInfo;
    }

    final List<r8lambda7aKmqYuIF_m7fi95T1aOJxSNE> buildThreads(Map<Thread, StackTraceElement[]> map, List<Long> threadIds, boolean skipCurrentThread) {
        List<r8lambda7aKmqYuIF_m7fi95T1aOJxSNE> threads = null;
        Thread currentThread = Thread.currentThread();
        // An empty map returns null, not an empty list, and the current thread is not added.
        if (!map.isEmpty()) {
            threads = new ArrayList<>();
            // This writes into the caller's map, so the map must be modifiable.
            if (!map.containsKey(currentThread)) {
                map.put(currentThread, currentThread.getStackTrace());
            }
            for (Map.Entry<Thread, StackTraceElement[]> entry : map.entrySet()) {
                Thread thread = entry.getKey();
                // Example: with skipCurrentThread true but threadIds holding the current thread's
                // id, the flag passed on is still true through the id check.
                boolean isCurrent = thread == currentThread && !skipCurrentThread;
                threads.add(buildThread(isCurrent || (threadIds != null && threadIds.contains(Long.valueOf(thread.getId()))), entry.getValue(), thread));
            }
        }
        return threads;
    }
}
