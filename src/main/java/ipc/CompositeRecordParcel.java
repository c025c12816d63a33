package ipc;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain values take fields 1 to 6 and nine nested parcelables take fields 7 to 15. The ids must
 * stay in step with CompositeRecordParcelCreator, which is the CREATOR here.
 */
public final class CompositeRecordParcel extends AbstractSafeParcelable {

    private final int code;

    private final String title;

    private final String label;

    private final byte[] data;

    private final Point[] points;

    private final int count;

    private final TypedTextParcel pending;

    private final IntStringParcel search;

    private final TextPairParcel logContent;

    private final TextPairCodeParcel audience;

    private final StringPairParcel logger;

    private final DoublePairParcel detail;

    private final o.getGetInspAttachmentListUseCaseImpl attachments;

    private final o.getGetInspectionDetailUseCase inspectionDetail;

    private final StringRecordParcel issueTypes;

    public static final Parcelable.Creator<CompositeRecordParcel> CREATOR =
            new common.LaborRatesListUseCaseImplCreator();

    public CompositeRecordParcel(int code, String title, String label, byte[] data,
                                 Point[] points, int count,
                                 TypedTextParcel pending,
                                 IntStringParcel search,
                                 TextPairParcel logContent,
                                 TextPairCodeParcel audience,
                                 StringPairParcel logger,
                                 DoublePairParcel detail,
                                 o.getGetInspAttachmentListUseCaseImpl attachments,
                                 o.getGetInspectionDetailUseCase inspectionDetail,
                                 StringRecordParcel issueTypes) {
        this.code = code;
        this.title = title;
        this.label = label;
        this.data = data;
        this.points = points;
        this.count = count;
        this.pending = pending;
        this.search = search;
        this.logContent = logContent;
        this.audience = audience;
        this.logger = logger;
        this.detail = detail;
        this.attachments = attachments;
        this.inspectionDetail = inspectionDetail;
        this.issueTypes = issueTypes;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here goes to finishObjectHeader after field 15. Every field, nested
        // ones included, has to be written between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.code);
        SafeParcelWriter.writeString(dest, 2, this.title, false);
        SafeParcelWriter.writeString(dest, 3, this.label, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.data, false);
        // The points array and each nested object below receive the flags passed into this method,
        // so nested writes follow the caller's write flags.
        SafeParcelWriter.writeTypedArray(dest, 5, this.points, flags, false);
        SafeParcelWriter.writeInt(dest, 6, this.count);
        // The nested types shown here each open and close their own header inside writeToParcel.
        // That keeps them as self-contained fields within this record.
        SafeParcelWriter.writeParcelable(dest, 7, this.pending, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.search, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.logContent, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, this.audience, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.logger, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, this.detail, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, this.attachments, flags, false);
        SafeParcelWriter.writeParcelable(dest, 14, this.inspectionDetail, flags, false);
        SafeParcelWriter.writeParcelable(dest, 15, this.issueTypes, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
