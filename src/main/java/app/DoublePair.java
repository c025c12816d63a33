/*
 * Parcelable pair of doubles; ScanResultCreator reads one through CREATOR for its field 12.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DoublePair> CREATOR = new DoublePairCreator();
    private final double first;
    private final double second;

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes first under field id 1 and second under id 2. The header start is kept so
        // finishObjectHeader can fill in the payload length afterwards.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 1, this.first);
        SafeParcelWriter.writeDouble(parcel, 2, this.second);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
