/*
 * Gives access to an implementation, an entity and a readiness flag.
 */
package o;

public interface StatusHistoryHolder {
    StatusHistoryDaoImpl getImpl();

    CategoryEntityCompanionio_realm_kotlin_fields1 getEntity();

    boolean isReady();
}
