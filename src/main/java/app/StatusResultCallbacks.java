/*
 * Binder callback interface that receives a Status alone or together with an assignee, attachment
 * or building counts result.
 */
package app;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusResultCallbacks
    extends IInterface
{

    public abstract void onAssigneeResult(Status status, AssigneeResult assigneeResult);

    public abstract void onAttachmentResult(Status status, AttachmentResult attachmentResult);

    public abstract void onBuildingCountsResult(Status status, BuildingCountsResult buildingCountsResult);

    public abstract void onStatus(Status status);
}
