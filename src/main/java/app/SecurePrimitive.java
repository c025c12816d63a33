/*
 * Empty interface that the adapter takes in and hands back as its primitive type.
 */
package app;

public interface SecurePrimitive {
}
