/*
 * Immutable safe-parcel record made of an id, two strings, a byte array, an array of Point
 * corners, a count and nine nested parcelable objects. writeToParcel emits them as fields 1 to 15
 * in a fixed order, with nested objects inside the same object header, and the CREATOR
 * getBillingSettingsUseCase rebuilds them. Getters expose only the id, label, count and corners.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class getBuildingGroupRepository extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getBuildingGroupRepository> CREATOR = new getBillingSettingsUseCase();
    private final int count;
    private final getAddWorkOrderUseCaseImpl workOrder;
    private final byte[] data;
    private final int id;
    private final getAssetTypeRepository assetType;
    private final getAnalyticsEventsRepo analyticsEvents;
    private final getAllAssigneesRepository assigneesRepository;
    private final getAddMarkupLocationUseCase markupLocation;
    private final getAllAssigneesUseCase assignees;
    private final getAttachmentRepository attachment;
    private final getBillToRepository billTo;
    private final String name;
    private final Point[] corners;
    private final getBuildingDetailUseCase buildingDetail;
    private final String label;

    /**
     * Argument order differs from the parameter names: the second argument becomes name (field 2)
     * and the third, called name2, becomes label (field 3), so callers must pass values by
     * position. The nine trailing objects map in order onto fields 7 to 15.
     */
    public getBuildingGroupRepository(int id, String metadataGroup2, String name2, byte[] data, Point[] corners2, int count, getAllAssigneesUseCase assignee, getAnalyticsEventsRepo classification, getAssetTypeRepository account, getBuildingDetailUseCase issue, getAttachmentRepository complicationData, getBillToRepository complicationDatum, getAddMarkupLocationUseCase complicationTemplate, getAllAssigneesRepository complicationTemplate2, getAddWorkOrderUseCaseImpl complicationTemplate3) {
        this.id = id;
        this.name = metadataGroup2;
        this.label = name2;
        // The array is stored as given, so later changes made by the caller show up in what is
        // written.
        this.data = data;
        this.corners = corners2;
        this.count = count;
        this.assignees = assignee;
        this.analyticsEvents = classification;
        this.assetType = account;
        this.buildingDetail = issue;
        this.attachment = complicationData;
        this.billTo = complicationDatum;
        this.markupLocation = complicationTemplate;
        this.assigneesRepository = complicationTemplate2;
        this.workOrder = complicationTemplate3;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int idStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.id);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeString(dest, 3, this.label, false);
        // Every write passes false, so null values are left out of the parcel instead of being
        // written as empty fields; the parcel flags are passed on to the nested writes.
        SafeParcelWriter.writeByteArray(dest, 4, this.data, false);
        SafeParcelWriter.writeTypedArray(dest, 5, this.corners, flags, false);
        SafeParcelWriter.writeInt(dest, 6, this.count);
        SafeParcelWriter.writeParcelable(dest, 7, this.assignees, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.analyticsEvents, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.assetType, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, this.buildingDetail, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.attachment, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, this.billTo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, this.markupLocation, flags, false);
        SafeParcelWriter.writeParcelable(dest, 14, this.assigneesRepository, flags, false);
        SafeParcelWriter.writeParcelable(dest, 15, this.workOrder, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, idStart);
    }

    /**
     * Returns the stored array itself, so changes made through it alter this object's state.
     */
    public final Point[] getCorners() {
        return this.corners;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getId() {
        return this.id;
    }
}
