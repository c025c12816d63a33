/*
 * Parcelable.Creator that reads a SafeParcel object holding five strings and two AttachmentInfo
 * values, and builds a MarkupLocationInfo from them. It reads fields by id until it reaches the
 * object's end offset, so the fields may arrive in any order.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class CommentsRepositoryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the end offset of this object, and the loop below stops
        // there.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its null and reaches the constructor as null.
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        AttachmentInfo attachment = null;
        AttachmentInfo secondAttachment = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Skipping an unknown id lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    s = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    s2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    s3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    s4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    s5 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    attachment = SafeParcelReader.createParcelable(parcel, header, AttachmentInfo.CREATOR);
                    continue;
                }
                case 7: {
                    // Both attachments use the same creator, and only their ids tell them apart: 6
                    // for the first, 7 for the second.
                    secondAttachment = SafeParcelReader.createParcelable(parcel, header, AttachmentInfo.CREATOR);
                    continue;
                }
            }
        }
        // Fails with an exception if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 1 to 7 in order.
        return new MarkupLocationInfo(s, s2, s3, s4, s5, attachment, secondAttachment);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Arrays are typed as MarkupLocationInfo to match what createFromParcel returns.
        return new MarkupLocationInfo[n];
    }
}
