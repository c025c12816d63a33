/*
 * Marker interface: a CodeSource subtype that adds no members of its own.
 */
package o;

public interface FunctionCode extends CodeSource {
}
