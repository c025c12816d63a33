/*
 * CommentModel subtype whose subclasses define matches against another CommentModel over an offset
 * and length.
 */
package o;

abstract class RangeMatcher extends CommentModel
{
    abstract boolean matches(final CommentModel other, final int offset, final int length);
}
