/*
 * SafeParcelable value with five strings and two ipc.IntValuesParcel values. writeToParcel writes
 * them in field ids 1 to 7 inside one object header. common.InspAttachmentListUseCaseImplCreator
 * is installed as CREATOR to rebuild instances.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class getGetInspAttachmentListUseCaseImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getGetInspAttachmentListUseCaseImpl> CREATOR;

    private final ipc.IntValuesParcel startInspection;
    private final ipc.IntValuesParcel endInspection;
    private final String description;
    private final String title;
    private final String subtitle;
    private final String url;
    private final String path;

    /**
     * The parameters do not follow the field ids: title and subtitle come first, and description
     * is fifth, just before the two parcels.
     */
    public getGetInspAttachmentListUseCaseImpl(String title, String subtitle, String url, String path, String description, ipc.IntValuesParcel startInspection, ipc.IntValuesParcel endInspection) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.path = path;
        this.description = description;
        this.startInspection = startInspection;
        this.endInspection = endInspection;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header started here gets its size in finishObjectHeader, so no field may be written
        // after that call.
        int startPos = SafeParcelWriter.beginObjectHeader(dest);
        // The ids run 1 to 7 as title, subtitle, url, path, description, start and end. The
        // creator has to read them with these same ids.
        SafeParcelWriter.writeString(dest, 1, title, false);
        SafeParcelWriter.writeString(dest, 2, subtitle, false);
        SafeParcelWriter.writeString(dest, 3, url, false);
        SafeParcelWriter.writeString(dest, 4, path, false);
        SafeParcelWriter.writeString(dest, 5, description, false);
        // The nested parcels are written with the caller's flags passed through. Because the last
        // argument is false, a null value writes no field at all.
        SafeParcelWriter.writeParcelable(dest, 6, startInspection, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, endInspection, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, startPos);
    }

    static {
        CREATOR = new common.InspAttachmentListUseCaseImplCreator();
    }
}
