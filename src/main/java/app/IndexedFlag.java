package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of an index and a flag. equals and hashCode both use both fields, so equal
 * objects hash alike.
 */
public final class IndexedFlag extends ParcelableBase {
    public static final Parcelable.Creator<IndexedFlag> CREATOR = new IndexedFlagCreator();
    public boolean enabled;
    public int index;

    public IndexedFlag() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IndexedFlag)) {
            return false;
        }
        IndexedFlag indexedFlag = (IndexedFlag) obj;
        return this.index == indexedFlag.index && ObjectHelper.equal(this.enabled, indexedFlag.enabled);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ObjectHelper.hash(Integer.valueOf(this.index), Boolean.valueOf(this.enabled));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 2 and 3 must match what IndexedFlagCreator reads back. The header is finished only
        // after both fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.index);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public IndexedFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
