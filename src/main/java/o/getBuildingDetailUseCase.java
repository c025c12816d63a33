package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getBuildingDetailUseCase extends getDueDateParam {
    public static final Parcelable.Creator<getBuildingDetailUseCase> CREATOR = new getFloorPlanRepository();
    private final String first;
    private final int count;
    private final String second;

    public getBuildingDetailUseCase(String packageName, String attributionTag, int valid) {
        this.first = packageName;
        this.second = attributionTag;
        this.count = valid;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // On the wire the order is first, then second, then count, which differs from the
        // constructor argument order. A reader matches fields by id, not by position.
        int start = getFinalApiPath.beginObjectHeader(parcel);
        getFinalApiPath.writeString(parcel, 1, this.first, false);
        getFinalApiPath.writeString(parcel, 2, this.second, false);
        getFinalApiPath.writeInt(parcel, 3, this.count);
        getFinalApiPath.finishObjectHeader(parcel, start);
    }
}
