/*
 * Wraps one of three fixed Variant values as parameters whose string form names ChaCha20Poly1305.
 * Instances come only from of(), and equality and hashing depend solely on the variant.
 */
package o;

import java.util.Objects;

public final class VariantParameters extends setLogoScaleType {
    final Variant variant;

    public static final class Variant {
        /**
         * The private constructor limits Variant to these three constants, so comparing variants
         * by reference is enough.
         */
        public static final Variant CRUNCHY = new Variant("CRUNCHY");
        public static final Variant NO_PREFIX = new Variant("NO_PREFIX");
        public static final Variant TINK = new Variant("TINK");
        private final String name;

        private Variant(String name) {
            this.name = name;
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    public static VariantParameters of(Variant variant) {
        return new VariantParameters(variant);
    }

    private VariantParameters(Variant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VariantParameters)) {
            return false;
        }
        // Compares variants by reference; two parameters that both hold null are equal too.
        if (((VariantParameters) obj).variant == this.variant) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null variant hashes to 0.
        return Objects.hashCode(this.variant);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChaCha20Poly1305 Parameters (variant: ");
        sb.append(this.variant);
        sb.append(")");
        return sb.toString();
    }
}
