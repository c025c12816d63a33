/*
 * Maps a pointer position into a LayoutSnapshot. It first clamps the position to the bounds shared
 * by two optional items, then translates it from the first item's coordinates to the second's.
 * Positions are longs with x in the high 32 bits and y in the low 32 bits. contains and resolve
 * both clamp before translating, so a position outside the bounds snaps to the nearest edge before
 * any line lookup.
 */
package app;

public final class LayoutPositionMapper {
    public StatusHistoryDaoImpl firstItem;
    public final LayoutSnapshot layout;
    public StatusHistoryDaoImpl secondItem;

    public LayoutPositionMapper(LayoutSnapshot layout) {
        this.layout = layout;
    }

    public final LayoutSnapshot getLayout() {
        return this.layout;
    }

    /**
     * A position is inside when its translated x lies between the start and end of the line found
     * at its y; both ends count as inside.
     */
    public final boolean contains(long position) {
        long translated = applyFirst(clampToRange(position));
        LayoutSnapshot snapshot = this.layout;
        float y = EquipmentDao.getY(translated);
        int line = snapshot.lines.lineAt(y);
        return EquipmentDao.getX(translated) >= this.layout.lines.lineStart(line) && EquipmentDao.getX(translated) <= this.layout.lines.lineEnd(line);
    }

    /**
     * Returns the position unchanged unless both items are set and attached; otherwise the first
     * item translates it toward the second.
     */
    public final long applyFirst(long position) {
        StatusHistoryDaoImpl first = this.firstItem;
        if (first == null || !first.isAttached()) {
            first = null;
        }
        if (first == null) {
            return position;
        }
        StatusHistoryDaoImpl second = this.secondItem;
        if (second == null || !second.isAttached()) {
            second = null;
        }
        if (second == null) {
            return position;
        }
        return first.translate(second, position);
    }

    /**
     * Inverse direction of applyFirst: the second item translates toward the first, with the same
     * fall-through when either item is missing or detached.
     */
    public final long applySecond(long position) {
        StatusHistoryDaoImpl first = this.firstItem;
        if (first == null || !first.isAttached()) {
            first = null;
        }
        if (first == null) {
            return position;
        }
        StatusHistoryDaoImpl second = this.secondItem;
        if (second == null || !second.isAttached()) {
            second = null;
        }
        if (second == null) {
            return position;
        }
        return second.translate(first, position);
    }

    /**
     * Bounds are the visible area the two items share, or the empty bounds when the first item is
     * missing or detached or the second is missing.
     */
    final long clampToRange(long position) {
        CommentDao bounds;
        StatusHistoryDaoImpl first = this.firstItem;
        if (first != null) {
            if (first.isAttached()) {
                StatusHistoryDaoImpl second = this.secondItem;
                if (second != null) {
                    bounds = StatusHistoryDaoImpl.visibleBounds(second, first);
                } else {
                    bounds = null;
                }
            } else {
                CommentDao.Companion companion = CommentDao.Companion;
                bounds = CommentDao.Companion.empty();
            }
            if (bounds == null) {
                CommentDao.Companion companion = CommentDao.Companion;
                bounds = CommentDao.Companion.empty();
            }
        } else {
            CommentDao.Companion companion = CommentDao.Companion;
            bounds = CommentDao.Companion.empty();
        }
        // Each axis is clamped on its own; with left 0 and right 100, an x of 120 becomes 100 and
        // an x of 40 stays 40.
        float x = EquipmentDao.getX(position) < bounds.left()
                ? bounds.left()
                : EquipmentDao.getX(position) > bounds.right() ? bounds.right()
                : EquipmentDao.getX(position);
        float y = EquipmentDao.getY(position) < bounds.top()
                ? bounds.top()
                : EquipmentDao.getY(position) > bounds.bottom() ? bounds.bottom()
                : EquipmentDao.getY(position);
        // The mask keeps y's raw bits from sign-extending into x when the two halves are ORed.
        return EquipmentDao.of(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
    }

    /**
     * Static helper that clamps and translates like contains, then returns the layout's text
     * offset at that point.
     */
    public static int resolve(LayoutPositionMapper mapper, long position) {
        long translated = mapper.applyFirst(mapper.clampToRange(position));
        return mapper.layout.lines.offsetAt(translated);
    }
}
