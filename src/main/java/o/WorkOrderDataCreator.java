package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds WorkOrderData from a parcel of tagged fields. Fields may arrive in any order, and any
 * field that is absent stays null.
 */
public final class WorkOrderDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WorkOrderData[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop, so the loop below reads only this object's
        // fields.
        int end = ParcelReader.readObjectEnd(parcel);
        WorkOrderRecord record = null;
        String str = null;
        String str2 = null;
        WorkOrderEntry[] entries = null;
        WorkOrderGroup[] groups = null;
        String[] strArr = null;
        WorkOrderItem[] items = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    record = ParcelReader.createParcelable(parcel, header, WorkOrderRecord.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    entries = ParcelReader.createTypedArray(parcel, header, WorkOrderEntry.CREATOR);
                    break;
                case 6:
                    groups = ParcelReader.createTypedArray(parcel, header, WorkOrderGroup.CREATOR);
                    break;
                case 7:
                    strArr = ParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    items = ParcelReader.createTypedArray(parcel, header, WorkOrderItem.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so parcels carrying
                    // extra fields still read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop, once every field up to end has been consumed.
        ParcelReader.ensureAtEnd(parcel, end);
        return new WorkOrderData(record, str, str2, entries, groups, strArr, items);
    }
}
