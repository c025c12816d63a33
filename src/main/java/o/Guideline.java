/*
 * Pairs camera images with the capture results that carry the same sensor timestamp and hands each
 * pair to a listener. Images and results arrive separately through addImage and addResult or
 * addResultNumbered, and each is stored in a LongSparseArray keyed by its timestamp. Every arrival
 * then calls match, which removes pairs with equal keys and trims stale entries under the lock,
 * then notifies the listener outside the lock. All shared state is guarded by one lock object, and
 * an image that reaches no listener is released here.
 */
package o;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.LongSparseArray;

import java.util.HashMap;
import java.util.Map;

public class Guideline {
    /**
     * The receiver of matched pairs. It is read and written only under the lock, and may be null.
     */
    ImageListener listener;
    private final Object lock = new Object();
    /**
     * Results waiting for their image, keyed by SENSOR_TIMESTAMP. LongSparseArray keeps its keys
     * sorted ascending, so index 0 holds the earliest timestamp.
     */
    private final LongSparseArray<TotalCaptureResult> pendingResults = new LongSparseArray<>();
    /**
     * Maps each added result to the index it was added with, so the listener receives that index
     * alongside the pair.
     */
    Map<TotalCaptureResult, Integer> resultIndexes = new HashMap();
    /**
     * Images waiting for their result, keyed by image timestamp. This class owns each entry until
     * it is either passed to the listener or released.
     */
    private final LongSparseArray<ImageReference> pendingImages = new LongSparseArray<>();

    public interface ImageListener {
        void onImageReferenceIncoming(ImageReference imageReference, TotalCaptureResult totalCaptureResult, int index);
    }

    /**
     * Empties every pending collection. Each pending image is released first, so none is dropped
     * while still holding its resource.
     */
    public void clear() {
        synchronized (this.lock) {
            this.pendingResults.clear();
            for (int i = 0; i < this.pendingImages.size(); i++) {
                this.pendingImages.get(this.pendingImages.keyAt(i)).release();
            }
            this.pendingImages.clear();
            this.resultIndexes.clear();
        }
    }

    public void setListener(ImageListener imageListener) {
        synchronized (this.lock) {
            this.listener = imageListener;
        }
    }

    public void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * The image is stored under its own timestamp and then matched immediately, so it pairs with
     * any result that is already waiting.
     */
    public void addImage(ImageReference imageReference) {
        synchronized (this.lock) {
            this.pendingImages.put(imageReference.getImage().getTimestamp(), imageReference);
        }
        match();
    }

    public void addResult(TotalCaptureResult totalCaptureResult) {
        // Equivalent to adding the result with index 0.
        addResultNumbered(totalCaptureResult, 0);
    }

    public void addResultNumbered(TotalCaptureResult totalCaptureResult, int index) {
        synchronized (this.lock) {
            long timestamp = getTimestamp(totalCaptureResult);
            // A result without a sensor timestamp can never match an image, so it is discarded
            // rather than stored.
            if (timestamp == -1) {
                return;
            }
            this.pendingResults.put(timestamp, totalCaptureResult);
            this.resultIndexes.put(totalCaptureResult, Integer.valueOf(index));
        }
        match();
    }

    private long getTimestamp(TotalCaptureResult totalCaptureResult) {
        // Returns -1 when the result lacks SENSOR_TIMESTAMP, which addResultNumbered treats as a
        // reason to reject the result.
        Long timestamp = (Long) totalCaptureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        if (timestamp != null) {
            return timestamp.longValue();
        }
        return -1L;
    }

    private void notifyListener(ImageReference imageReference, TotalCaptureResult totalCaptureResult) {
        ImageListener imageListener;
        Integer index = null;
        // The listener and the index are read under the lock, but the callback runs after the lock
        // is released, so listener code never executes while this object's lock is held. With no
        // listener the image is released here, because no one else would own it.
        synchronized (this.lock) {
            if (this.listener != null) {
                imageListener = this.listener;
                index = this.resultIndexes.get(totalCaptureResult);
            } else {
                imageReference.release();
                imageListener = null;
            }
        }
        if (imageListener == null) {
            return;
        }
        imageListener.onImageReferenceIncoming(imageReference, totalCaptureResult, index.intValue());
    }

    // Drops the entries on the side whose earliest timestamp is older than the other side's earliest one.
    private void trimStale() {
        synchronized (this.lock) {
            // Trimming needs both sides to be non-empty. For example, with images at 100, 200 and
            // 300 and one result at 250, the earliest result (250) is later than the earliest
            // image (100), so the images at 100 and 200 are released and removed while 300 stays.
            if (this.pendingImages.size() != 0 && this.pendingResults.size() != 0) {
                Long firstImageTimestamp = Long.valueOf(this.pendingImages.keyAt(0));
                Long firstResultTimestamp = Long.valueOf(this.pendingResults.keyAt(0));
                if (firstResultTimestamp.equals(firstImageTimestamp)) {
                    // match removes every result whose timestamp has a waiting image before
                    // trimming, so equal earliest keys here mean the two maps have fallen out of
                    // step.
                    throw new IllegalArgumentException();
                }
                if (firstResultTimestamp.longValue() > firstImageTimestamp.longValue()) {
                    // The loop iterates backwards so that removeAt does not shift the indices
                    // still to be visited.
                    for (int i = this.pendingImages.size() - 1; i >= 0; i--) {
                        if (this.pendingImages.keyAt(i) < firstResultTimestamp.longValue()) {
                            this.pendingImages.valueAt(i).release();
                            this.pendingImages.removeAt(i);
                        }
                    }
                } else {
                    // Stale results are only removed, because unlike images they hold nothing that
                    // needs releasing.
                    for (int i = this.pendingResults.size() - 1; i >= 0; i--) {
                        if (this.pendingResults.keyAt(i) < firstImageTimestamp.longValue()) {
                            this.pendingResults.removeAt(i);
                        }
                    }
                }
            }
        }
    }

    // Pairs pending images and capture results that share a sensor timestamp.
    private void match() {
        ImageReference imageReference = null;
        TotalCaptureResult totalCaptureResult = null;
        synchronized (this.lock) {
            // The scan runs backwards so that removeAt(i) leaves the unvisited lower indices in
            // place. Each result's key is recomputed by getTimestamp and used to look up the image
            // with the same key.
            for (int i = this.pendingResults.size() - 1; i >= 0; i--) {
                TotalCaptureResult result = this.pendingResults.valueAt(i);
                long timestamp = getTimestamp(result);
                ImageReference matchedImage = this.pendingImages.get(timestamp);
                if (matchedImage != null) {
                    this.pendingImages.remove(timestamp);
                    this.pendingResults.removeAt(i);
                    totalCaptureResult = result;
                    imageReference = matchedImage;
                }
            }
            // Trimming runs after matched pairs are removed, so no pair that could still match is
            // discarded.
            trimStale();
        }
        if (imageReference != null && totalCaptureResult != null) {
            notifyListener(imageReference, totalCaptureResult);
        }
    }
}
