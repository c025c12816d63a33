/*
 * Rebuilds a Region from a Parcel in safe-parcel format. The object header gives the end position,
 * fields are read by id until that position, and the four collected values go to the Region
 * constructor. newArray supplies typed arrays for the Parcelable framework.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class RegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so Region may receive nulls and a
        // zero long.
        String primary = null;
        StickyHeader stickyHeader = null;
        String secondary = null;
        long longValue = 0;
        // Read fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 2 fills the first string and ids 3 to 5 fill the header, second string and long.
            // Any other id is skipped by its size, and a repeated id overwrites the earlier value.
            if (fieldId != 2) {
                switch (fieldId) {
                    case 3:
                        stickyHeader = SafeParcelReader.createParcelable(parcel, header, StickyHeader.CREATOR);
                        break;
                    case 4:
                        secondary = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        longValue = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                primary = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Region(primary, stickyHeader, secondary, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Region[size];
    }
}
