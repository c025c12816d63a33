/*
 * Rebuilds a ParcelablePendingIntentInfo from a Parcel and supplies typed arrays for it.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

final class PendingIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentInfo.class.getClassLoader());
        // Read after the PendingIntent to match the writer's order; any non-zero int means true.
        boolean borrowResult = parcel.readInt() != 0;
        return new ParcelablePendingIntentInfo(pendingIntent, borrowResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingIntentInfo[size];
    }
}
