/*
 * Holds constraints packed into one long and converts between orientation-relative and absolute
 * layout. toConstraints reads the four bounds out of the packed value and repacks them, while
 * equals, hashCode and toString all pass the stored value through the same helper class.
 */
package o;

public final class AudioAttributesImplApi21 {
    /**
     * For a vertical orientation the height bounds take the first two slots, so a width of 0..100
     * and a height of 0..50 become create(0, 50, 0, 100).
     */
    public static final long toConstraints(long constraints, AudioAttributesCompat orientation) {
        // Keeps the axes for a horizontal orientation and swaps them otherwise.
        if (orientation == AudioAttributesCompat.Horizontal) {
            return BuildingTagEntity.create(BuildingLaborRateEntityFactory.minWidth(constraints), BuildingLaborRateEntityFactory.maxWidth(constraints), BuildingLaborRateEntityFactory.minHeight(constraints), BuildingLaborRateEntityFactory.maxHeight(constraints));
        }
        return BuildingTagEntity.create(BuildingLaborRateEntityFactory.minHeight(constraints), BuildingLaborRateEntityFactory.maxHeight(constraints), BuildingLaborRateEntityFactory.minWidth(constraints), BuildingLaborRateEntityFactory.maxWidth(constraints));
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test, so it yields false.
        if (!(obj instanceof AudioAttributesImplApi21)) {
            return false;
        }
        // Equality is on the packed value, which matches hashCode using the same helper on that
        // value.
        if (BuildingLaborRateEntityFactory.areEqual(this.value, ((AudioAttributesImplApi21) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return BuildingLaborRateEntityFactory.hash(this.value);
    }

    @Override
    public final String toString() {
        return "OrientationIndependentConstraints(value=" + BuildingLaborRateEntityFactory.describe(this.value) + ')';
    }

    private long value;
}
