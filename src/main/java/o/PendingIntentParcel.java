/*
 * Parcelable base whose subclasses supply a PendingIntent and an enabled flag.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class PendingIntentParcel implements Parcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new PendingIntentParcelCreator();

    abstract boolean isEnabled();

    abstract PendingIntent getPendingIntent();

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the PendingIntent first, then the flag as 1 or 0; anything that reads the parcel must
     * follow that order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getPendingIntent(), 0);
        parcel.writeInt(isEnabled() ? 1 : 0);
    }
}
