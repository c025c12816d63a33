/*
 * Comment data contract: fetchComments is a Kotlin suspend function taking a CommentDao supplier,
 * and updateComment returns a CommentDao for one given.
 */
package o;


import com.branedex.kmm.cache.realm.dao.comment.CommentDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface CommentRepository
{
    Object fetchComments(final Function0<CommentDao> daoSupplier, final Continuation<? super Unit> continuation);
    
    CommentDao updateComment(final CommentDao dao);
}
