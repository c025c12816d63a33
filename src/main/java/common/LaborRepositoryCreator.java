package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class LaborRepositoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long longValue = 0L;
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                ParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                longValue = ParcelReader.readLong(parcel, header);
                            }
                        }
                        else {
                            n3 = ParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        n2 = ParcelReader.readInt(parcel, header);
                    }
                }
                else {
                    n4 = ParcelReader.readInt(parcel, header);
                }
            }
            else {
                n = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LaborRepository(n, n4, n2, n3, longValue);
    }

    @Override
    public final Object[] newArray(int n) {
        return new LaborRepository[n];
    }
}
