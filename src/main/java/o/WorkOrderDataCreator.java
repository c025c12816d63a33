/*
 * Rebuilds WorkOrderData from a Parcel written in the SafeParcelReader field format.
 * createFromParcel reads the object header to learn where the object ends. It then reads one field
 * at a time until that position, storing each by its field id. Once the loop ends, it passes all
 * seven values to the WorkOrderData constructor. newArray supplies the typed array that the
 * Parcelable.Creator contract needs.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class WorkOrderDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WorkOrderData[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's fields, and it bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        WorkOrderRecord record = null;
        String str = null;
        String str2 = null;
        WorkOrderEntry[] entries = null;
        WorkOrderGroup[] groups = null;
        String[] strArr = null;
        WorkOrderItem[] items = null;
        // Fields may arrive in any order. A field that never appears leaves its value null, and a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    record = SafeParcelReader.createParcelable(parcel, header, WorkOrderRecord.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    entries = SafeParcelReader.createTypedArray(parcel, header, WorkOrderEntry.CREATOR);
                    break;
                case 6:
                    groups = SafeParcelReader.createTypedArray(parcel, header, WorkOrderGroup.CREATOR);
                    break;
                case 7:
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    items = SafeParcelReader.createTypedArray(parcel, header, WorkOrderItem.CREATOR);
                    break;
                default:
                    // Ids outside 2 to 8 are skipped using the size in their header, so reading
                    // continues with the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not finish exactly at end, which rejects a mis-sized or malformed
        // parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WorkOrderData(record, str, str2, entries, groups, strArr, items);
    }
}
