/*
 * Declares operations over Callbacks, BlockSource and ForceUpdateElement values, with default
 * methods that need no overriding.
 */
package o;

import java.util.Collections;
import java.util.Set;

public interface ResetBlock
{
    /**
     * Both callbacks are empty defaults, so an implementer overrides only the ones it needs.
     */
    public static interface Callbacks
    {
        public default void onStart()
        {
        }

        public default void onFinish()
        {
        }
    }


    public abstract int find(Callbacks callbacks);

    public abstract int put(Callbacks callbacks);

    /**
     * Returns -1 for any arguments unless an implementation overrides it.
     */
    public default int getRbIndex(ForceUpdateElement forceupdateelement, Callbacks callbacks)
    {
        return -1;
    }

    public abstract void flush();

    public abstract void put(BlockSource blocksource);

    public abstract void prepare();

    public abstract void release();

    public abstract void get(ForceUpdateElement forceupdateelement);

    public abstract AppendBlock getAppendBlock(BlockContext blockcontext, BlockOwner blockowner, BlockOwner blockowner1, BlockOwner blockowner2);

    /**
     * Defaults to an immutable empty set, so a caller adding to it gets
     * UnsupportedOperationException.
     */
    public default Set<Integer> getIgnoredIds()
    {
        return Collections.emptySet();
    }
}
