/*
 * Safe-parcelable holder of two strings, written as fields 1 and 2 inside an object header;
 * AssetTypeRepositoryCreator is the reading side and has to use the same field ids.
 */
package o;



import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class AssetTypeRepository extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AssetTypeRepository> CREATOR = new AssetTypeRepositoryCreator();
    private final String first;
    private final String second;

    public AssetTypeRepository(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the position just after the length placeholder, and
        // finishObjectHeader later fills that placeholder with the byte count written since.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null string writes no field at all, so the reader sees the field
        // as absent.
        SafeParcelWriter.writeString(dest, 1, first, false);
        SafeParcelWriter.writeString(dest, 2, second, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
