/*
 * Holds two double values and writes them into a Parcel in SafeParcelable layout; the static
 * CREATOR builds instances back from a Parcel.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class SsoCallbackResponseReprCompanion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SsoCallbackResponseReprCompanion> CREATOR = new SsoCallbackResponseReprCompanionCreator();
    public double valueA;
    public double valueB;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is kept so finishObjectHeader can go back and record the
        // object's total length.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 identify the values in the parcel, so the reading side must use the
        // same ids.
        SafeParcelWriter.writeDouble(parcel, 2, this.valueA);
        SafeParcelWriter.writeDouble(parcel, 3, this.valueB);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public SsoCallbackResponseReprCompanion(double d, double d2) {
        this.valueA = d;
        this.valueB = d2;
    }

    /**
     * No-argument form leaves both values at 0.0.
     */
    public SsoCallbackResponseReprCompanion() {
    }
}
