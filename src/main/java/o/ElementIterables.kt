/*
 * Exposes a serial descriptor's element names and element descriptors as Iterables, so they can be
 * looped over with for-in. Each iterable builds a fresh iterator that visits element indices 0 to
 * elementsCount - 1.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

public class ElementIterables {
    public class Names(private val name: SerialDescriptor) : Iterable<String> {
        public override fun iterator(): Iterator<String> = NameIterator(name)
    }

    // Counts the remaining elements down while yielding them from first to last.
    public class NameIterator internal constructor(private val source: SerialDescriptor) : Iterator<String> {

        /**
         * The count is read once when the iterator is built, and an empty descriptor makes hasNext
         * false straight away.
         */
        private var index = source.elementsCount

        public override fun hasNext(): Boolean = index > 0

        /**
         * The index is computed from the countdown: with 3 elements, index goes 3, 2, 1 and the
         * names read are at 0, 1, 2.
         */
        public override fun next(): String = source.getElementName(source.elementsCount - index--)
    }

    public class Values(private val name: SerialDescriptor) : Iterable<SerialDescriptor> {
        public override fun iterator(): Iterator<SerialDescriptor> = ValueIterator(
            name
        )
    }

    public class ValueIterator internal constructor(private val source: SerialDescriptor) : Iterator<SerialDescriptor> {

        private var index = source.elementsCount

        public override fun hasNext(): Boolean = index > 0

        public override fun next(): SerialDescriptor = source.getElementDescriptor(source.elementsCount - index--)
    }
}
