/*
 * Adds nothing to BaseInterface; implementers get only its members.
 */
package app;

public interface ExtendedInterface extends BaseInterface {
}
