/*
 * Empty class that implements ShapeMarkers.Tag and adds no state.
 */
package o;

public final class BottomSheetDialogFragment implements ShapeMarkers.Tag {
}
