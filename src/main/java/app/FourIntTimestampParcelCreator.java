/*
 * Rebuilds a FourIntTimestampParcel from the safe-parcel format. It reads the object header to
 * learn where the object ends, then reads field headers up to that point and dispatches on each
 * field id.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourIntTimestampParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        // Fields may arrive in any order. A missing id keeps its 0 default, and a repeated id
        // overwrites the earlier value, so id 1 sent twice with 3 then 7 gives first = 7.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                third = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                fourth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                timestamp = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
            }
        }
        // Fails if reading stopped anywhere other than the end offset taken from the header.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new FourIntTimestampParcel(first, second, third, fourth, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FourIntTimestampParcel[size];
    }
}
