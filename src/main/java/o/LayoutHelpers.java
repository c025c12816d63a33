/*
 * Small layout helpers: float negation, mapping a zero flag to start gravity and any other value
 * to end, a shared empty LayoutPolicy, and placing a view at a node's mapped position.
 */
package o;

import android.view.View;

public final class LayoutHelpers {
    public static final float negate(float f) {
        return -f;
    }

    public static final float negateInt(int i) {
        return -((float) i);
    }

    public static final int resolveGravity(int i) {
        return i == 0 ? MaterialCategoryDao.Companion.start() : MaterialCategoryDao.Companion.end();
    }

    private static final LayoutPolicy EMPTY = new MarkUpDaoImpl() {
    };

    public static final LayoutPolicy getEmpty() {
        return EMPTY;
    }

    public static final void layoutView(View view, NodeHolder holder) {
        StatusHistoryDaoImpl node = (StatusHistoryDaoImpl) (AddressEntity) holder.node.get();
        // Maps the zero offset through the node to get its position as a packed point.
        long position = node.mapPosition(EquipmentDao.Companion.zero());
        float x = EquipmentDao.xOf(position);
        // Math.round would quietly return 0 for NaN, so both axes are checked and rejected first.
        if (Float.isNaN(x)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int round = Math.round(x);
        float y = EquipmentDao.yOf(position);
        if (Float.isNaN(y)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int roundY = Math.round(y);
        view.layout(round, roundY, view.getMeasuredWidth() + round, view.getMeasuredHeight() + roundY);
    }
}
