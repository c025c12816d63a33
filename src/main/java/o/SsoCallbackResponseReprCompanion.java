package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SsoCallbackResponseReprCompanion extends ParcelableBase {
    public static final Parcelable.Creator<SsoCallbackResponseReprCompanion> CREATOR = new SsoCallbackResponseReprCompanionCreator();
    public double valueA;
    public double valueB;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be given back to finishObjectHeader once all fields are
        // written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 tag the two doubles in the parcel. Changing them changes the written
        // layout.
        ParcelWriter.writeDouble(parcel, 2, this.valueA);
        ParcelWriter.writeDouble(parcel, 3, this.valueB);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public SsoCallbackResponseReprCompanion(double d, double d2) {
        this.valueA = d;
        this.valueB = d2;
    }

    public SsoCallbackResponseReprCompanion() {
    }
}
