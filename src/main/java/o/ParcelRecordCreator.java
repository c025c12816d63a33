/*
 * Rebuilds a FrameMetadataParcel from the SafeParcelable wire format. validateObjectHeader returns
 * the position where the object ends. The loop then reads one field header at a time, dispatches
 * on its id, and stops at that end position. Ids 2 to 6 fill width, height, id, timestamp and
 * rotation, and any other id is skipped.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int size = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps its zero default.
        int width = 0;
        int height = 0;
        int id = 0;
        int rotation = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < size) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                // Skipping uses the size stored in the header, so an unknown field
                                // does not shift the reads that follow.
                                SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                            } else {
                                rotation = SafeParcelReader.readInt(parcel, fieldHeader);
                            }
                        } else {
                            timestamp = SafeParcelReader.readLong(parcel, fieldHeader);
                        }
                    } else {
                        id = SafeParcelReader.readInt(parcel, fieldHeader);
                    }
                } else {
                    height = SafeParcelReader.readInt(parcel, fieldHeader);
                }
            } else {
                width = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }
        // Throws if the read position does not land exactly on the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, size);
        // The argument order differs from the field ids. Timestamp (id 5) goes fourth and rotation
        // (id 6) goes last.
        return new FrameMetadataParcel(width, height, id, timestamp, rotation);
    }

    /**
     * Used by the Parcelable machinery to size typed arrays.
     */
    public final Object[] newArray(int i) {
        return new FrameMetadataParcel[i];
    }
}
