package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a name, a timestamp and a count.
 */
public final class BuildingsFragment extends getDueDateParam {
    public static final Parcelable.Creator<BuildingsFragment> CREATOR = new ChooseAssetTypeFragment();
    public final String name;

    public final long timestamp;
    public final int count;

    BuildingsFragment(String name, long timestamp, int count) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 1, 2 and 3 between the header calls, so the reading side must
        // use the same ids.
        int beginObjectHeader = getFinalApiPath.beginObjectHeader(parcel);
        getFinalApiPath.writeString(parcel, 1, this.name, false);
        getFinalApiPath.writeLong(parcel, 2, this.timestamp);
        getFinalApiPath.writeInt(parcel, 3, this.count);
        getFinalApiPath.finishObjectHeader(parcel, beginObjectHeader);
    }
}
