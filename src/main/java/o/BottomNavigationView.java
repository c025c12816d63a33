/*
 * Empty class that implements ComponentMarkers.Tag and adds no state.
 */
package o;

public final class BottomNavigationView implements ComponentMarkers.Tag {
}
