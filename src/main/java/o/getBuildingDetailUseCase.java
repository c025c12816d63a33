/*
 * Holds two strings and an int and writes them as safe-parcel fields 1, 2 and 3 in the same order
 * the constructor takes them; reading back goes through AudienceCreator.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class getBuildingDetailUseCase extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getBuildingDetailUseCase> CREATOR = new AudienceCreator();
    private final String first;
    private final int count;
    private final String second;

    public getBuildingDetailUseCase(String packageName, String attributionTag, int valid) {
        this.first = packageName;
        this.second = attributionTag;
        this.count = valid;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null string is omitted instead of being written as an
        // empty field.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.writeInt(parcel, 3, this.count);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
