package o;

import android.os.Parcel;
import android.os.Parcelable;

final public class getCommentTypeannotations implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel object) {
		final int validateObjectHeader = getDistributionListAudienceArgsdefault.avl_(object);
		String s = null;
		String s2 = null;
		while (object.dataPosition() < validateObjectHeader) {
			final int header2 = getDistributionListAudienceArgsdefault.avf_(object);
			switch (getDistributionListAudienceArgsdefault.IconCompatParcelizer(header2)) {
			default: {
				getDistributionListAudienceArgsdefault.avk_(object, header2);
				continue;
			}
			case 2: {
				s = getDistributionListAudienceArgsdefault.auT_(object, header2);
				continue;
			}
			case 3: {
				s2 = getDistributionListAudienceArgsdefault.auT_(object, header2);
				continue;
			}
			}
		}
		getDistributionListAudienceArgsdefault.auZ_(object, validateObjectHeader);
		return new WorkflowInstanceReprCompanion(s, s2);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new WorkflowInstanceReprCompanion[size];
	}

}
