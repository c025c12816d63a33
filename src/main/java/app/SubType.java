/*
 * Declares no members of its own; it only extends BaseType.
 */
package app;

public interface SubType extends BaseType {
}
