/*
 * Converts a value to another by multiplying by a fixed factor and converts it back by dividing,
 * with equality and hashing based on that factor.
 */
package o;

final class CategoryEntityCompanion implements ChargeCodeEntity {
    private final float scale;

    public CategoryEntityCompanion(float scale) {
        this.scale = scale;
    }

    @Override
    public final float transform(float sp) {
        // For example, with scale 1.5, transform(10) is 15 and transformBack(15) is 10. With scale
        // 0, transformBack yields infinity or NaN.
        return scale * sp;
    }

    @Override
    public final float transformBack(float px) {
        return px / scale;
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + scale + ')';
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(scale);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryEntityCompanion)) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(scale, ((CategoryEntityCompanion) other).scale) == 0;
    }
}
