/*
 * A single flag query, which AuthTypeReprCompanion.isEnabled forwards to.
 */
package o;

public interface AuthTypeReprserializer {
    boolean isEnabled();
}
