/*
 * Extends getEntityCount; r_ returns false unless an implementer overrides it.
 */
package o;

public interface SerdyFormDaoImpl extends getEntityCount {
    default boolean r_() {
        return false;
    }

    CategoryEntityCompanionio_realm_kotlin_fields1 MediaBrowserCompatCustomActionResultReceiver();
}
