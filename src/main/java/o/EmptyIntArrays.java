/*
 * Hands out one shared zero-length int array, made once when the class loads; having no elements,
 * it cannot be altered.
 */
package o;

public final class EmptyIntArrays
{

    public EmptyIntArrays()
    {
    }

    public static final int[] emptyIntArray()
    {
        return EMPTY_INT_ARRAY;
    }

    private static final int EMPTY_INT_ARRAY[];

    static 
    {
        new IntArrayMarker(0);
        EMPTY_INT_ARRAY = new int[0];
    }
}
