/*
 * Marker interface: a BaseHolder subtype that adds no members of its own.
 */
package app;

public interface MessageBuilderHolder
extends BaseHolder {
}
