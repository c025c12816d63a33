package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mirrors FourIntTimestampParcel.writeToParcel. Ids 1 to 4 hold the ints and id 5 holds the long
 * timestamp, and both sides must use the same ids.
 */
public final class FourIntTimestampParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        long timestamp = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                third = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                fourth = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipField(parcel, header);
            } else {
                timestamp = ParcelReader.readLong(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new FourIntTimestampParcel(first, second, third, fourth, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FourIntTimestampParcel[size];
    }
}
