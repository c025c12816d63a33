/*
 * Collects five optional values through chained setters, each of which returns this. build() hands
 * the builder to TaxableReprResult, which copies the values out through the static getters. Any
 * setter that is never called leaves its result property null.
 */
package o;

public final class TaxableReprBuilder {
    private Boolean enabled;
    private Boolean flag;
    private Long value;
    private getDecimalPlaceannotations annotations;
    private Boolean visible;

    public final TaxableReprBuilder setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public final TaxableReprBuilder setAnnotations(getDecimalPlaceannotations annotations) {
        this.annotations = annotations;
        return this;
    }

    public final TaxableReprBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final TaxableReprBuilder setValue(Long value) {
        // Clears the sign bit
        this.value = value & Long.MAX_VALUE;
        return this;
    }

    public final TaxableReprBuilder setFlag(Boolean flag) {
        this.flag = flag;
        return this;
    }

    public final TaxableReprResult build() {
        return new TaxableReprResult(this, null);
    }

    /**
     * These static accessors let TaxableReprResult read the private fields. They return whatever
     * is currently set, or null if nothing is.
     */
    static Long getValue(TaxableReprBuilder taxableReprBuilder) {
        return taxableReprBuilder.value;
    }

    static Boolean getVisible(TaxableReprBuilder taxableReprBuilder) {
        return taxableReprBuilder.visible;
    }

    static Boolean getEnabled(TaxableReprBuilder taxableReprBuilder) {
        return taxableReprBuilder.enabled;
    }

    static Boolean getFlag(TaxableReprBuilder taxableReprBuilder) {
        return taxableReprBuilder.flag;
    }

    static getDecimalPlaceannotations getAnnotations(TaxableReprBuilder taxableReprBuilder) {
        return taxableReprBuilder.annotations;
    }
}
