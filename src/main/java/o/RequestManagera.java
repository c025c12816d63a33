/*
 * Marker interface with no members; implementing it only tags the type.
 */
package o;

public interface RequestManagera {
}
