/*
 * Wraps a camera control and blocks operations missing from a supported set. Torch and zoom calls
 * return a failed result holding an IllegalStateException, and focus-metering requests lose their
 * unsupported point kinds before reaching the delegate. updateSupportedOperations sets the
 * restriction flag and the set, which every call reads through isSupported; until it runs, or
 * while the flag is false or the set is null, all calls pass through unchanged.
 */
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LimitedCameraControl extends DelegatingCameraControl {
    private final InternalCameraControl delegate;

    /**
     * Volatile so an update made on one thread is seen by calls on another.
     */
    private volatile boolean operationsRestricted = false;

    private volatile Set<Integer> supportedOperations;

    public LimitedCameraControl(InternalCameraControl delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    /**
     * The flag and the set are written separately, so a concurrent reader may briefly see a new
     * flag with the old set.
     */
    public void updateSupportedOperations(boolean restricted, Set<Integer> supportedOperations) {
        operationsRestricted = restricted;
        this.supportedOperations = supportedOperations;
    }

    /**
     * With restriction on and the set {0, 6}, isSupported(6) is true and isSupported(1, 2) is
     * false because 1 is absent; with no arguments it is true, since containsAll on an empty list
     * holds.
     */
    boolean isSupported(int... operationsArray) {
        if (!operationsRestricted || supportedOperations == null) {
            return true;
        }

        // Boxes the ints into a list so the set's containsAll can check them all at once.
        List<Integer> operationsList = new ArrayList<>(operationsArray.length);
        for (int it : operationsArray) {
            operationsList.add(it);
        }
        return supportedOperations.containsAll(operationsList);
    }

    @Override
    public PendingResult<Void> enableTorch(boolean enable) {
        // Code 6 is the torch operation in the supported set.
        if (!isSupported(6)) {
            return PendingResults.failed(new IllegalStateException("Torch is not supported"));
        }
        return delegate.enableTorch(enable);
    }


    @Override
    public PendingResult<Void> setZoomRatio(float ratio) {
        if (!isSupported(0)) {
            return PendingResults.failed(new IllegalStateException("Zoom is not supported"));
        }
        return delegate.setZoomRatio(ratio);
    }

    @Override
    public PendingResult<Void> setLinearZoom(float linear) {
        if (!isSupported(0)) {
            return PendingResults.failed(new IllegalStateException("Zoom is not supported"));
        }
        return delegate.setLinearZoom(linear);
    }

    /**
     * Returns the request itself when nothing is removed, null when every point kind is removed,
     * and otherwise a rebuilt request.
     */
    FocusMeteringRequest filterOperations(FocusMeteringRequest request) {
        FocusMeteringRequest.Builder builder = new FocusMeteringRequest.Builder(request);
        // Set when any point kind is removed, not only autofocus.
        boolean restrictAf = false;

        // Autofocus needs both codes 1 and 2; removePoints takes its own flags (1, 2, 4), separate
        // from the support codes.
        if (!request.getAfPoints().isEmpty() && !isSupported(1, 2)) {
            restrictAf = true;
            builder.removePoints(1);
        }

        if (!request.getAePoints().isEmpty() && !isSupported(3)) {
            restrictAf = true;
            builder.removePoints(2);
        }

        if (!request.getAwbPoints().isEmpty() && !isSupported(4)) {
            restrictAf = true;
            builder.removePoints(4);
        }

        // No need to create a new request if the original one doesn't need to be
        // modified.
        if (!restrictAf) {
            return request;
        }

        FocusMeteringRequest action = new FocusMeteringRequest(builder);

        // If no metering points remain, don't bother launching the
        // FocusMetering request at all.
        if (action.getAfPoints().isEmpty()
                && action.getAePoints().isEmpty()
                && action.getAwbPoints().isEmpty()) {
            return null;
        }

        return new FocusMeteringRequest(builder);
    }

    @Override
    public PendingResult<FocusMeteringOutcome> startFocusAndMetering(FocusMeteringRequest request) {
        // A null here means no metering points were left to send.
        FocusMeteringRequest filteredAction = filterOperations(request);

        if ((filteredAction) == null) {
            return PendingResults.failed(new IllegalStateException("FocusMetering is not supported"));
        } else {
            return delegate.startFocusAndMetering((filteredAction));
        }
    }

}
