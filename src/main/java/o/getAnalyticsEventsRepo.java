package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getAnalyticsEventsRepo extends getDueDateParam {
	public static final Parcelable.Creator<getAnalyticsEventsRepo> CREATOR = new getDeleteInsAttachmentUseCase();
	private final int id;
	private final String name;

	public getAnalyticsEventsRepo(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The value from beginObject replaces the incoming flags and is passed to endObject, so
		// the caller's flags are never used.
		flags = getFinalApiPath.beginObject(parcel);
		// Field numbers 1 and 2 tag id and name in the parcel.
		getFinalApiPath.writeInt(parcel, 1, this.id);
		getFinalApiPath.writeString(parcel, 2, this.name, false);
		getFinalApiPath.endObject(parcel, flags);
	}
}
