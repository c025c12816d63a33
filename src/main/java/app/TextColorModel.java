/*
 * An immutable text-and-color pair created through its Builder, which rejects a null or empty
 * color; text may be null.
 */
package app;

import android.text.TextUtils;

public final class TextColorModel {

    public final String text;

    public final String color;

    private TextColorModel(String text, String color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final int hashCode() {
        if (this.text != null) {
            // A null text contributes nothing, so hashing relies on color being non-null, which
            // build enforces.
            return this.text.hashCode() + this.color.hashCode();
        }
        return this.color.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof TextColorModel)) {
            return false;
        }
        TextColorModel other = (TextColorModel) that;
        // Unequal hashes mean the fields must differ, so this rejects early before comparing
        // strings.
        if (this.hashCode() != other.hashCode()) {
            return false;
        }
        // Texts match only if both are null or both are equal strings.
        if ((this.text == null && other.text != null) || (this.text != null && !this.text.equals(other.text))) {
            return false;
        }
        return this.color.equals(other.color);
    }

    /**
     * Used by Builder.build; the byte argument is ignored and only separates this package-visible
     * signature from the private one.
     */
    TextColorModel(String text, String color, byte unused) {
        this(text, color);
    }

    public static final class Builder {
        String text;
        String color;

        public final TextColorModel build() {
            if (TextUtils.isEmpty(this.color)) {
                throw new IllegalArgumentException("Text model must have a color");
            }
            return new TextColorModel(this.text, this.color, (byte) 0);
        }
    }
}
