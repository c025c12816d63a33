/*
 * Parcelable creator that rebuilds a VersionedPayload from SafeParcel format. It reads field
 * headers up to the object's end offset, keeps an int code from field 1 and nested parcelables
 * from fields 2 and 3, and skips any other field id.
 */
package app;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedPayloadCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel createParcel) {
		int end = SafeParcelReader.validateObjectHeader(createParcel);
		// Fields absent from the parcel keep these defaults, so a parcel without field 2 yields a
		// null primary; a repeated field id overwrites the earlier value.
		int code = 0;
		PayloadPrimaryData primary = null;
		PayloadExtraData extra = null;

		while (createParcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(createParcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					code = SafeParcelReader.readInt(createParcel, header);
					break;
				case 2:
					primary = SafeParcelReader.createParcelable(createParcel, header, PayloadPrimaryData.CREATOR);
					break;
				case 3:
					extra = SafeParcelReader.createParcelable(createParcel, header, PayloadExtraData.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(createParcel, header);
			}
		}

		// Checks that reading stopped exactly at the end offset returned by validateObjectHeader.
		SafeParcelReader.ensureAtEnd(createParcel, end);
		return new VersionedPayload(code, primary, extra);
	}

	@Override
	public final Object[] newArray(int size) {
		return new VersionedPayload[size];
	}
}
