/*
 * Encodes text units into a Parcel obtained when the encoder is created. writeUnit appends a
 * one-byte unit tag and then, for specified units, the float value.
 */
package o;

import android.os.Parcel;

public final class ParcelUnitEncoder {
    Parcel parcel = Parcel.obtain();

    // Writes the unit type as a byte, followed by the value unless the unit is unspecified.
    public final void writeUnit(long packedValue) {
        // Tag mapping: Sp is 1, Em is 2, and Unspecified or any other type is 0.
        int i;
        long type = PackedUnits.getType(packedValue);
        UnitType.Companion companion = UnitType.Companion;
        if (!UnitType.isSame(type, UnitType.Companion.getUnspecified())) {
            UnitType.Companion companion2 = UnitType.Companion;
            if (UnitType.isSame(type, UnitType.Companion.getSp())) {
                i = 1;
            } else {
                UnitType.Companion companion3 = UnitType.Companion;
                if (UnitType.isSame(type, UnitType.Companion.getEm())) {
                    i = 2;
                } else {
                    i = 0;
                }
            }
        } else {
            i = 0;
        }
        this.parcel.writeByte((byte) i);
        // For example, a value of 16 in Sp appends the byte 1 followed by the float 16.0, while an
        // unspecified unit appends only the byte 0.
        long type2 = PackedUnits.getType(packedValue);
        UnitType.Companion companion4 = UnitType.Companion;
        if (!UnitType.isSame(type2, UnitType.Companion.getUnspecified())) {
            this.parcel.writeFloat(PackedUnits.getValue(packedValue));
        }
    }
}
