/*
 * Sub-interface of Feature that declares no members of its own.
 */
package app;

public interface DerivedFeature extends Feature {
}
