/*
 * Declares one accessor, entity(), through which an implementer supplies an EntityName.
 */
package o;

public interface EntityProvider {
    EntityName entity();
}
