/*
 * SafeParcelable value holding an int code and a string array. writeToParcel writes them as fields
 * 1 and 2 inside a SafeParcel object header. The CREATOR, getGetInspSerdyFormUseCaseImpl, reads
 * them back in the same field ids.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getGetFilterUseCase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Set in the static initializer. Android finds it by name when it unparcels this type.
     */
    public static final Parcelable.Creator<getGetFilterUseCase> CREATOR;

    private final String[] names;
    private final int code;

    /**
     * The array is kept as given, not copied, so later changes by the caller show up in this
     * object.
     */
    public getGetFilterUseCase(int filterType, String[] criteria) {
        code = filterType;
        names = criteria;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves the header and returns where it starts. finishObjectHeader
        // later writes the total size there, so every field must be written between the two calls.
        int startPos = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, code);
        // With the last argument false, a null array writes nothing, and the reader then leaves
        // its array null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringArray(dest, 2, names, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, startPos);
    }

    static {
        CREATOR = new getGetInspSerdyFormUseCaseImpl();
    }
}
