package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChargeCodeReprserializer implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Confirms the read stopped exactly at end, so no trailing data goes unread.
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntThreeStringsParcel(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntThreeStringsParcel[i];
    }
}
