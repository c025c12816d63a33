/*
 * Sub-interface of BaseType that declares no members of its own.
 */
package app;

public interface DerivedType extends BaseType {
}
