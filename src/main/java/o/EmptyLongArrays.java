/*
 * Hands out one shared zero-length long array, made once when the class loads; having no elements,
 * it cannot be altered.
 */
package o;

public final class EmptyLongArrays
{

    public EmptyLongArrays()
    {
    }

    public static final long[] emptyLongArray()
    {
        return EMPTY_LONG_ARRAY;
    }

    private static final long EMPTY_LONG_ARRAY[];

    static 
    {
        new LongArrayMarker(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}
