/*
 * Raises a dragged list item above its siblings while it moves, then restores it. onDraw saves the
 * item's original elevation in a view tag on the first active frame, and clearView reads that tag
 * back, so clearView must follow the drag to undo both the elevation and the translation.
 */
package app;

import android.view.View;

public final class ElevationTouchUi implements ItemTouchUi {
    public static final ItemTouchUi INSTANCE = new ElevationTouchUi();

    ElevationTouchUi() {
    }

    @Override
    public final void onDraw(androidx.recyclerview.widget.RecyclerView recyclerView, View view, float f, float f2, boolean z) {
        // The tag also acts as a flag: once it is set, later frames skip the sibling scan, so the
        // lift is worked out once per drag.
        if (z && view.getTag(2131362747) == null) {
            float elevation = ViewElevation.get(view);
            int childCount = recyclerView.getChildCount();
            float f3 = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (!(childAt == view)) {
                    float childElevation = ViewElevation.get(childAt);
                    if (childElevation > f3) {
                        f3 = childElevation;
                    }
                }
            }
            // This is one above the highest other child, so siblings at 2 and 4 give 5 and the
            // item draws over every neighbour.
            ViewElevation.set(view, f3 + 1.0f);
            view.setTag(2131362747, Float.valueOf(elevation));
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }

    @Override
    public final void clearView(View view) {
        Object tag = view.getTag(2131362747);
        if (tag instanceof Float) {
            ViewElevation.set(view, ((Float) tag).floatValue());
        }
        // Clearing the tag lets the next drag save a fresh elevation.
        view.setTag(2131362747, (Object) null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }
}
