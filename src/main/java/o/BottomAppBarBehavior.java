/*
 * Empty class that implements ComponentMarkers.Tag and adds no state.
 */
package o;

public final class BottomAppBarBehavior implements ComponentMarkers.Tag {
}
