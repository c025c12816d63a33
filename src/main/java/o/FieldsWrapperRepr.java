/*
 * Iterator adapter that yields the key of each Map.Entry from the wrapped iterator through
 * MappingIterator's transform hook.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class FieldsWrapperRepr extends MappingIterator {
    FieldsWrapperRepr(Iterator iterator) {
        super(iterator);
    }

    @Override
    final Object transform(Object entry) {
        return ((Map.Entry) entry).getKey();
    }
}
