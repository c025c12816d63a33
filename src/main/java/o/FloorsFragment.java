/*
 * Holds one user attribute: a non-empty id, a timestamp, an optional user id and at most one value
 * of type Long, Double or String. It writes the attribute to a Parcel using the SafeParcel field
 * layout. Instances come from a ForgotPasswordFragment, from loose fields with type fixed to 2, or
 * from all eight parceled fields, where type 1 supplies the number as a Float. getValue reads the
 * stored value back.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class FloorsFragment extends AbstractSafeParcelable
{
    /**
     * Static CREATOR field that Parcelable requires for reading instances back from a Parcel.
     */
    public static final Parcelable.Creator<FloorsFragment> CREATOR = new FloorsFragmentCreator();
    /**
     * Written as parcel field 1. The loose-field constructor always sets it to 2, and only type 1
     * changes how the double is read.
     */
    private final int type;
    public final String id;
    public final long time;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;

    public final String userId;
    private final Float floatValue;

    FloorsFragment(final ForgotPasswordFragment fragment) {
        // Copies the four fields, so the same non-empty id check and value type rules apply.
        this(fragment.id, fragment.time, fragment.value, fragment.userId);
    }

    FloorsFragment(final String id, final long time, final Object value, final String userId) {
        // An empty or null id fails here, before any field is set.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(id);
        this.type = 2;
        this.id = id;
        this.time = time;
        this.userId = userId;
        // At most one value field is non-null afterwards, and a null value leaves all of them
        // null.
        if (value == null) {
            this.longValue = null;
            this.floatValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        }
        else if (value instanceof Long) {
            this.longValue = (Long)value;
            this.floatValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        }
        else if (value instanceof String) {
            this.longValue = null;
            this.floatValue = null;
            this.doubleValue = null;
            this.stringValue = (String)value;
        }
        else {
            // Every other boxed type fails here, including Integer and Float: a value of 5 as an
            // Integer throws, while 5L is stored as longValue.
            if (!(value instanceof Double)) {
                throw new IllegalArgumentException("User attribute given of un-supported type");
            }
            this.longValue = null;
            this.floatValue = null;
            this.doubleValue = (Double)value;
            this.stringValue = null;
        }
    }

    // Returns whichever of the long, double or string values is set, or null.
    public final Object getValue() {
        final Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        final Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        final String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Field ids 1 to 8 must stay fixed, because a reader matches each value by its id.
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.id, false);
        SafeParcelWriter.writeLong(parcel, 3, this.time);
        SafeParcelWriter.writeLongObject(parcel, 4, this.longValue, false);
        // Field 5 is always written as null, so a numeric value travels only as field 8.
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.userId, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, this.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Parameters follow field ids 1 to 8 in order. Unlike the loose-field constructor, it does no
     * id check or value type check.
     */
    FloorsFragment(final int type, final String id, final long time, final Long longValue, final Float floatValue, final String stringValue, final String userId, final Double doubleValue) {
        this.type = type;
        this.id = id;
        this.time = time;
        this.longValue = longValue;
        this.floatValue = null;
        // Type 1 carries the numeric value as a Float instead of a Double.
        if (type == 1) {
            Double converted;
            if (floatValue != null) {
                converted = floatValue.doubleValue();
            }
            else {
                converted = null;
            }
            this.doubleValue = converted;
        }
        else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.userId = userId;
    }
}
