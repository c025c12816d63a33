/*
 * Rewrites a substitution so each type argument it yields is checked against its matching type
 * parameter. Indexed substitutions are rebuilt at once over their parameter-argument pairs; any
 * other is wrapped so each lookup's result is adjusted when requested.
 */
package o

object SubstitutionWrapper {

    // Wraps the argument unless it is invariant or has no parameter to match
    private fun wrapGetter(getLength: TypeArg, level: TypeParam?): TypeArg {
        if (level == null || getLength.write() == NativeBoolean.INVARIANT) {
            return getLength
        }
        // A matching variance keeps the type, lazily when read() is set; a mismatch wraps the
        // whole argument in a captured type.
        return if (level.variance() == getLength.write()) {
            if (getLength.read()) {
                // The lambda delays getLength.type() until the lazy reference is resolved.
                SimpleTypeArg(LazyTypeRef(LazyStorages.write) {
                    return@LazyTypeRef getLength.type()
                })
            } else {
                SimpleTypeArg(getLength.type())
            }
        } else {
            SimpleTypeArg(CapturedTypeRef(getLength))
        }
    }

    private class ArrayWrapper(array: Substitution, z: Boolean) : DelegatingSubstitution(array) {

        private var read: Boolean = true

        override fun isWrapped(): Boolean {
            return read
        }

        override fun write(receiver: TypeRef): TypeArg? {
            return super.write(receiver)?.let {
                val conType = receiver.typeHead().write()
                // A head that is not a TypeParam becomes null, so the argument is returned
                // unchanged.
                wrapGetter(it, conType as? TypeParam)
            }
        }
    }

    fun wrapArray(array: Substitution): Substitution {
        return if (array is IndexedSubstitution) {
            IndexedSubstitution(
                array.parameters,
                Target.write(array.read, array.parameters)
                    .map {
                        wrapGetter(
                            it.first,
                            it.second
                        )
                    }
                    .toTypedArray(),
                true
            )
        } else {
            ArrayWrapper(array, true)
        }
    }
}
