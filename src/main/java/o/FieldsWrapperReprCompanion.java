/*
 * Iterator adapter that yields the value of each Map.Entry from the wrapped iterator through
 * MappingIterator's transform hook.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class FieldsWrapperReprCompanion extends MappingIterator {
    FieldsWrapperReprCompanion(Iterator iterator) {
        super(iterator);
    }

    @Override
    final Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
