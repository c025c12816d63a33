package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a RestApiRecord. Ids 2 and 3 are strings, id 4 is an int, and any other id is skipped.
 */
public final class RestApiCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String field2 = null;
        String field3 = null;
        // Stays 0 if id 4 is missing.
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                field2 = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                field3 = ParcelReader.readString(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                field4 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        return new RestApiRecord(field2, field3, field4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RestApiRecord[size];
    }
}
