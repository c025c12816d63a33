/*
 * Immutable holder of five annotation options (taxable, REST API, read and write field rules,
 * status history). It is filled once from a CommentAnnotationsBuilder and exposed through plain
 * getters.
 */
package o;

public final class CommentAnnotations {
    private final TaxableOption taxable;
    private final RestApiOption restApi;
    private final FieldRule readRule;
    private final FieldRule writeRule;
    private final StatusHistoryOption statusHistory;

    public final RestApiOption restApi() {
        return restApi;
    }

    public final TaxableOption taxable() {
        return taxable;
    }

    public final StatusHistoryOption statusHistory() {
        return statusHistory;
    }

    public final FieldRule writeRule() {
        return writeRule;
    }

    public final FieldRule readRule() {
        return readRule;
    }

    /**
     * Package-private, so only code in package o can build one. Each final field is copied from
     * the builder through its static accessor, so reassigning the builder afterwards does not
     * change this instance.
     */
    CommentAnnotations(CommentAnnotationsBuilder builder, CommentAnnotationsToken token) {
        taxable = CommentAnnotationsBuilder.accessTaxable(builder);
        restApi = CommentAnnotationsBuilder.accessRestApi(builder);
        readRule = CommentAnnotationsBuilder.accessReadRule(builder);
        writeRule = CommentAnnotationsBuilder.accessWriteRule(builder);
        statusHistory = CommentAnnotationsBuilder.accessStatusHistory(builder);
    }
}
