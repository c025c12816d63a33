/*
 * Builds the type-id set once, on first access of the object, and both accessors return that same
 * instance.
 */
package o

/**
 * Type ids for the default type names plus three extra names, kept in insertion order.
 */
object DefaultFilters {
    private val filters: Set<TypeId> = linkedSetOf<TypeId>().apply {
        val typeNames: Iterable<TypeName> = ErrorTypes.TYPES
            .map { type ->
                TypeNames.nameOf(type)
            } +
            TypeNames.extraNames.firstExtra.toTypeName() +
            TypeNames.extraNames.secondExtra.toTypeName() +
            TypeNames.extraNames.thirdExtra.toTypeName()

        addAll(
            typeNames.map {
                // The last argument is the clock, read once at build time and truncated to Int.
                TypeId.create(arrayOf<Any?>(it), -1275574809, 1275574810, System.currentTimeMillis().toInt()) as TypeId
            },
        )
    }

    @JvmStatic
    fun allFilters(): Set<TypeId> = filters

    @JvmStatic
    fun defaultFilters(): Set<TypeId> = filters
}
