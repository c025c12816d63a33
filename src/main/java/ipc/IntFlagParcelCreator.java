/*
 * Rebuilds an IntFlagParcel by scanning the tagged fields of one object header, keeping id 1 as
 * the count and id 2 as the flag.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntFlagParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        boolean flag = false;
        int count = 0;
        // validateObjectHeader returned the record's end offset. Each header read gives a field id
        // and size, and unknown ids are skipped, so extra fields from a newer writer do not break
        // parsing.
        while (in.dataPosition() < validate) {
            int output = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(in);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(output);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, output);
                } else {
                    flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(in, output);
                }
            } else {
                count = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, output);
            }
        }
        // Fails unless reading stopped exactly at the end offset. A missing field leaves count at
        // 0 or flag false.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, validate);
        return new IntFlagParcel(count, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntFlagParcel[size];
    }
}
