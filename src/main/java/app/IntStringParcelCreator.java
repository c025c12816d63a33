/*
 * Reads an ipc.IntStringParcel from the safe-parcel format, with the int under id 1 and the string
 * under id 2. Other ids are skipped, and the loop stops at the end offset taken from the object
 * header.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // When a field is absent the defaults stay: null text and number 0. If id 2 appears twice,
        // the later string wins.
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                number = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that the reader finished exactly at the object's end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new ipc.IntStringParcel(number, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ipc.IntStringParcel[size];
    }
}
