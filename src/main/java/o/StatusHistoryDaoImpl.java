/*
 * Declares operations on long values, plus copying and linking with another instance. Only
 * transformFrom and combine have bodies.
 */
package o;


import com.branedex.kmm.cache.realm.dao.comment.CommentDao;
public interface StatusHistoryDaoImpl {
    long addTo(long j);

    /**
     * By default every call throws UnsupportedOperationException, so implementations that need it
     * must override it.
     */
    default void transformFrom(StatusHistoryDaoImpl statusHistoryDaoImpl, float[] fArr) {
        throw new UnsupportedOperationException("transformFrom is not implemented on this LayoutCoordinates");
    }

    long size();

    StatusHistoryDaoImpl copy();

    boolean isEmpty();

    long mix(StatusHistoryDaoImpl statusHistoryDaoImpl, long j);

    long subtractFrom(long j);

    long valueAt(long j);

    CommentDao link(StatusHistoryDaoImpl statusHistoryDaoImpl, boolean z);

    /**
     * Shorthand for calling link on the first instance with the second and the flag set to true.
     */
    static CommentDao combine(StatusHistoryDaoImpl statusHistoryDaoImpl, StatusHistoryDaoImpl statusHistoryDaoImpl2) {
        return statusHistoryDaoImpl.link(statusHistoryDaoImpl2, true);
    }
}
