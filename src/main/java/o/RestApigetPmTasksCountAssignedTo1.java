/*
 * Builder-style holder: setCompanion stores the companion and returns this for chaining, read
 * wraps this in a new RestApigetWorkOrdersCore1, and getCompanion exposes the field to
 * same-package code.
 */
package o;

public final class RestApigetPmTasksCountAssignedTo1 {

    private FieldRuleReprCompanion ruleCompanion;

    public final RestApigetWorkOrdersCore1 read() {
        return new RestApigetWorkOrdersCore1(this, null);
    }

    public final RestApigetPmTasksCountAssignedTo1 setCompanion(FieldRuleReprCompanion ruleCompanion) {
        this.ruleCompanion = ruleCompanion;
        return this;
    }

    static FieldRuleReprCompanion getCompanion(RestApigetPmTasksCountAssignedTo1 builder) {
        return builder.ruleCompanion;
    }
}
