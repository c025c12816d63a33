/*
 * Abstract capture request that carries an executor, either an in-memory or an on-disk callback,
 * output file options, crop rectangle, transform matrix, rotation, JPEG quality and a list of
 * RippleContainer targets. The static create factory checks the callback rules and builds a
 * PaddingElementImpl. The notify, deliver and dispatch methods do not call callbacks directly:
 * each posts a task to getExecutor(), so callbacks run on that executor. tryAcquire counts down a
 * per-instance budget that is read once from ImageFilterButton when the object is built.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class PaddingElement {

    // Remaining number of acquisitions allowed by tryAcquire().
    private int remaining = new ImageFilterButton().getCount();

    /**
     * Returns {@code true} and uses up one acquisition while any remain.
     *
     * <p> Returns {@code false} once none are left.
     */
    boolean tryAcquire() {
        // The guard check runs on every call, before the counter is read and even when no
        // acquisitions remain.
        CallGuard.check();
        // The counter never goes below zero. Starting from 2, three calls return true, true, then
        // false.
        if (remaining > 0) {
            remaining--;
            return true;
        }
        return false;
    }

    /**
     * Hands the processor to the on-disk callback; exactly one callback must be set.
     */
    void notifyProcessor(StillCaptureProcessor stillCaptureProcessor) {
        // The callback checks run inside the task, so an IllegalStateException or
        // NullPointerException is thrown on the executor thread, not to the caller.
        getExecutor().execute(() -> {
            boolean isInMemoryCallback = getInMemoryCallback() != null;
            boolean isOnDiskCallback = getOnDiskCallback() != null;
            if (isInMemoryCallback && !isOnDiskCallback) {
                PictureCapture.InMemoryCallback inMemoryCallback =
                        Objects.requireNonNull(getInMemoryCallback());
            } else if (isOnDiskCallback && !isInMemoryCallback) {
                Objects.requireNonNull(getOnDiskCallback()).handleProcessor(stillCaptureProcessor);
            } else {
                // Reached when both callbacks are set or neither is. create rejects both cases up
                // front, and this repeats the rule at run time.
                throw new IllegalStateException("One and only one callback is allowed.");
            }
        });
    }

    /**
     * Sends a {@link PictureCapture.OutputResult} to the on-disk callback.
     */
    void deliverResult(PictureCapture.OutputResult result) {
        // Both requireNonNull calls run inside the task, so a null result or a missing on-disk
        // callback fails on the executor, not in the caller.
        getExecutor().execute(
                () -> Objects.requireNonNull(getOnDiskCallback())
                        .handleResult(Objects.requireNonNull(result)));
    }

    /**
     * Checks on the executor that the in-memory callback and the outcome are present.
     */
    void dispatchProcessor(CaptureOutcome outcome) {
        // As in deliverResult, the null checks run on the executor rather than at the call site.
        getExecutor().execute(() -> {
            PictureCapture.InMemoryCallback inMemoryCallback = Objects.requireNonNull(getInMemoryCallback());
            CaptureOutcome checkedOutcome = Objects.requireNonNull(outcome);
        });
    }

    /**
     * Validates the callback and options combination before building anything, so invalid requests
     * never reach PaddingElementImpl.
     */
    public static PaddingElement create(Executor executor,
            PictureCapture.InMemoryCallback inMemoryCallback,
            PictureCapture.OnDiskCallback onDiskCallback,
            PictureCapture.OutputFileOptions outputFileOptions, Rect cropRect,
            Matrix sensorToBufferTransform, int rotationDegrees, int requestedRotationDegrees,
            int jpegQuality, List<RippleContainer> effects) {
        // On-disk output needs its file options and nothing else does. For example, onDiskCallback
        // set with null options gives false != true, which throws.
        if ((onDiskCallback == null) != (outputFileOptions == null)) {
            throw new IllegalArgumentException(
                    "onDiskCallback and outputFileOptions should be both null or both "
                            + "non-null.");
        }
        // Both null gives true == true, which throws. An in-memory callback alone gives false ==
        // true, which passes.
        if ((inMemoryCallback == null) == (onDiskCallback == null)) {
            throw new IllegalArgumentException(
                    "One and only one on-disk or in-memory callback should be present.");
        }
        return new PaddingElementImpl(
                executor,
                inMemoryCallback,
                onDiskCallback,
                outputFileOptions,
                cropRect,
                sensorToBufferTransform,
                rotationDegrees,
                requestedRotationDegrees,
                jpegQuality,
                effects);
    }

    abstract int getCapacity();

    abstract PictureCapture.OutputFileOptions getOutputFileOptions();

    abstract Matrix getMatrix();

    abstract int getJpegQuality();

    /**
     * create allows only one of this and getInMemoryCallback to be non-null.
     */
    abstract PictureCapture.OnDiskCallback getOnDiskCallback();

    abstract List<RippleContainer> getTargets();

    abstract PictureCapture.InMemoryCallback getInMemoryCallback();

    abstract int getRotation();

    abstract Rect getCropRect();

    /**
     * The executor on which every callback task above is run.
     */
    abstract Executor getExecutor();

    /**
     * Receives a request.
     */
    interface RequestHandler {

        void accept(PaddingElement request);
    }
}
