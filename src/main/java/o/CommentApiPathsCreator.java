/*
 * Rebuilds a BinderRequest from a SafeParcelable-encoded Parcel by reading fields by id until the
 * object's end offset, then passing them to the constructor.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class CommentApiPathsCreator implements Parcelable.Creator<BinderRequest> {
    @Override // android.os.Parcelable.Creator
    public final BinderRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel with no fields gives null
        // text, a null binder and both flags false.
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels with extra fields
                    // still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading left the parcel position anywhere other than the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BinderRequest(text, binder, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final BinderRequest[] newArray(int i) {
        return new BinderRequest[i];
    }
}
