/*
 * Safe-parcelable value holding a title, a subtitle and a count. writeToParcel writes them as
 * fields 2, 3 and 4 inside an object header, and CREATOR from app.RestApiCreator builds instances
 * back from parcels.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class RestApigetInspectionsCore1 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RestApigetInspectionsCore1> CREATOR = new app.RestApiCreator();

    public String title;

    public String subtitle;

    public int count;

    public RestApigetInspectionsCore1() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header returned here must be passed to finishObjectHeader after all fields are
        // written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null title is omitted rather than written as null; ids 2 to 4
        // must match what the creator reads.
        SafeParcelWriter.writeString(parcel, 2, title, false);
        SafeParcelWriter.writeString(parcel, 3, subtitle, false);
        SafeParcelWriter.writeInt(parcel, 4, count);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public RestApigetInspectionsCore1(String title, String subtitle, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }
}
