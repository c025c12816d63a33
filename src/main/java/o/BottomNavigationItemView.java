/*
 * Empty class that implements DrawableMarkers.Tag and adds no state.
 */
package o;

public final class BottomNavigationItemView implements DrawableMarkers.Tag {
}
