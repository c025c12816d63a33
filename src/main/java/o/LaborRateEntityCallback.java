/*
 * Declares a bind hook on a SqlDatabase whose default implementation does nothing.
 */
package o;

public interface LaborRateEntityCallback {
    default void bind(SqlDatabase database) {
    }
}
