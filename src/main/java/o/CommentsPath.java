/*
 * Parcelable value holding an enabled flag, a label and two integer settings, written in the
 * SafeParcel field-id format and read back by CommentsPathCreator. The constructor does not keep
 * the integers as given: it passes each through its mapping and subtracts one. The getters pass
 * the stored index back through the same mapping.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class CommentsPath extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<CommentsPath> CREATOR;
    private final boolean enabled;
    private final String label;
    private final int firstIndex;
    private final int secondIndex;
    
    CommentsPath(final boolean enabled, final String label, final int v, final int i) {
        this.enabled = enabled;
        this.label = label;
        // Stores map(v) - 1; for example, if FirstValueMapping.map(v) returns 3, firstIndex is 2.
        this.firstIndex = FirstValueMapping.map(v) - 1;
        this.secondIndex = SecondValueMapping.map(i) - 1;
    }
    
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    public final String label() {
        return this.label;
    }
    
    /**
     * Maps the stored index, not the original constructor argument, so the result depends on how
     * FirstValueMapping.map treats index values.
     */
    public final int firstValue() {
        return FirstValueMapping.map(this.firstIndex);
    }
    
    public final int secondValue() {
        return SecondValueMapping.map(this.secondIndex);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.isEnabled());
        SafeParcelWriter.writeString(parcel, 2, this.label(), false);
        // Fields 3 and 4 carry the stored indices, not the results of firstValue() and
        // secondValue().
        SafeParcelWriter.writeInt(parcel, 3, this.firstIndex);
        SafeParcelWriter.writeInt(parcel, 4, this.secondIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    
    static {
        CREATOR = (Parcelable.Creator)new CommentsPathCreator();
    }
}
