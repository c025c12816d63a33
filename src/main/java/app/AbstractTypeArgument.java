/*
 * Gives every type argument shared toString, equals and hashCode, all built only on isWildcard,
 * getVariance and getType, so subclasses supply just those three.
 */
package app;

public abstract class AbstractTypeArgument implements TypeArgument {
    @Override
    public String toString() {
        if (isWildcard()) {
            return "*";
        }
        if (getVariance() == VarianceKind.INVARIANT) {
            return getType().toString();
        }
        return getVariance() + " " + getType();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypeArgument)) return false;
        TypeArgument that = (TypeArgument) other;
        if (this.isWildcard() != that.isWildcard()) return false;
        if (this.getVariance() != that.getVariance()) return false;
        return this.getType().equals(that.getType());
    }

    @Override
    public int hashCode() {
        int result = getVariance().hashCode();
        // Placeholder types hash to a fixed 19 and wildcards to 17, not the type's own hash; equal
        // arguments share all three parts, so hashes agree.
        return TypeChecks.isPlaceholder(getType()) ? result * 31 + 19 : result * 31 + (this.isWildcard() ? 17 : getType().hashCode());
    }
}
