/*
 * Parcelable creator that reads a SafeParcel-framed object into app.RecordParcel. It validates the
 * object header to find where the object ends. It then reads field headers until the data position
 * reaches that end, storing fields 1 to 8 in locals and skipping any other id. A field missing
 * from the parcel keeps its default: null for strings and the bundle, zero for the longs and false
 * for the flag.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MarkupParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object in the parcel, and the read loop
        // stops there.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        Bundle bundle = null;
        long longValue = 0;
        long secondLongValue = 0;
        boolean flag = false;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        // Fields may arrive in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    longValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLongValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    thirdString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fourthString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    fifthString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped by their length, so a parcel that carries extra fields
                // still reads.
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if reading did not stop exactly at the end position, for example when a
        // field overran the object.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field-id order from 1 through 8.
        return new app.RecordParcel(longValue, secondLongValue, flag, secondString, thirdString, fourthString, bundle, fifthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new app.RecordParcel[i];
    }
}
