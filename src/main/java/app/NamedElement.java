/*
 * Element that also exposes a name.
 */
package app;

public interface NamedElement extends Element {
    String getName();
}
