/*
 * Non-null value wrapper that acts as an Identifier. Equality and the hash follow only the wrapped
 * object.
 */
package o;

final class PaddingValuesElement extends Identifier {
    private final Object value;

    /**
     * Rejects null with a NullPointerException, so equals and hashCode can dereference value
     * without checks.
     */
    PaddingValuesElement(Object obj) {
        if (obj != null) {
            this.value = obj;
            return;
        }
        throw new NullPointerException("Null value");
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.value);
        StringBuilder sb = new StringBuilder(valueOf.length() + 23);
        sb.append("Identifier{value=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identifier) {
            // Matches any Identifier, not only this class, by comparing value with the other
            // object's getValue().
            return this.value.equals(((Identifier) obj).getValue());
        }
        return false;
    }

    public final int hashCode() {
        // The hash depends only on value, which keeps it consistent with equals.
        return this.value.hashCode() ^ 1000003;
    }
}
