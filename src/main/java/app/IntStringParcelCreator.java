package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an int under id 1 and a string under id 2. If either is absent it stays 0 or null.
 */
public final class IntStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                number = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                text = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntStringParcel(number, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntStringParcel[size];
    }
}
