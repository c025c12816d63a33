/*
 * Adds no members of its own; it only extends ParentType.
 */
package app;

public interface ChildType extends ParentType {
}
