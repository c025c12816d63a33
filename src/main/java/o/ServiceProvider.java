/*
 * Drives automatic camera zoom from a stream of predicted areas, one per frame index. start opens
 * a logged session and schedules a check every 500 ms that requests zoom 1 once no zoom has
 * happened for the reset delay. processPredictedArea keeps the latest areas and finds the recent
 * frames whose area overlaps the new one enough. When enough frames agree and the minimum interval
 * has passed, it computes a zoom that brings the area out to the target coverage around the frame
 * centre, then requests it. requestZoom runs ApplyZoomCallable on the executor given to
 * setZoomTarget and lets one request through at a time, and onZoomApplied records the accepted
 * zoom. All mutable state is guarded by lock, and close ends the provider for good.
 */
package o;

import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceProvider {
    private static final TaggedLogger LOGGER =
        new TaggedLogger("AutoZoom");

    /**
     * Lifecycle states: idle before start and after stop, running between start and stop, and
     * closed for good after close.
     */
    private static final int STATE_IDLE = 1;
    private static final int STATE_RUNNING = 2;
    private static final int STATE_CLOSED = 4;

    /**
     * Predicted areas keyed by frame index, kept to the most recent frames by processPredictedArea
     * and emptied by resetTracking.
     */
    final RecentAreaStore recentAreas;

    private final ScheduledExecutorService scheduler;
    private final NanoClock clock;
    private final EventLogger eventLogger;
    private final String roomId;
    final AutoZoomConfig config;
    /**
     * requestZoom sets this with compareAndSet, and the reset timer skips its check while it is
     * set; zoomInProgressFlag exposes it to the rest of the package.
     */
    private final AtomicBoolean zoomInProgress;

    /**
     * Guards state, sessionId, the timestamps, appliedZoom, recentAreas and resetFuture; the timer
     * task and requestZoom also take it.
     */
    final Object lock = new Object();
    private long startTimeNanos;

    private boolean firstAttemptLogged;
    /**
     * Start of the current quiet period that millisSinceLastZoom measures from; resetTracking and
     * filtered small changes restart it.
     */
    private long lastZoomTimeNanos;
    int state = STATE_IDLE;

    private CameraZoomTarget zoomTarget;
    private Executor zoomExecutor;
    ScheduledFuture resetFuture;
    String sessionId;

    /**
     * Zoom the camera last accepted, where 1 means no zoom; each new target is computed relative
     * to it.
     */
    float appliedZoom = 1;
    /**
     * A value that is not positive leaves clampZoom without an upper bound.
     */
    private float maxZoom = -1;

    private ServiceProvider(
        Context context, AutoZoomConfig autoZoomConfig, String roomId) {
        LogAnnotation.ensureInitialized();
        // Two pooled threads run the periodic reset check; the wrapper stops callers from
        // reconfiguring the pool.
        scheduler = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(2));
        clock = NanoClocks.system();
        eventLogger = new EventLogger(
            context,
            new LogTransport(context),
            new LogMetadata(context,
                            ComponentInfo.builder("scanner-auto-zoom").build()),
            "scanner-auto-zoom");
        config = autoZoomConfig;
        zoomInProgress = new AtomicBoolean(false);
        this.roomId = roomId;
        recentAreas = RecentAreaStore.create();
        // The first quiet period starts at construction, so the minimum zoom interval applies from
        // the very beginning.
        lastZoomTimeNanos = clock.nanoTime();
    }

    /**
     * Logs only while a session exists, since sessionId is set by start and cleared by stop.
     * Elapsed time counts from the session's start, and a bounding box with confidence 0 is
     * attached only when an area is given.
     */
    private void logEvent(AutoZoomEventType eventType,
                          float intendedZoom,
                          float appliedZoom,
                          PredictedArea predictedArea) {
        if (sessionId == null) {
            return;
        }
        AutoZoomEventBuilder captureEvent = new AutoZoomEventBuilder();
        captureEvent.setRoomId(roomId);
        captureEvent.setSessionId(sessionId);
        captureEvent.setIntendedZoom(intendedZoom);
        captureEvent.setAppliedZoom(appliedZoom);
        long elapsedTimeInMs;
        // Java monitors are reentrant, so callers that already hold lock can log here without
        // deadlock.
        synchronized (lock) {
            elapsedTimeInMs = TimeUnit.MILLISECONDS.convert(
                clock.nanoTime() - startTimeNanos,
                TimeUnit.NANOSECONDS);
        }
        captureEvent.setElapsedTimeMs(elapsedTimeInMs);
        if (predictedArea != null) {
            BoundingBoxBuilder boundingBox = new BoundingBoxBuilder();
            boundingBox.setLeft(predictedArea.getLeft());
            boundingBox.setTop(predictedArea.getTop());
            boundingBox.setRight(predictedArea.getRight());
            boundingBox.setBottom(predictedArea.getBottom());
            boundingBox.setConfidence(0f);
            captureEvent.setBoundingBox(boundingBox.build());
        }
        ScannerLogEvent scannerEvent = new ScannerLogEvent();
        scannerEvent.setAutoZoomEvent(captureEvent.build());
        eventLogger.log(
            LoggablePayload.of(scannerEvent),
            eventType);
    }

    /**
     * Forgets recent areas and restarts the quiet period; with success true it also cancels the
     * reset timer without interrupting a check that is already running.
     */
    private void resetTracking(boolean success) {
        synchronized (lock) {
            recentAreas.clear();
            lastZoomTimeNanos = clock.nanoTime();
            if (success && resetFuture != null) {
                resetFuture.cancel(false);
                // dereference the object
                resetFuture = null;
            }
        }
    }

    public static ServiceProvider create(Context context, String roomId) {
        return new ServiceProvider(context, AutoZoomConfig.DEFAULT, roomId);
    }

    /**
     * Records the zoom the camera accepted and clears tracking while leaving the timer running, so
     * areas seen at the old zoom are never compared with frames seen at the new one.
     */
    static void onZoomApplied(ServiceProvider provider, float appliedZoom) {
        synchronized (provider.lock) {
            provider.appliedZoom = appliedZoom;
            provider.resetTracking(false);
        }
    }

    public void processPredictedArea(
        int frameIndex,
        PredictedArea predictedArea) {
        synchronized (lock) {
            if (state != STATE_RUNNING) {
                return;
            }

            // Invalid areas are dropped, and so is every area while direct zoom is enabled with a
            // positive skip threshold.
            if (!predictedArea.isValid() ||
                (config.isDirectZoomEnabled() &&
                 !(config.getSkipThreshold() <= 0))) {
                return;
            }

            // Logs the first attempt once per session; stop clears the flag.
            if (!firstAttemptLogged) {
                logEvent(
                    AutoZoomEventType.SCANNER_AUTO_ZOOM_FIRST_ATTEMPT,
                    appliedZoom,
                    appliedZoom,
                    predictedArea);
                firstAttemptLogged = true;
            }

            LOGGER.debug("AutoZoom", String.format(
                Locale.getDefault(),
                "Process PredictedArea: [%.2f, %.2f, %.2f, %.2f, %.2f], frameIndex = %d",
                predictedArea.getLeft(),
                predictedArea.getTop(),
                predictedArea.getRight(),
                predictedArea.getBottom(),
                0f,
                frameIndex));

            recentAreas.put(frameIndex, predictedArea);
            Set<Integer> frameIndices = recentAreas.keySet();
            // Keeps at most maxRecentFrames + 1 entries by removing the lowest frame index, one
            // per call. E.g. with a limit of 3, a fifth entry gives 5 - 1 = 4 > 3, so the oldest
            // index goes.
            if (frameIndices.size() - 1 > config.getMaxRecentFrames()) {
                int recentFrameIndex = frameIndex;
                for (int index : frameIndices) {
                    if (recentFrameIndex > index) {
                        recentFrameIndex = index;
                    }
                }
                LOGGER.debug(
                    "AutoZoom", "Removing recent frameIndex = " + recentFrameIndex);
                recentAreas.remove(recentFrameIndex);
            }

            // Collects the other recent frames whose area overlaps the current one by
            // intersection-over-union of at least the threshold.
            Set<Integer> consecutive = new HashSet<>();
            for (Map.Entry<Integer, PredictedArea> recentPredictedAreaEntry :
                recentAreas.entrySet()) {
                if (recentPredictedAreaEntry.getKey() == frameIndex) {
                    continue;
                }
                PredictedArea recentPredictedArea = recentPredictedAreaEntry.getValue();
                float iou = 0;
                if (recentPredictedArea.isValid() &&
                    predictedArea.isValid()) {
                    // The intersection takes the larger left and top and the smaller right and
                    // bottom. E.g. [0.2,0.2,0.6,0.6] and [0.4,0.4,0.8,0.8] meet in
                    // [0.4,0.4,0.6,0.6] with area 0.04; the union is 0.16 + 0.16 - 0.04 = 0.28, so
                    // IoU is about 0.14.
                    PredictedArea intersection = PredictedArea.create(
                        Math.max(
                            recentPredictedArea.getLeft(),
                            predictedArea.getLeft()),
                        Math.max(
                            recentPredictedArea.getTop(),
                            predictedArea.getTop()),
                        Math.min(
                            recentPredictedArea.getRight(),
                            predictedArea.getRight()),
                        Math.min(
                            recentPredictedArea.getBottom(),
                            predictedArea.getBottom()),
                        0);
                    iou = intersection.getArea() /
                          (recentPredictedArea.getArea() +
                           predictedArea.getArea() -
                           intersection.getArea());
                }
                if (iou >= config.getIouThreshold()) {
                    consecutive.add(recentPredictedAreaEntry.getKey());
                }
            }
            // Stops unless enough overlapping frames agree; when direct zoom is enabled with a
            // bypass threshold that is not positive, the frame count is not checked.
            if (consecutive.size() < config.getMinConsecutiveFrames() &&
                (!config.isDirectZoomEnabled() || config.getConsecutiveBypassThreshold() > 0)) {
                return;
            }
            float targetZoom = -1;
            synchronized (lock) {
                // Too soon after the last zoom: returning leaves the interval running, unlike the
                // small-change filter below, which restarts it.
                if (millisSinceLastZoom() < config.getMinZoomIntervalMs()) {
                    return;
                }
                // Finds the largest factor that keeps every edge within targetCoverage/2 of the
                // centre 0.5; the smallest per-edge factor wins. E.g. coverage 0.8 and edges
                // [0.3,0.4,0.6,0.55] are 0.2, 0.1, 0.1 and 0.05 from centre, giving 2, 4, 4 and 8,
                // so the factor is 2.
                float multiplier = 1e9f;
                Iterator<Float> vertices = FloatLists.of(
                    predictedArea.getLeft(),
                    predictedArea.getTop(),
                    predictedArea.getRight(),
                    predictedArea.getBottom()).iteratorFrom(0);
                while (vertices.hasNext()) {
                    float vertex = vertices.next();
                    float maxMultiplier =
                        config.getTargetCoverage() / 2f /
                        Math.max(
                            Math.abs(vertex - 0.5f),
                            0.001f /* To make sure multiplier is finite value */);
                    if (multiplier > maxMultiplier) {
                        multiplier = maxMultiplier;
                    }
                }
                // The factor scales the zoom already applied, so the area's coordinates are read
                // as fractions of the current view.
                targetZoom = clampZoom(appliedZoom * multiplier);
                // Filter out considerably small change
                if (config.isSmallChangeFilterEnabled()) {
                    // Relative change: applied 2 and target 2.1 give 0.05, which is ignored when
                    // maxIgnoredZoomIncrease is at least 0.05.
                    float delta =
                        (targetZoom - appliedZoom) /
                        appliedZoom;
                    if (delta <= config.getMaxIgnoredZoomIncrease() &&
                        delta >= -config.getMaxIgnoredZoomDecrease()) {
                        // Change within acceptable range
                        LOGGER.debug(
                            "AutoZoom", "Auto zoom to " + targetZoom + " is filtered by threshold");
                        // Reset period to probe
                        lastZoomTimeNanos = clock.nanoTime();
                        return;
                    }
                }
            }
            LOGGER.debug(
                "AutoZoom", "Going to set zoom = " + targetZoom);
            requestZoom(
                targetZoom,
                AutoZoomEventType.SCANNER_AUTO_ZOOM_AUTO_ZOOM,
                predictedArea);
        } // synchronized
    }

    /**
     * Applies the clamped zoom; the result is 0 when the camera rejects it.
     */
    final PendingResult applyZoom(float targetZoom) {
        CameraZoomTarget target = zoomTarget;
        float zoom = clampZoom(targetZoom);
        CameraHandle camera = target.camera;
        int defaultState = IndicatorViewController.DEFAULT_STATE;
        // A rejected zoom becomes 0, which can't be mistaken for a real zoom because clampZoom
        // never returns less than 1.
        return FutureUtils.immediate(
            camera.getControl().setZoomRatio(zoom) ? zoom : 0f);
    }

    /**
     * Does nothing while running or after close; otherwise it arms the timer, opens a session and
     * marks the provider running.
     */
    public void start() {
        synchronized (lock) {
            if (state == STATE_RUNNING ||
                state == STATE_CLOSED) {
                return;
            }
            // Cancels any earlier timer before a new one is scheduled, so two reset checks never
            // run side by side.
            resetTracking(true);

            // Schedule the timer to decide when to zoom back to default
            resetFuture = scheduler.scheduleWithFixedDelay(() -> {
                synchronized (lock) {
                    // Skip while not running, while a zoom is being applied or after cancellation
                    if (state != STATE_RUNNING ||
                        zoomInProgress.get() ||
                        resetFuture == null ||
                        resetFuture.isCancelled()) {
                        return;
                    }
                    // Requiring appliedZoom > 1 stops the timer from asking for zoom 1 again once
                    // the camera is already there.
                    if (appliedZoom > 1 &&
                        millisSinceLastZoom() >= config.getResetDelayMs()) {
                        // Reset to default after configured duration without a zoom
                        LOGGER.debug(
                            "AutoZoom", "Reset zoom = 1");
                        requestZoom(1, AutoZoomEventType.SCANNER_AUTO_ZOOM_AUTO_RESET, null);
                    }
                }
            }, 500, 500, TimeUnit.MILLISECONDS);

            if (state == STATE_IDLE) {
                // A fresh session id and start time per start tie every event logged until stop to
                // this session.
                sessionId = UUID.randomUUID().toString();
                startTimeNanos = clock.nanoTime();
                firstAttemptLogged = false;
                logEvent(AutoZoomEventType.SCANNER_AUTO_ZOOM_START,
                         appliedZoom,
                         appliedZoom,
                         null);
            } else {
                logEvent(AutoZoomEventType.SCANNER_AUTO_ZOOM_RESUME,
                         appliedZoom,
                         appliedZoom,
                         null);
            }
            state = STATE_RUNNING;
        }
    }

    /**
     * Ends a running session: backToMain picks the success or failure event, and on success a
     * first-attempt event is logged first if no area reached processPredictedArea. start may be
     * called again afterwards.
     */
    public void stop(boolean backToMain) {
        synchronized (lock) {
            if (state == STATE_IDLE ||
                state == STATE_CLOSED) {
                return;
            }
            resetTracking(true);
            if (backToMain) {
                if (!firstAttemptLogged) {
                    logEvent(
                        AutoZoomEventType.SCANNER_AUTO_ZOOM_FIRST_ATTEMPT,
                        appliedZoom,
                        appliedZoom,
                        null);
                }
                logEvent(
                    AutoZoomEventType.SCANNER_AUTO_ZOOM_SCAN_SUCCESS,
                    appliedZoom,
                    appliedZoom,
                    null);
            } else {
                logEvent(
                    AutoZoomEventType.SCANNER_AUTO_ZOOM_SCAN_FAILED,
                    appliedZoom,
                    appliedZoom,
                    null);
            }
            firstAttemptLogged = false;
            state = STATE_IDLE;
            // With sessionId cleared, logEvent drops any event that arrives later, for example
            // from a zoom still in flight.
            sessionId = null;
        }
    }

    public long millisSinceLastZoom() {
        synchronized (lock) {
            // TimeUnit.convert truncates, so 1,999,999 ns reads as 1 ms.
            return TimeUnit.MILLISECONDS.convert(
                clock.nanoTime() - lastZoomTimeNanos,
                TimeUnit.NANOSECONDS);
        }
    }

    /**
     * Ignored until setZoomTarget has supplied both the target and the executor, and whenever the
     * provider isn't running. A request made while another is pending is dropped, not queued. The
     * zoom applied before the request is handed to the result callback together with the target.
     */
    final void requestZoom(
        float targetZoom,
        AutoZoomEventType eventType,
        PredictedArea predictedArea) {
        synchronized (lock) {
            if (zoomExecutor == null || zoomTarget == null ||
                state != STATE_RUNNING) {
                return;
            }
            if (!zoomInProgress.compareAndSet(false, true)) {
                return;
            }
            float recentAppliedZoom = appliedZoom;
            FutureUtils.addCallback(FutureUtils.submit(
                new ApplyZoomCallable(this, targetZoom),
                zoomExecutor),
                new ZoomResultCallback(this, eventType, recentAppliedZoom, predictedArea, targetZoom),
                InlineExecutors.direct());
        }
    }

    public void close() {
        synchronized (lock) {
            if (state == STATE_CLOSED) {
                return;
            }
            // stop logs a failure event only if a session is running; after shutdown the scheduler
            // accepts no new tasks, and the closed state keeps start from doing anything.
            stop(false);
            scheduler.shutdown();
            state = STATE_CLOSED;
        }
    }

    /**
     * Must be called before any zoom can happen, since requestZoom ignores requests while either
     * value is null.
     */
    public void setZoomTarget(CameraZoomTarget zoomed,
                              Executor executor) {
        zoomTarget = zoomed;
        zoomExecutor = executor;
    }

    /**
     * Keeps the zoom at least 1 and, when a maximum is set, at most that maximum.
     */
    private float clampZoom(float candidate) {
        // E.g. with maxZoom 4, a candidate of 0.5 becomes 1 and a candidate of 6 becomes 4.
        float maxZoom = this.maxZoom;
        if (candidate < 1) {
            candidate = 1;
        }
        if (maxZoom > 0 && candidate > maxZoom) {
            return maxZoom;
        }
        return candidate;
    }

    /**
     * Package-level access to the private event logging, the in-flight flag and the logger.
     */
    static void logEventFor(ServiceProvider provider,
                            AutoZoomEventType eventType,
                            float intendedZoom,
                            float appliedZoom,
                            PredictedArea predictedArea) {
        provider.logEvent(eventType, intendedZoom, appliedZoom, predictedArea);
    }

    static AtomicBoolean zoomInProgressFlag(ServiceProvider provider) {
        return provider.zoomInProgress;
    }

    static TaggedLogger logger() {
        return LOGGER;
    }
}
