/*
 * Extends a Kotlin Sequence with read(count), which returns another Sequence of the same element
 * type.
 */
package o;

import kotlin.sequences.Sequence;

public interface ChunkedSequence<T> extends Sequence<T>
{
    Sequence<T> read(final int count);
}
