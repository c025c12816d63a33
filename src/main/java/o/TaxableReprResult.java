/*
 * Holds the values a TaxableReprBuilder had when build() ran and exposes them through getters
 * only. The fields are final and copied once, so later setter calls on the builder leave an
 * existing result unchanged.
 */
package o;

public final class TaxableReprResult {
    private final getDecimalPlaceannotations annotations;
    private final Long value;
    private final Boolean flag;
    private final Boolean enabled;
    private final Boolean visible;

    public final Long getValue() {
        return this.value;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final getDecimalPlaceannotations getAnnotations() {
        return this.annotations;
    }

    /**
     * Reads each value through the builder's static accessors; boxed values that were never set
     * stay null.
     */
    private TaxableReprResult(TaxableReprBuilder taxableReprBuilder) {
        this.value = TaxableReprBuilder.getValue(taxableReprBuilder);
        this.annotations = TaxableReprBuilder.getAnnotations(taxableReprBuilder);
        this.visible = TaxableReprBuilder.getVisible(taxableReprBuilder);
        this.enabled = TaxableReprBuilder.getEnabled(taxableReprBuilder);
        this.flag = TaxableReprBuilder.getFlag(taxableReprBuilder);
    }

    /**
     * The second argument is ignored, and build() passes null for it. This constructor only
     * delegates to the private one.
     */
    TaxableReprResult(TaxableReprBuilder taxableReprBuilder, TeamDefinitionRepr teamDefinitionRepr) {
        this(taxableReprBuilder);
    }
}
