/*
 * Collects seven collaborators through chained setters, each storing its argument and returning
 * this same builder so calls can be strung together in any order. Nothing is checked: a setter
 * never called leaves its field null, and calling one twice keeps only the last value. The static
 * package-private readers let other code in package o read the stored values without public
 * getters. build passes the builder itself, not copies of its fields, to the
 * getExceptionRangeMaxannotations constructor.
 */
package o;

/**
 * Builder for {@link getExceptionRangeMaxannotations}.
 */
public final class getAllowableRangeMaxannotations{
    private getInspectionsCore inspections;

    private getIssueTypeannotations issueType;
    private getCommentedAtannotations commentedAt;
    private getAllowableRangeMinannotations minAnnotations;
    private ValidationRepr validation;
    private getOnNewFormannotations onNewForm;
    private getCoroutineScope scope;

    public final getAllowableRangeMaxannotations inspections(getInspectionsCore inspections) {
        this.inspections = inspections;
        return this;
    }

    public final getAllowableRangeMaxannotations scope(getCoroutineScope scope) {
        this.scope = scope;
        return this;
    }

    public final getAllowableRangeMaxannotations issueType(getIssueTypeannotations issueType) {
        this.issueType = issueType;
        return this;
    }

    public final getAllowableRangeMaxannotations commentedAt(getCommentedAtannotations commentedAt) {
        this.commentedAt = commentedAt;
        return this;
    }

    public final getAllowableRangeMaxannotations minAnnotations(getAllowableRangeMinannotations minAnnotations) {
        this.minAnnotations = minAnnotations;
        return this;
    }

    public final getAllowableRangeMaxannotations validation(ValidationRepr validation) {
        this.validation = validation;
        return this;
    }

    public final getAllowableRangeMaxannotations onNewForm(getOnNewFormannotations onNewForm) {
        this.onNewForm = onNewForm;
        return this;
    }

    /**
     * Static rather than instance methods; each returns exactly what was last set, or null if that
     * setter was never called.
     */
    static getInspectionsCore inspectionsOf(getAllowableRangeMaxannotations builder) {
        return builder.inspections;
    }

    static getCoroutineScope scopeOf(getAllowableRangeMaxannotations builder) {
        return builder.scope;
    }

    static getIssueTypeannotations issueTypeOf(getAllowableRangeMaxannotations builder) {
        return builder.issueType;
    }

    static getCommentedAtannotations commentedAtOf(getAllowableRangeMaxannotations builder) {
        return builder.commentedAt;
    }

    static getAllowableRangeMinannotations minAnnotationsOf(getAllowableRangeMaxannotations builder) {
        return builder.minAnnotations;
    }

    static ValidationRepr validationOf(getAllowableRangeMaxannotations builder) {
        return builder.validation;
    }

    static getOnNewFormannotations onNewFormOf(getAllowableRangeMaxannotations builder) {
        return builder.onNewForm;
    }

    /**
     * Passes this builder with null as the second argument; no field is checked for null before
     * construction.
     */
    public final getExceptionRangeMaxannotations build() {
        return new getExceptionRangeMaxannotations(this, null);
    }
}
