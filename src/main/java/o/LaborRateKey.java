/*
 * Value key built from a LaborRateKeyBuilder: five settings are copied from it and two slots are
 * always null. equals and hashCode walk the same seven positions in the same order, so equality
 * and hashing consider the same values.
 */
package o;

public final class LaborRateKey {
    private final DecimalPlacesSetting decimalPlaces;

    private final Boolean optionalFlag;

    private final Boolean enabled;

    private final StatusSetting status;

    private final RestApiSetting restApi;

    private final FieldRuleSetting fieldRule1;

    private final FieldRuleSetting fieldRule2;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LaborRateKey)) return false;
        LaborRateKey other = (LaborRateKey) obj;
        // The null-to-null comparisons hold the places of optionalFlag and status, which the
        // constructor sets to null on every instance, so they cannot tell two keys apart.
        return EqualityUtils.areEqual(this.decimalPlaces, other.decimalPlaces)
                && EqualityUtils.areEqual(null, null)
                && EqualityUtils.areEqual(this.enabled, other.enabled)
                && EqualityUtils.areEqual(null, null)
                && EqualityUtils.areEqual(this.restApi, other.restApi)
                && EqualityUtils.areEqual(this.fieldRule1, other.fieldRule1)
                && EqualityUtils.areEqual(this.fieldRule2, other.fieldRule2);
    }

    @Override
    public final int hashCode() {
        // The null arguments sit in the same positions as in equals, so any two keys that compare
        // equal pass identical values here.
        return EqualityUtils.hashOf(
                this.decimalPlaces,
                null,
                this.enabled,
                null,
                this.restApi,
                this.fieldRule1,
                this.fieldRule2);
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final RestApiSetting getRestApi() {
        return this.restApi;
    }

    public final DecimalPlacesSetting getDecimalPlaces() {
        return this.decimalPlaces;
    }

    public final FieldRuleSetting getFieldRule2() {
        return this.fieldRule2;
    }

    public final FieldRuleSetting getFieldRule1() {
        return this.fieldRule1;
    }

    LaborRateKey(
            LaborRateKeyBuilder category,
            LaborRateKeyMarker marker) {
        // Each value is read through a static accessor on the builder at construction and never
        // changes afterwards.
        this.decimalPlaces = LaborRateKeyBuilder.decimalPlacesOf(category);
        this.optionalFlag = null;
        this.enabled = LaborRateKeyBuilder.enabledOf(category);
        this.status = null;
        this.restApi = LaborRateKeyBuilder.restApiOf(category);
        this.fieldRule1 = LaborRateKeyBuilder.fieldRule1Of(category);
        this.fieldRule2 = LaborRateKeyBuilder.fieldRule2Of(category);
    }
}
