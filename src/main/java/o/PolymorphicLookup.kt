/*
 * Returns the resolver's serializer for the value. If there is none, it reports the subtype
 * against the base class by its simple name, or by the class's toString when that name is null.
 */
package o

object PolymorphicLookup {

    @JvmStatic
    fun <T: Any> findSerializer(
        resolver: PolymorphicResolver<T>,
        encoder: ValueEncoder,
        value: T,
    ) : ValueSerializer<T> {
        return resolver.findSerializerOrNull(encoder, value) ?: let {
            val actualClass = value::class
            val baseClass = resolver.baseClass()
            LookupErrors.reportUnregisteredSubtype(actualClass.simpleName ?: actualClass.toString(), baseClass)
            throw UnreachableException()
        }
    }

}
