package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getGetInspectionDetailUseCase extends getDueDateParam {
    public static final Parcelable.Creator<getGetInspectionDetailUseCase> CREATOR;

    private final getGetInspectionRequiredUseCase header;
    private final String title;
    private final String subtitle;
    private final getGetIssueTypeSearchUseCase[] items;
    private final getGetIsOfflineSyncPendingUseCase[] options;
    private final String[] tags;
    private final getGetFilterUseCase[] attachments;

    public getGetInspectionDetailUseCase(getGetInspectionRequiredUseCase header, String title, String subtitle, getGetIssueTypeSearchUseCase[] items, getGetIsOfflineSyncPendingUseCase[] options, String[] tags, getGetFilterUseCase[] attachments) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.options = options;
        this.tags = tags;
        this.attachments = attachments;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = getFinalApiPath.beginObjectHeader(dest);
        getFinalApiPath.writeParcelable(dest, 1, header, flags, false);
        getFinalApiPath.writeString(dest, 2, title, false);
        getFinalApiPath.writeString(dest, 3, subtitle, false);
        getFinalApiPath.writeParcelableArray(dest, 4, items, flags, false);
        getFinalApiPath.writeParcelableArray(dest, 5, options, flags, false);
        getFinalApiPath.writeStringArray(dest, 6, tags, false);
        getFinalApiPath.writeParcelableArray(dest, 7, attachments, flags, false);
        getFinalApiPath.finishObjectHeader(dest, startPos);
    }

    static {
        CREATOR = new getGetPmTaskWorkOrderUseCase();
    }
}
