/*
 * Builds a CommentDao box: left and top come from the offset, and adding the size gives right and
 * bottom.
 */
package o;

public final class ChargeCodeDaoImpl {
    public static final CommentDao combine(long offset, long size) {
        return new CommentDao(EquipmentDao.xOf(offset), EquipmentDao.yOf(offset), EquipmentDao.xOf(offset) + EquipmentDaoImpl.widthOf(size), EquipmentDao.yOf(offset) + EquipmentDaoImpl.heightOf(size));
    }
}
