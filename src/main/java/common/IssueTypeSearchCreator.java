package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class IssueTypeSearchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String string = null;
        int n = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    string = ParcelReader.readString(parcel, header);
                }
            }
            else {
                n = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IssueTypeSearch(n, string);
    }

    @Override
    public final Object[] newArray(int n) {
        return new IssueTypeSearch[n];
    }
}
