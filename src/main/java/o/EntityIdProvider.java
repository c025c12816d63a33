/*
 * One-method contract that returns a getEntityId.read value.
 */
package o;

public interface EntityIdProvider {
    getEntityId.read getEntityId();
}
