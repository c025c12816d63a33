package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameMetadataParcel extends ParcelableBase {
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR = new FrameMetadataCreator();
    public int width;
    public int height;
    public int id;
    public long timestamp;
    public int rotation;

    /**
     * Leaves every field at zero until it is filled in.
     */
    public FrameMetadataParcel() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 2 to 6 must match FrameMetadataCreator and the remote reader. No field is
        // written under id 1.
        int iBeginObjectHeader = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 2, this.width);
        ParcelFieldWriter.writeInt(parcel, 3, this.height);
        ParcelFieldWriter.writeInt(parcel, 4, this.id);
        ParcelFieldWriter.writeLong(parcel, 5, this.timestamp);
        ParcelFieldWriter.writeInt(parcel, 6, this.rotation);
        ParcelFieldWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    public FrameMetadataParcel(int width, int height, int id, long timestamp, int rotation) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.timestamp = timestamp;
        this.rotation = rotation;
    }
}
