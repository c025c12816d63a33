/*
 * SafeParcelable value holding a header parcel, a title and subtitle, and typed arrays of items,
 * options and filter attachments plus a string array of tags. writeToParcel writes these as field
 * ids 1 to 7 in constructor order inside one object header. The static initializer installs
 * common.InspectionDetailUseCaseCreator as CREATOR for reading them back.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class getGetInspectionDetailUseCase extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getGetInspectionDetailUseCase> CREATOR;

    private final ipc.StringFieldsParcel header;
    private final String title;
    private final String subtitle;
    private final ipc.IntStringParcel[] items;
    private final ipc.TypedTextParcel[] options;
    private final String[] tags;
    /**
     * Each element is itself a SafeParcelable getGetFilterUseCase, written as part of a typed
     * array.
     */
    private final getGetFilterUseCase[] attachments;

    /**
     * Arrays are stored as given, not copied, so changes the caller makes later are seen when the
     * object is parceled.
     */
    public getGetInspectionDetailUseCase(ipc.StringFieldsParcel header, String title, String subtitle, ipc.IntStringParcel[] items, ipc.TypedTextParcel[] options, String[] tags, getGetFilterUseCase[] attachments) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.options = options;
        this.tags = tags;
        this.attachments = attachments;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every field has to go between this call and finishObjectHeader, which writes the
        // object's total size back into the header.
        int startPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, header, flags, false);
        SafeParcelWriter.writeString(dest, 2, title, false);
        SafeParcelWriter.writeString(dest, 3, subtitle, false);
        // writeTypedArray writes the element count and then each element's own parcel. With the
        // last argument false, a null array writes no field.
        SafeParcelWriter.writeTypedArray(dest, 4, items, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 5, options, flags, false);
        SafeParcelWriter.writeStringArray(dest, 6, tags, false);
        SafeParcelWriter.writeTypedArray(dest, 7, attachments, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, startPos);
    }

    static {
        CREATOR = new common.InspectionDetailUseCaseCreator();
    }
}
