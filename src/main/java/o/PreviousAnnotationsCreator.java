package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds a StringPairParcel from a parcel by reading fields until the object's end offset.
 */
public final class PreviousAnnotationsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String first = null;
        String second = null;
        // Only field ids 2 and 3 are kept; others are skipped, and an absent one leaves its string
        // null.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 2: {
                    first = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    second = ParcelReader.readString(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
