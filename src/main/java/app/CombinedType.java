/*
 * Declares no members; it only joins FirstParentType and SecondParentType into one type.
 */
package app;

public interface CombinedType extends FirstParentType, SecondParentType {
}
