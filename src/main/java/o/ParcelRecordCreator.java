package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    /**
     * Reads tagged fields until the position reaches the end offset from readSize, and skips any
     * field id other than 2 to 6.
     */
    public final Object createFromParcel(Parcel parcel) {
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // A field missing from the parcel keeps its zero default.
        long j = 0;
        while (parcel.dataPosition() < size) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                            } else {
                                i4 = SafeParcelReader.readInt(parcel, fieldHeader);
                            }
                        } else {
                            j = SafeParcelReader.readLong(parcel, fieldHeader);
                        }
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, fieldHeader);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, fieldHeader);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }
        // Runs only after the loop so the position can be checked against the end offset.
        SafeParcelReader.ensureAtEnd(parcel, size);
        // Field 6 is passed last, after the long from field 5, not in id order.
        return new FrameMetadataParcel(i, i2, i3, j, i4);
    }

    public final Object[] newArray(int i) {
        return new FrameMetadataParcel[i];
    }
}
