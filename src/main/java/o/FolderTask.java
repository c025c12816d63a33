/*
 * Task whose result is the nested "data" bundle of the incoming bundle, reported through
 * deliverResult and marked as not one-way.
 */
package o;

import android.os.Bundle;

final class FolderTask extends setFileNamePrefix {
    FolderTask(int i, int i2, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    final boolean isOneWay() {
        return false;
    }

    @Override
    final void handleBundle(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        // A missing "data" entry becomes Bundle.EMPTY, so deliverResult always receives a non-null
        // bundle.
        if (data == null) {
            data = Bundle.EMPTY;
        }
        deliverResult(data);
    }
}
