package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getGetInspAttachmentListUseCaseImpl extends getDueDateParam {
    public static final Parcelable.Creator<getGetInspAttachmentListUseCaseImpl> CREATOR;

    private final getGetInspectionListUseCase startInspection;
    private final getGetInspectionListUseCase endInspection;
    private final String description;
    private final String title;
    private final String subtitle;
    private final String url;
    private final String path;

    public getGetInspAttachmentListUseCaseImpl(String title, String subtitle, String url, String path, String description, getGetInspectionListUseCase startInspection, getGetInspectionListUseCase endInspection) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.path = path;
        this.description = description;
        this.startInspection = startInspection;
        this.endInspection = endInspection;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = getFinalApiPath.beginObjectHeader(dest);
        getFinalApiPath.writeString(dest, 1, title, false);
        getFinalApiPath.writeString(dest, 2, subtitle, false);
        getFinalApiPath.writeString(dest, 3, url, false);
        getFinalApiPath.writeString(dest, 4, path, false);
        getFinalApiPath.writeString(dest, 5, description, false);
        getFinalApiPath.writeParcelable(dest, 6, startInspection, flags, false);
        getFinalApiPath.writeParcelable(dest, 7, endInspection, flags, false);
        getFinalApiPath.finishObjectHeader(dest, startPos);
    }

    static {
        CREATOR = new getGetPmTaskDetailsUseCase();
    }
}
