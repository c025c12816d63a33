/*
 * Holds two optional predicates over the same element type and answers each test by running the
 * matching predicate, treating a missing one as false. Both fields are public and mutable, so
 * callers may swap or clear a predicate between tests.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class PmTaskDaoImplquery11 extends getEntityId.Element implements ProxyInfoDaoImpl {

    public Function1<? super ProxyInfoDaoImplremoveProxyInfoForEntity1, Boolean> primaryPredicate;

    public Function1<? super ProxyInfoDaoImplremoveProxyInfoForEntity1, Boolean> secondaryPredicate;

    public PmTaskDaoImplquery11(Function1<? super ProxyInfoDaoImplremoveProxyInfoForEntity1, Boolean> primaryPredicate, Function1<? super ProxyInfoDaoImplremoveProxyInfoForEntity1, Boolean> secondaryPredicate) {
        this.primaryPredicate = primaryPredicate;
        this.secondaryPredicate = secondaryPredicate;
    }

    @Override
    public final boolean testPrimary(ProxyInfoDaoImplremoveProxyInfoForEntity1 evictFromHttpCache) {
        // The field is copied into a local, so the null check and the call see the same predicate
        // even if the field is reassigned between them.
        Function1<? super ProxyInfoDaoImplremoveProxyInfoForEntity1, Boolean> evictFromHttpCache2 = this.primaryPredicate;
        if (evictFromHttpCache2 != null) {
            return evictFromHttpCache2.invoke(evictFromHttpCache).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean testSecondary(ProxyInfoDaoImplremoveProxyInfoForEntity1 evictFromHttpCache) {
        // Same rule as testPrimary: a null secondary predicate makes every element fail.
        Function1<? super ProxyInfoDaoImplremoveProxyInfoForEntity1, Boolean> evictFromHttpCache2 = this.secondaryPredicate;
        if (evictFromHttpCache2 != null) {
            return evictFromHttpCache2.invoke(evictFromHttpCache).booleanValue();
        }
        return false;
    }
}
