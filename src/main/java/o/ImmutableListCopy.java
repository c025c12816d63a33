/*
 * Keeps its own copy of a list and substitutes an empty list for null, so items is never null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class ImmutableListCopy<T> {
    final List<T> items;

    ImmutableListCopy(List<T> list) {
        if (list == null) {
            list = new ArrayList(0);
        }
        this.items = new ArrayList(list);
    }
}
