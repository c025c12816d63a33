package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getGetInspSerdyFormUseCaseImpl implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPos = getDistributionListAudienceArgsdefault.validateObjectHeader(parcel);
        String[] strings = null;
        int i = 0;
        while (parcel.dataPosition() < endPos) {
            int header = getDistributionListAudienceArgsdefault.readHeader(parcel);
            int fieldId = getDistributionListAudienceArgsdefault.getFieldId(header);
            if (fieldId == 1) {
                i = getDistributionListAudienceArgsdefault.readInt(parcel, header);
            } else if (fieldId != 2) {
                getDistributionListAudienceArgsdefault.skipUnknownField(parcel, header);
            } else {
                strings = getDistributionListAudienceArgsdefault.createStringArray(parcel, header);
            }
        }
        getDistributionListAudienceArgsdefault.ensureAtEnd(parcel, endPos);
        return new getGetFilterUseCase(i, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        return new getGetFilterUseCase[i];
    }

}
