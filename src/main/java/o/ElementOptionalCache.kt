package o

/**
     * Remembers the result of the last readIfAbsent check made for the given descriptor.
     */
    class ElementOptionalCache(name: DescriptorHolder) {
        internal var isNullableAbsent: Boolean = false
        internal val lazyValue = LazyValue(name, this::readIfAbsent)

        /**
         * Returns false when isNullAt(i) holds or element i is not nullable, otherwise true, and
         * stores the result in isNullableAbsent.
         */
        private fun readIfAbsent(name: DescriptorHolder, i: Int): Boolean {
            var result = true
            if (name.isNullAt(i) || !name.elementAt(i).isNullable())
                result = false

            isNullableAbsent = result
            return result
        }
    }
