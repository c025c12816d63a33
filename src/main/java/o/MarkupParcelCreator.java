package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MarkupParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String firstString = null;
        Bundle bundle = null;
        long longValue = 0;
        long secondLongValue = 0;
        boolean flag = false;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLongValue = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fourthString = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    fifthString = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new EventRecord(longValue, secondLongValue, flag, secondString, thirdString, fourthString, bundle, fifthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventRecord[i];
    }
}
