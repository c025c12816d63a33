package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final public class getCommentV2Path implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = getDistributionListAudienceArgsdefault.avl_(parcel);
        String value = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header2 = getDistributionListAudienceArgsdefault.avf_(parcel);
            switch (getDistributionListAudienceArgsdefault.IconCompatParcelizer(header2)) {
                case 1: {
                    value = getDistributionListAudienceArgsdefault.auT_(parcel, header2);
                    break;
                }
                case 2: {
                    firstFlag = getDistributionListAudienceArgsdefault.ava_(parcel, header2);
                    break;
                }
                case 3: {
                    secondFlag = getDistributionListAudienceArgsdefault.ava_(parcel, header2);
                    break;
                }
                case 4: {
                    binder = getDistributionListAudienceArgsdefault.avg_(parcel, header2);
                    break;
                }
                case 5: {
                    thirdFlag = getDistributionListAudienceArgsdefault.ava_(parcel, header2);
                    break;
                }
                default: {
                    getDistributionListAudienceArgsdefault.avk_(parcel, header2);
                    break;
                }
            }
        }

        getDistributionListAudienceArgsdefault.auZ_(parcel, validateObjectHeader);
        return new getCommentsPathAdded(value, firstFlag, secondFlag, binder, thirdFlag);
    }

    @Override
	public final Object[] newArray(final int n) {
		return new getCommentsPathAdded[n];
	}
}
