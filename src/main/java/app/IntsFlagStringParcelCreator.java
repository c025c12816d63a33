/*
 * Parses a ParcelableRecord from the safe-parcel tagged format using ids 2 to 9: six ints under 2
 * to 7, a boolean under 8 and a string under 9. The object header gives the end offset, and the
 * loop reads one field header at a time until it reaches that offset. ensureAtEnd then confirms
 * the reader stopped on it.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ParcelableRecord from tagged fields. Any field missing from the parcel keeps the
 * default set below: 0, false or null.
 */
public final class IntsFlagStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;
        // The order of fields in the parcel does not matter, because each case only assigns its
        // local. A repeated id overwrites, so id 3 sent twice with 4 then 9 leaves second = 9.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                // Ids start at 2 here, so an id 1 falls through to skipUnknownField.
                case 2:
                    first = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    second = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    third = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fourth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fifth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    sixth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                // Ids outside 2 to 9 are skipped using the size in their header, which keeps the
                // position aligned for the next field.
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in id order, 2 through 9.
        return new ParcelableRecord(first, second, third, fourth, fifth, sixth, flag, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
