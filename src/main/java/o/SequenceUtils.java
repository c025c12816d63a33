/*
 * Holds a sequence that wraps an existing iterator.
 */
package o;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceUtils {

    public static final class IteratorSequence implements Sequence {
        private Iterator iterator;

        public IteratorSequence(Iterator iterator) {
            this.iterator = iterator;
        }

        /**
         * Each call returns the same stored iterator, so a second traversal continues where the
         * first stopped.
         */
        @Override
        public final Iterator iterator() {
            return this.iterator;
        }
    }
}
