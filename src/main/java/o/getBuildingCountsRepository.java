package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds getBuildingCountsUseCase from the field layout its writeToParcel produces. Arrays are
 * typed as getBuildingCountsUseCase.
 */
public final class getBuildingCountsRepository implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new getBuildingCountsUseCase[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getDistributionListAudienceArgsdefault.validateObjectHeader(parcel);
        boolean flag = false;
        int count = 0;
        // Fields may arrive in any order. A missing field keeps 0 or false, a repeated one keeps
        // the last value, and unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = getDistributionListAudienceArgsdefault.readHeader(parcel);
            int fieldId = getDistributionListAudienceArgsdefault.getFieldId(header);
            if (fieldId == 1) {
                count = getDistributionListAudienceArgsdefault.readInt(parcel, header);
            } else if (fieldId != 2) {
                getDistributionListAudienceArgsdefault.skipUnknownField(parcel, header);
            } else {
                flag = getDistributionListAudienceArgsdefault.readBoolean(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        getDistributionListAudienceArgsdefault.ensureAtEnd(parcel, end);
        return new getBuildingCountsUseCase(count, flag);
    }
}
