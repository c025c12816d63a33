/*
 * Static helpers for a pointer held in a PermissionsDaoImpl. positionChange returns the offset
 * from the previous to the current position. The isOutOfBounds overloads test the position against
 * a width-by-height box. When the pointer's type matches the touch type, that box is widened by
 * the viewport size on each side.
 */
package o;

public final class ModuleDao {

    public static final long positionChange(PermissionsDaoImpl Session, boolean mulitpleFingers) {
        long pointerId = Session.getPreviousPosition();
        long result = EquipmentDao.minus(Session.getPosition(), pointerId);

        // Unless multiple fingers is set, a pointer whose down or position change is already
        // consumed reports a zero offset instead of the raw delta.
        if ((!mulitpleFingers) && (Session.consumed.downChange || Session.consumed.positionChange)) {
            EquipmentDao.Companion coordinates = EquipmentDao.COMPANION;
            result = EquipmentDao.Companion.getZero();
        }

        return result;
    }

    @ApiMarker
    public static final boolean isOutOfBounds(PermissionsDaoImpl pointerCoords, long drawableRes) {
        long pos = pointerCoords.getPosition();
        float posX = EquipmentDao.getX(pos);
        float posY = EquipmentDao.getY(pos);
        int maxX = IconType.getWidth(drawableRes);
        int maxY = IconType.getHeight(drawableRes);

        // Bounds are inclusive; e.g. width 100 treats x from 0 to 100 as inside and x = 100.5 or x
        // = -0.1 as outside.
        return posX < 0.0F || posX > maxX || posY < 0.0F || posY > maxY;
    }

    public static final boolean isOutOfBounds(PermissionsDaoImpl pointerCoords, long drawableRes, long viewport) {
        int action = pointerCoords.getType();
        PmTaskUtil.Companion companion = PmTaskUtil.COMPANION;
        // Only touch pointers get the widened box; any other type falls back to the plain size
        // check.
        if (!PmTaskUtil.matches(action, companion.getTouch())) {
            return isOutOfBounds(pointerCoords, drawableRes);
        } else {
            long pos = pointerCoords.getPosition();
            float posX = EquipmentDao.getX(pos);
            float posY = EquipmentDao.getY(pos);
            // The viewport size extends the box on both sides; e.g. width 100 and viewport width
            // 20 accept x from -20 to 120.
            float minX = -EquipmentDaoImpl.getWidth(viewport);
            float maxX = (float)IconType.getWidth(drawableRes) + EquipmentDaoImpl.getWidth(viewport);
            float minY = -EquipmentDaoImpl.getHeight(viewport);
            float maxY = (float)IconType.getHeight(drawableRes) + EquipmentDaoImpl.getHeight(viewport);

            return posX < minX || posX > maxX || posY < minY || posY > maxY;
        }
    }
}
