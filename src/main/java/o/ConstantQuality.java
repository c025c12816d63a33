/*
 * Holds one quality preset as a fixed int value and name, with value-based equality against any
 * QualityPreset.Constant.
 */
package o;

final class ConstantQuality extends QualityPreset.Constant {
    private final int value;
    private final String name;

    ConstantQuality(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    final int getValue() {
        return this.value;
    }

    @Override
    final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return "ConstantQuality{value=" + this.value + ", name=" + this.name + "}";
    }

    /**
     * Compares through getValue and getName, so an instance can equal another Constant subclass
     * carrying the same pair; a null name here throws NullPointerException.
     */
    @Override
    public final boolean equals(Object statusArg) {
        if (statusArg == this) {
            return true;
        } else {
            if (statusArg instanceof QualityPreset.Constant) {
                QualityPreset.Constant other = (QualityPreset.Constant) statusArg;
                if (this.value == other.getValue() && this.name.equals(other.getName())) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Mixes the value with the constant 1000003 before folding in the name's hash; the int
     * multiply may overflow and wrap.
     */
    @Override
    public final int hashCode() {
        return ((this.value ^ 1000003) * 1000003) ^ this.name.hashCode();
    }
}
