/*
 * Parcelable value holding an int id and a String name, written in the safe-parcel format with the
 * id as field 1 and the name as field 2. Reading it back is done by common.IssueTypeSearchCreator
 * through CREATOR.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class getAnalyticsEventsRepo extends AbstractSafeParcelable {
	public static final Parcelable.Creator<getAnalyticsEventsRepo> CREATOR = new common.IssueTypeSearchCreator();
	private final int id;
	private final String name;

	public getAnalyticsEventsRepo(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The incoming flags value is never used; the variable is reused to hold the header
		// position that finishObjectHeader needs to record the object's length.
		flags = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.id);
		// Passing false means a null name is left out of the parcel instead of being written as a
		// null marker.
		SafeParcelWriter.writeString(parcel, 2, this.name, false);
		SafeParcelWriter.finishObjectHeader(parcel, flags);
	}
}
