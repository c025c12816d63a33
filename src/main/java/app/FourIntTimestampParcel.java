/*
 * Immutable value of four ints and a long that writes itself in the safe-parcel tagged format;
 * FourIntTimestampParcelCreator reads it back. Each field goes under a fixed id, 1 to 4 for the
 * ints and 5 for the long. The creator dispatches on those same ids, so renumbering one side alone
 * would put values into the wrong fields.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourIntTimestampParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<FourIntTimestampParcel> CREATOR = new FourIntTimestampParcelCreator();
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;
    private final long timestamp;

    public FourIntTimestampParcel(int first, int second, int third, int fourth, long timestamp) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start offset, which finishObjectHeader needs so it can
        // write the object's total size once all fields are in.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.first);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, this.second);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 3, this.third);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, this.fourth);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
