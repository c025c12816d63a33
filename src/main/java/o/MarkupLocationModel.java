/*
 * Random-access list that can be invalidated and reports its immutability.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public interface MarkupLocationModel<E> extends List<E>, RandomAccess {
    void invalidate();

    boolean isImmutable();

    MarkupLocationModel<E> at(int i);
}
