/*
 * Binder proxy that implements requestCounts. It writes the Bundle into a request parcel, sends
 * transaction code 1 to the remote interface named by the descriptor passed to super, and reads a
 * Bundle back from the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class getBuildingGroupRepo extends getBillToRepo implements getBuildingCountsRepo {
    getBuildingGroupRepo(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle requestCounts(Bundle bundle) {
        Parcel data = newRequestParcel();
        getBuildingListUseCAse.writeTypedObject(data, bundle);
        Parcel transactForReply = transactForReply(1, data);
        Bundle bundle2 = getBuildingListUseCAse.readTypedObject(transactForReply, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read from it.
        transactForReply.recycle();
        return bundle2;
    }
}
