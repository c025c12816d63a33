package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class KmmLoggerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String string = null;
        String string2 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    string2 = ParcelReader.readString(parcel, header);
                }
            }
            else {
                string = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new KmmLogger(string, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new KmmLogger[n];
    }
}
