package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getGetBillToUseCase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPos = getDistributionListAudienceArgsdefault.validateObjectHeader(parcel);
        String line1 = null;
        String city = null;
        String state = null;
        String zip = null;
        String country = null;
        String name1 = null;
        String name2 = null;
        String street = null;
        String attn1 = null;
        String attn2 = null;
        String attn3 = null;
        String plusCode = null;
        String number = null;
        String language = null;
        while (parcel.dataPosition() < endPos) {
            int header = getDistributionListAudienceArgsdefault.readHeader(parcel);
            switch (getDistributionListAudienceArgsdefault.getFieldId(header)) {
                case 2:
                    line1 = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 3:
                    city = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 4:
                    state = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 5:
                    zip = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 6:
                    country = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 7:
                    name1 = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 8:
                    name2 = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 9:
                    street = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 10:
                    attn1 = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 11:
                    attn2 = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 12:
                    attn3 = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 13:
                    plusCode = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 14:
                    number = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                case 15:
                    language = getDistributionListAudienceArgsdefault.createString(parcel, header);
                    break;
                default:
                    getDistributionListAudienceArgsdefault.skipUnknownField(parcel, header);
                    break;
            }
        }
        getDistributionListAudienceArgsdefault.ensureAtEnd(parcel, endPos);
        return new PermissionGroupRepr(line1, city, state, zip, country, name1, name2, street, attn1, attn2, attn3, plusCode, number, language);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PermissionGroupRepr[size];
    }

}
