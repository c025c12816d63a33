package o

public class ElementIterables {
    public class Names(private val name: TypeDescriptor) : Iterable<String> {
        public override fun iterator(): Iterator<String> = NameIterator(name)
    }

    // Counts the remaining elements down while yielding them from first to last.
    public class NameIterator internal constructor(private val source: TypeDescriptor) : Iterator<String> {

        private var index = source.elementCount()

        public override fun hasNext(): Boolean = index > 0

        /**
         * With 3 elements, index runs 3, 2, 1 and yields names 0, 1, 2. elementCount is read on
         * each call.
         */
        public override fun next(): String = source.elementName(source.elementCount() - index--)
    }

    public class Values(private val name: TypeDescriptor) : Iterable<TypeDescriptor> {
        public override fun iterator(): Iterator<TypeDescriptor> = ValueIterator(
            name
        )
    }

    public class ValueIterator internal constructor(private val source: TypeDescriptor) : Iterator<TypeDescriptor> {

        private var index = source.elementCount()

        public override fun hasNext(): Boolean = index > 0

        /**
         * Same countdown as NameIterator; indices run from 0 upward.
         */
        public override fun next(): TypeDescriptor = source.elementDescriptor(source.elementCount() - index--)
    }
}
