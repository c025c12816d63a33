package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getGetFilterUseCase extends getDueDateParam {
    public static final Parcelable.Creator<getGetFilterUseCase> CREATOR;

    private final String[] names;
    private final int code;

    public getGetFilterUseCase(int filterType, String[] criteria) {
        code = filterType;
        names = criteria;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = getFinalApiPath.beginObjectHeader(dest);
        getFinalApiPath.writeInt(dest, 1, code);
        getFinalApiPath.writeStringArray(dest, 2, names, false);
        getFinalApiPath.finishObjectHeader(dest, startPos);
    }

    static {
        CREATOR = new getGetInspSerdyFormUseCaseImpl();
    }
}
