/*
 * Immutable parcelable record of a name, a timestamp and a count, written in SafeParcelable
 * format; CREATOR is the factory Android uses to rebuild it from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class BuildingsFragment extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<BuildingsFragment> CREATOR = new ChooseAssetTypeFragment();
    public final String name;

    public final long timestamp;
    public final int count;

    BuildingsFragment(String name, long timestamp, int count) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must be passed to finishObjectHeader after all fields so
        // the object's length is filled in; field ids 1 to 3 must match what the reader expects.
        int beginObjectHeader = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, this.name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 3, this.count);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
