/*
 * Overrides four callbacks of getChargeCodePath so that each throws UnsupportedOperationException.
 * A subclass must override every callback it will actually receive, and any other callback fails
 * at once.
 */
package o;

import com.google.android.gms.common.api.Status;

public class getBuildingInArgumentsFromList extends getChargeCodePath {
    @Override
    public void onAssigneeResult(Status status, getAssigneeArgumentshared_release result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCountsSummaryResult(Status status, getBuildingCountsSummaryPath data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAttachmentResult(Status status, getAttachmentByIdPath data) {
        throw new UnsupportedOperationException();
    }
}
