/*
 * Parcelable value that pairs an int index with a boolean flag and is written in the framed
 * SafeParcel format. equals and hashCode both use exactly these two fields, so equal instances
 * hash alike. CREATOR supplies instances when a parcel is read back.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IndexedFlag> CREATOR = new o.isPrivateannotations();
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
        // Objects.equal boxes both booleans and compares them by value, which gives the same
        // result as ==.
        return this.index == indexedFlag.index && com.google.android.gms.common.internal.Objects.equal(this.enabled, indexedFlag.enabled);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(Integer.valueOf(this.index), Boolean.valueOf(this.enabled));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2 and 3 fix the layout in the parcel; the class set as CREATOR must read the same
        // ids.
        SafeParcelWriter.writeInt(parcel, 2, this.index);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public IndexedFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
