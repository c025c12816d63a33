/*
 * Reads one IntValuesParcel from a tagged parcel record. It walks the fields up to the end offset
 * taken from the object header, assigns each by id, and then builds the object from the collected
 * values.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValuesParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(in);
        // These defaults stand for any id that is not present: 0 for the ints, false for the flag
        // and null for text.
        String text = null;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;
        // The order of ids in the stream does not matter, and a repeated id overwrites the earlier
        // value. For example, a record holding ids 1, 8 and 9 sets first and text, skips 9 by its
        // encoded size, and leaves the other ints at 0.
        while (in.dataPosition() < validate) {
            int output = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(in);
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(output)) {
                case 1:
                    first = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, output);
                    break;
                case 2:
                    second = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, output);
                    break;
                case 3:
                    third = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, output);
                    break;
                case 4:
                    fourth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, output);
                    break;
                case 5:
                    fifth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, output);
                    break;
                case 6:
                    sixth = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(in, output);
                    break;
                case 7:
                    flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(in, output);
                    break;
                case 8:
                    text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(in, output);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(in, output);
                    break;
            }
        }
        // Throws if reading stopped anywhere but exactly at the end offset, which would mean a
        // field's declared size did not match its bytes.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(in, validate);
        return new IntValuesParcel(first, second, third, fourth, fifth, sixth, flag, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntValuesParcel[size];
    }
}
