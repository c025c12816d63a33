/*
 * On each call, write wraps its first argument in a new
 * SimplePersonEntityCompanionio_realm_kotlin_fields3 and leaves the second argument unused.
 */
package o;

public final class getStatusOpen implements setSortOrder {
    @Override // o.setSortOrder
    public final ServiceHistoryEntityCompanionio_realm_kotlin_fields11 write(PMTaskStepsSectionEntityCompanionio_realm_kotlin_fields5 pMTaskStepsSectionEntityCompanionio_realm_kotlin_fields5, ServiceHistoryEntityCompanionio_realm_kotlin_fields7 serviceHistoryEntityCompanionio_realm_kotlin_fields7) {
        return new SimplePersonEntityCompanionio_realm_kotlin_fields3(pMTaskStepsSectionEntityCompanionio_realm_kotlin_fields5);
    }
}
