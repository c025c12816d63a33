package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a BinderRequest; ids 1 to 4 map to text, binder, firstFlag and secondFlag.
 */
public final class CommentApiPathsCreator implements Parcelable.Creator<BinderRequest> {
    @Override // android.os.Parcelable.Creator
    public final BinderRequest createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        String text = null;
        // Any id may be missing, which leaves null or false.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    text = ParcelFieldReader.readString(parcel, header);
                    break;
                case 2:
                    binder = ParcelFieldReader.readBinder(parcel, header);
                    break;
                case 3:
                    firstFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                // Ids other than 1 to 4 are skipped, so a parcel with extra fields still decodes.
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new BinderRequest(text, binder, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final BinderRequest[] newArray(int i) {
        return new BinderRequest[i];
    }
}
