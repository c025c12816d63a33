package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudienceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validParcel = ParcelFieldReader.readObjectEnd(parcel);
        int n = 0;
        String string = null;
        String string2 = null;
        while (parcel.dataPosition() < validParcel) {
            int n2 = ParcelFieldReader.readFieldHeader(parcel);
            switch (ParcelFieldReader.getFieldId(n2)) {
                case 1:
                    string = ParcelFieldReader.readString(parcel, n2);
                    break;
                case 2:
                    string2 = ParcelFieldReader.readString(parcel, n2);
                    break;
                case 3:
                    n = ParcelFieldReader.readInt(parcel, n2);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, n2);
                    break;
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, validParcel);
        return new AudienceParcel(string, string2, n);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AudienceParcel[n];
    }
}
