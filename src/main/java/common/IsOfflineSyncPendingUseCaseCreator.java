package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class IsOfflineSyncPendingUseCaseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new EmailParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String address = null;
        String subject = null;
        int type = 0;
        String body = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            body = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        subject = ParcelReader.createString(parcel, header);
                    }
                } else {
                    address = ParcelReader.createString(parcel, header);
                }
            } else {
                type = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new EmailParcel(type, address, subject, body);
    }
}
