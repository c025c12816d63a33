/*
 * Draws a group's items top to bottom: each item's content draws at the current canvas origin,
 * then the canvas moves down by that content's height.
 */
package o;

import java.util.List;

public final class OrderHelper {
    public static final void drawItems(ItemGroup group, DrawCanvas groupController, DrawHelper firstHelper, float totalCoef, ItemChooser firstChooser, VisibilityData visibilityData, DrawTrace trace, int firstElementOffset) {
        List<GroupItem> genList = group.getItems();
        int lastPos = genList.size();
        for (int i = 0; i < lastPos; i++) {
            GroupItem points = genList.get(i);
            points.getContent().draw(groupController, firstHelper, totalCoef, firstChooser, visibilityData, trace, firstElementOffset);
            // The translations add up and are never undone here, so the canvas ends offset by the
            // total height of all items.
            groupController.translate(0.0f, points.getContent().getHeight());
        }
    }
}
