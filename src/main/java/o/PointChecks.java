/*
 * True only when both coordinates of the packed point are neither infinite nor NaN; x is checked
 * first.
 */
package o;

public final class PointChecks {
    public static final boolean isFinite(long point) {
        float x = EquipmentDao.xOf(point);
        if (Float.isInfinite(x) || Float.isNaN(x)) {
            return false;
        }
        float y = EquipmentDao.yOf(point);
        return !Float.isInfinite(y) && !Float.isNaN(y);
    }
}
