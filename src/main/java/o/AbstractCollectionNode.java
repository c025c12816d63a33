/*
 * Base collection node holding an element source, target, change history, timeout and depth limit;
 * writeFields and writeValue do nothing unless isActive() is true.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class AbstractCollectionNode<E> extends BaseNode<E>
{
    private UnSyncedLocalChangeHistoryEntity<E> mHistory;
    ElementSource<E> mSource;
    ElementTarget<E> mTarget;
    private Timeout mTimeout;
    private int mMaxDepth;
    
    public AbstractCollectionNode() {
        // 30 minutes
        this.mTimeout = new Timeout(1800000L);
        // Integer.MAX_VALUE is the largest int, so by default no depth counts as too deep.
        this.mMaxDepth = Integer.MAX_VALUE;
    }
    
    @Override
    public final void abortMissingDiscriminator() {
        // The reason is passed to fail() before the method exits by throwing.
        this.fail("Missing discriminator. Aborting");
        throw null;
    }
    
    @Override
    public final void writeFields() {
        // When the node is inactive the call returns without effect.
        if (this.isActive()) {
            new ArrayList();
            LinkedHashMap entries = ((NodeState) null).entries;
            throw null;
        }
    }
    
    @Override
    public final void writeValue(final E e) {
        if (this.isActive()) {
            throw null;
        }
    }
}
