/*
 * Declares a DAO contract for a count, assignee data, an update marker and a version, plus
 * transaction helpers. The helpers invoke the supplied function directly with the DAO and
 * continuation and return its result unchanged. Default run methods route through the static
 * invoke helpers, so implementers can override those defaults to change how the function is
 * wrapped.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface MaterialTemplateDao extends getEntityCount {
    MobileAssigneesDao assigneesDao();

    long count();

    /**
     * Delegates to the static currentValue of EquipmentDaoImpl.read, so every implementer that
     * does not override version returns that shared value.
     */
    default long version() {
        EquipmentDaoImpl.read instance = EquipmentDaoImpl.INSTANCE;
        return EquipmentDaoImpl.read.currentValue();
    }

    setUpdatedAt updatedAt();

    Object queryAssignees(getAssignableUser appName, Continuation<? super MobileAssigneesDao> continuation);

    /**
     * Returns what queryAssignees returns, which in Kotlin's continuation style is either the
     * result or a suspension marker.
     */
    static Object queryMainAssignees(MaterialTemplateDao dao, Continuation continuation) {
        return dao.queryAssignees(getAssignableUser.Main, continuation);
    }

    /**
     * No transaction is opened here: the function runs at once with the DAO and continuation, and
     * its return value is passed through.
     */
    static <T> Object invokeInTransaction(MaterialTemplateDao dao, Function2<? super MaterialTemplateDao, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) {
        return function2.invoke(dao, continuation);
    }

    /**
     * Behaves exactly like invokeInTransaction: a direct invoke with the DAO and continuation.
     */
    static <T> Object invokeInNewTransaction(MaterialTemplateDao dao, Function2<? super MaterialTemplateDao, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) {
        return function2.invoke(dao, continuation);
    }

    /**
     * Passes this DAO as the receiver, so the function operates on the same instance it was called
     * on.
     */
    default <T> Object runInTransaction(long j, Function2<? super MaterialTemplateDao, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) throws Throwable {
        return invokeInTransaction(this, function2, continuation);
    }

    default <T> Object runInNewTransaction(long j, Function2<? super MaterialTemplateDao, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) throws Throwable {
        return invokeInNewTransaction(this, function2, continuation);
    }
}
