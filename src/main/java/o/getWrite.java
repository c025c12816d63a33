/*
 * Implements setSortOrder by passing only the first argument to SimplePersonEntity.write; the
 * second argument is ignored.
 */
package o;

public final class getWrite implements setSortOrder {
    @Override // o.setSortOrder
    public final ServiceHistoryEntityCompanionio_realm_kotlin_fields11 write(PMTaskStepsSectionEntityCompanionio_realm_kotlin_fields5 fields, ServiceHistoryEntityCompanionio_realm_kotlin_fields7 otherFields) {
        return SimplePersonEntity.write(fields);
    }
}
