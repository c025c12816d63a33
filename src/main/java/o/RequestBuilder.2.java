/*
 * Collects an API object, two field rules, taxable data and status history through chained
 * setters, then hands itself to a new getCommentedAtannotations on build. The static getters read
 * each private field from a given builder, so other code in the package can read what was set.
 */
package o;

public final class RequestBuilder {
    private RestApigetWorkOrdersCore1 api;
    private FieldRuleReprCompanion primaryFieldRule;
    private FieldRuleReprCompanion secondaryFieldRule;
    private TaxableReprserializer taxable;
    private StatusHistoryReprCompanion statusHistory;

    /**
     * Each setter overwrites the earlier value and returns this, so calls chain in any order; a
     * field that is never set stays null.
     */
    public final RequestBuilder setApi(RestApigetWorkOrdersCore1 restApi) {
        this.api = restApi;
        return this;
    }

    public final RequestBuilder setTaxable(TaxableReprserializer taxable) {
        this.taxable = taxable;
        return this;
    }

    public final RequestBuilder setStatusHistory(StatusHistoryReprCompanion statusHistory) {
        this.statusHistory = statusHistory;
        return this;
    }

    public final RequestBuilder setSecondaryFieldRule(FieldRuleReprCompanion secondaryFieldRule) {
        this.secondaryFieldRule = secondaryFieldRule;
        return this;
    }

    public final RequestBuilder setPrimaryFieldRule(FieldRuleReprCompanion primaryFieldRule) {
        this.primaryFieldRule = primaryFieldRule;
        return this;
    }

    public final getCommentedAtannotations build() {
        // The builder itself is passed along, with null as the second argument, rather than copies
        // of its fields.
        return new getCommentedAtannotations(this, null);
    }

    static RestApigetWorkOrdersCore1 getApi(RequestBuilder requestBuilder) {
        return requestBuilder.api;
    }

    static TaxableReprserializer getTaxable(RequestBuilder requestBuilder) {
        return requestBuilder.taxable;
    }

    static StatusHistoryReprCompanion getStatusHistory(RequestBuilder requestBuilder) {
        return requestBuilder.statusHistory;
    }

    static FieldRuleReprCompanion getSecondaryFieldRule(RequestBuilder requestBuilder) {
        return requestBuilder.secondaryFieldRule;
    }

    static FieldRuleReprCompanion getPrimaryFieldRule(RequestBuilder requestBuilder) {
        return requestBuilder.primaryFieldRule;
    }
}
