/*
 * Frame description parcelled in the SafeParcelable format: a header, then each field under its
 * own numeric id.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class FrameMetadataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR = new ParcelRecordCreator();
    public int width;
    public int height;
    public int id;
    public long timestamp;
    public int rotation;

    public FrameMetadataParcel() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened before the fields and closed after them, so its recorded size
        // covers all five.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2 to 6 must stay as they are for readers that match fields by id.
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.id);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 6, this.rotation);
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    /**
     * Fills all five fields; the no-argument constructor leaves them at zero.
     */
    public FrameMetadataParcel(int width, int height, int id, long timestamp, int rotation) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.timestamp = timestamp;
        this.rotation = rotation;
    }
}
