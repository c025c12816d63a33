/*
 * Transformer specialisation whose transform takes and returns a CommentRepositoryImpl.
 */
package o;

public interface CommentTransform extends Transformer<CommentRepositoryImpl>
{
    CommentRepositoryImpl transform(final CommentRepositoryImpl comment);
}
