/*
 * Wraps a barcode detector and logs telemetry around it. load asks the detector whether a thick
 * model is in use, and each detection is timed and logged on success or failure. close releases
 * the detector and logs a close event. All three run under the instance lock. The static firstCall
 * flag marks cold starts: it is set when the class loads and on close, and cleared after a
 * successful detection.
 */
package o;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TextInputEditText extends BaseDetector {
    /**
     * Shared by all instances and logged as the cold-start flag in detection stats.
     */
    static boolean firstCall;
    /**
     * Set by load, this selects the thick or thin model type in close stats and event code 24302
     * or 24301 in statsLogger. It stays false until load runs.
     */
    boolean thickModel;
    /**
     * Holds recent timestamps of Bitmap frames, used to warn about inefficient input.
     */
    private final FrameHistory frameHistory = new FrameHistory();
    private final RestApiloadPMTasksWithSuspendCallbacks1 eventLogger;
    private final RestApiloadInspectionsWithSuspendCallbacks21 statsLogger;
    final TabLayoutSlidingTabIndicator options;
    private final StartCompoundLayout detector;

    static {
        Initializer.initialize();
        firstCall = true;
    }

    public TextInputEditText(ComponentRegistry mlKitContext, TabLayoutSlidingTabIndicator options, StartCompoundLayout detector, RestApiloadPMTasksWithSuspendCallbacks1 eventLogger) {
        // Only the context and options are null-checked. The detector and eventLogger are stored
        // as given.
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");
        this.options = options;
        this.detector = detector;
        this.eventLogger = eventLogger;
        // The stats logger is created from the Android Context that mlKitContext resolves.
        this.statsLogger = RestApiloadInspectionsWithSuspendCallbacks21.create(mlKitContext.get(android.content.Context.class));
    }

    @Override
    public final void close() {
        synchronized (this) {
            // The detector is released before the close event is logged. Resetting firstCall makes
            // the next detection count as a cold start.
            this.detector.release();
            firstCall = true;
            RestApiloadPMTasksWithSuspendCallbacks1 callbacks = this.eventLogger;
            CloseStats closeStats = new CloseStats();
            closeStats.setModelType(this.thickModel ? ValidationRepr.TYPE_THICK : ValidationRepr.TYPE_THIN);
            OptionsSummary summary = new OptionsSummary();
            summary.setOptions(CutoutDrawableImplApi18.fromOptions(this.options));
            closeStats.setOptions(summary.build());
            callbacks.write(RestApiloadWorkOrdersWithSuspendCallbacks1.wrap(closeStats), EventType.ON_DEVICE_BARCODE_CLOSE);
        }
    }

    @Override
    public final void load() throws DetectorException {
        synchronized (this) {
            this.thickModel = this.detector.write();
        }
    }

    private List detect(FrameRequest request) throws DetectorException {
        List list;
        synchronized (this) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            FrameHistory history = this.frameHistory;
            int i = request.imageFormat;
            // -1 marks a frame passed as a Bitmap; warn when five of them arrive within five seconds
            if (i == -1) {
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                history.timestamps.add(elapsedRealtime2);
                // Keeps at most the five newest timestamps, so peekFirst is the oldest of those
                // five.
                if (history.timestamps.size() > 5) {
                    history.timestamps.removeFirst();
                }
                // Worked case: frames at 0, 1000, 2000, 3000 and 4000 ms give 4000 - 0 < 5000, so
                // a warning fires and 4000 is recorded. Fast frames after that cannot warn again
                // until 9000 ms. A lastWarningTime of -1 means no warning has fired yet.
                if (history.timestamps.size() == 5 && elapsedRealtime2 - Preconditions.requireNonNull(history.timestamps.peekFirst()).longValue() < 5000 && (history.lastWarningTime == -1 || elapsedRealtime2 - history.lastWarningTime >= TimeUnit.SECONDS.toMillis(5))) {
                    history.lastWarningTime = elapsedRealtime2;
                    FrameHistory.LOG.read("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                }
            }
            try {
                // Latency is measured from the time taken before the format check, so that check
                // counts toward the logged time.
                list = this.detector.read(request);
                logResult(ErrorCode.NO_ERROR, elapsedRealtime, request, list);
                // The flag is cleared only after success, so a failed first call leaves the next
                // one still counted as a cold start.
                firstCall = false;
            } catch (DetectorException e) {
                ErrorCode errorCode;
                // Code 14 maps to MODEL_NOT_DOWNLOADED and any other code to UNKNOWN_ERROR. The
                // failure is logged and then the exception is rethrown.
                if (e.code == 14) {
                    errorCode = ErrorCode.MODEL_NOT_DOWNLOADED;
                } else {
                    errorCode = ErrorCode.UNKNOWN_ERROR;
                }
                logResult(errorCode, elapsedRealtime, request, null);
                throw e;
            }
        }
        return list;
    }

    /**
     * Emits three records per call: a detect event, an aggregated stats event sent from a
     * background executor, and a statsLogger event. On failure the list is null, so the format and
     * value-type lists stay empty.
     */
    private final void logResult(ErrorCode errorCode, long startTime, FrameRequest request, List list) {
        FieldRuleRepr formats = new FieldRuleRepr();
        FieldRuleRepr valueTypes = new FieldRuleRepr();
        if (list != null) {
            for (TabLayoutTab tab : (List<TabLayoutTab>) list) {
                int format = tab.barcode.format();
                int loggedFormat = -1;
                // Nonzero formats up to 4096 are logged as they are, while 0 and anything above
                // 4096 log as -1. For example, 256 stays 256, and both 0 and 8192 become -1.
                if (format <= 4096) {
                    if (format != 0) {
                        loggedFormat = format;
                    }
                } else {
                    format = -1;
                    loggedFormat = format;
                }
                formats.read(CutoutDrawableImplApi18.write(loggedFormat));
                valueTypes.read(CutoutDrawableImplApi18.read(tab.barcode.valueType()));
            }
        }
        // Latency in milliseconds since the start time captured in detect.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        DetectionEventBuilder eventBuilder = new DetectionEventBuilder(this, elapsedRealtime, errorCode, formats, valueTypes, request);
        this.eventLogger.log(eventBuilder, EventType.ON_DEVICE_BARCODE_DETECT);
        DetectionStats stats = new DetectionStats();
        stats.read(errorCode);
        stats.setColdStart(Boolean.valueOf(firstCall));
        stats.write(CutoutDrawableImplApi18.fromOptions(this.options));
        stats.setFormats(formats.build());
        stats.setValueTypes(valueTypes.build());
        Object aggregated = stats.write();
        StatsListener listener = new StatsListener(this);
        RestApiloadPMTasksWithSuspendCallbacks1 callbacks = this.eventLogger;
        EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        // Aggregated stats go to a background executor, so the detecting thread does not wait on
        // them. The lambda captures final locals, not fields.
        BackgroundExecutor.get()
                .execute(() -> callbacks.logAggregated(eventType, aggregated, elapsedRealtime, listener));
        long currentTimeMillis = System.currentTimeMillis();
        // Start time is rebuilt in wall-clock terms as now minus latency. For example, a current
        // time of 1,000,000 and a latency of 40 gives 999,960.
        this.statsLogger.logEvent(true != this.thickModel ? 24301 : 24302, errorCode.number(), currentTimeMillis - elapsedRealtime, currentTimeMillis);
    }

    @Override
    public final Object write(DetectorInput input) throws DetectorException {
        // Any input that is not a FrameRequest fails here with ClassCastException.
        return detect((FrameRequest) input);
    }
}
