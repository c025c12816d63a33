package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChooseAssetTypeFragment implements Parcelable.Creator {
    public final Object[] newArray(int size) {
        return new BuildingsFragment[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null string, 0 long, 0 int.
        long longField = 0;
        int intField = 0;
        String stringField = null;
        // Reads tagged fields up to the object's end offset. Ids 1 to 3 fill string, long and int;
        // unknown ids are skipped rather than failing.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    stringField = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    longField = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    intField = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BuildingsFragment(stringField, longField, intField);
    }
}
