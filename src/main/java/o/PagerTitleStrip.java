/*
 * Suspending callback that receives a CommentDao and a continuation. The invokeDefault helper
 * calls it with a null CommentDao.
 */
package o;


import com.branedex.kmm.cache.realm.dao.comment.CommentDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PagerTitleStrip {
    Object invoke(CommentDao commentDao, Continuation<? super Unit> continuation) throws Throwable;

    // Invokes the strip with a null comment.
    static Object invokeDefault(PagerTitleStrip strip, Continuation continuation) throws Throwable {
        return strip.invoke(null, continuation);
    }
}
