/*
 * Parcelable creator that decodes a CommentsPathAdded from a safe-parcel. It walks the fields up
 * to the end offset from the header: id 1 is read as a string, ids 2, 3 and 5 as booleans and id 4
 * as an IBinder, and every other id is skipped. Fields missing from the parcel keep their
 * defaults, null or false. ensureAtEnd then confirms that reading finished exactly at the end
 * offset before the constructor call.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final public class getCommentV2Path implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        boolean thirdFlag = false;
        // Ids may arrive in any order, and a repeated id overwrites the earlier value; for
        // example, id 2 sent as true then false leaves firstFlag false.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header2 = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header2)) {
                case 1: {
                    value = SafeParcelReader.createString(parcel, header2);
                    break;
                }
                case 2: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header2);
                    break;
                }
                case 3: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header2);
                    break;
                }
                case 4: {
                    binder = SafeParcelReader.readIBinder(parcel, header2);
                    break;
                }
                case 5: {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header2);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header2);
                    break;
                }
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order follows the field ids, so the binder (id 4) sits between the second flag
        // (id 3) and the third flag (id 5).
        return new CommentsPathAdded(value, firstFlag, secondFlag, binder, thirdFlag);
    }

    @Override
	public final Object[] newArray(final int n) {
		return new CommentsPathAdded[n];
	}
}
