/*
 * Parcelable creator that rebuilds a WorkflowInstanceReprCompanion from a safe-parcel. It reads
 * fields 2 and 3 as strings in whatever order they arrive and skips any other field. It then
 * checks that the parcel ended where the header said and passes the two strings to the
 * constructor.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

final public class getCommentTypeannotations implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel object) {
		final int validateObjectHeader = SafeParcelReader.validateObjectHeader(object);
		String s = null;
		String s2 = null;
		// A field absent from the parcel leaves its string null; a repeated id keeps the last
		// value read.
		while (object.dataPosition() < validateObjectHeader) {
			final int header2 = SafeParcelReader.readHeader(object);
			switch (SafeParcelReader.getFieldId(header2)) {
			default: {
				SafeParcelReader.skipUnknownField(object, header2);
				continue;
			}
			case 2: {
				s = SafeParcelReader.createString(object, header2);
				continue;
			}
			case 3: {
				s2 = SafeParcelReader.createString(object, header2);
				continue;
			}
			}
		}
		// Throws if reading stopped anywhere other than the end offset taken from the header.
		SafeParcelReader.ensureAtEnd(object, validateObjectHeader);
		return new WorkflowInstanceReprCompanion(s, s2);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new WorkflowInstanceReprCompanion[size];
	}

}
