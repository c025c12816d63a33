package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntFlagParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields are read until the end position returned here. A missing field keeps the default
        // false or 0, and an id seen twice keeps the later value.
        int validate = ParcelReader.readObjectHeader(in);
        boolean flag = false;
        int count = 0;
        while (in.dataPosition() < validate) {
            int output = ParcelReader.readFieldHeader(in);
            int fieldId = ParcelReader.getFieldId(output);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Ids other than 1 and 2 are skipped, so a parcel carrying extra fields can
                    // still be read.
                    ParcelReader.skipUnknownField(in, output);
                } else {
                    flag = ParcelReader.readBoolean(in, output);
                }
            } else {
                count = ParcelReader.readInt(in, output);
            }
        }
        ParcelReader.validateObjectHeader(in, validate);
        return new IntFlagParcel(count, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntFlagParcel[size];
    }
}
