/*
 * write passes each corner of a block's four-float box through the block's point conversion and
 * returns a new box from the results. IconCompatParcelizer tests whether a packed point lies
 * inside a box, counting the edges as inside.
 */
package o;

public final class writeObject {
    static {
        new CommentDao(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    }

    public static final CommentDao write(StatusHistoryDaoImpl block) {
        CommentDao bounds = SimplePersonDaoImpl.MediaBrowserCompatCustomActionResultReceiver(block);
        // Both corners are packed as two float bit patterns in one long before conversion.
        long topLeft = block.IconCompatParcelizer(EquipmentDao.read((((long) Float.floatToRawIntBits(bounds.read)) << 32) | (((long) Float.floatToRawIntBits(bounds.MediaBrowserCompatCustomActionResultReceiver)) & 0xffffffffL)));
        long bottomRight = block.IconCompatParcelizer(EquipmentDao.read((((long) Float.floatToRawIntBits(bounds.write)) << 32) | (((long) Float.floatToRawIntBits(bounds.RemoteActionCompatParcelizer)) & 0xffffffffL)));
        // The converted second corner supplies the last two floats of the result, and the
        // converted first corner supplies the first two.
        float f = EquipmentDao.MediaBrowserCompatMediaItem(bottomRight);
        float f2 = EquipmentDao.MediaBrowserCompatSearchResultReceiver(bottomRight);
        return new CommentDao(EquipmentDao.MediaBrowserCompatMediaItem(topLeft), EquipmentDao.MediaBrowserCompatSearchResultReceiver(topLeft), f, f2);
    }

    public static final boolean IconCompatParcelizer(CommentDao blockVar, long point) {
        // The first point component must lie between
        // MediaBrowserCompatCustomActionResultReceiver() and read(), and the second between
        // MediaBrowserCompatMediaItem() and write(). All four comparisons are inclusive, so with
        // ranges 0..10 and 0..5 the point (10, 5) is inside, while a NaN component gives false.
        return blockVar.MediaBrowserCompatCustomActionResultReceiver() <= EquipmentDao.MediaBrowserCompatMediaItem(point) && EquipmentDao.MediaBrowserCompatMediaItem(point) <= blockVar.read() && blockVar.MediaBrowserCompatMediaItem() <= EquipmentDao.MediaBrowserCompatSearchResultReceiver(point) && EquipmentDao.MediaBrowserCompatSearchResultReceiver(point) <= blockVar.write();
    }
}
