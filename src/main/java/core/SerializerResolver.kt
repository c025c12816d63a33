/*
 * Chooses a ValueSerializer either from declared runtime type information or from an actual value.
 * Both paths fall back in the same order: the registry, then CompiledSerializers, then
 * BuiltinSerializers. When all three fail, the class is reported to MissingSerializers and
 * MissingSerializerException is thrown. For values, collections are resolved from their elements,
 * which must all map to serializers with a single descriptor type name.
 */
package core

object SerializerResolver {

    @JvmStatic
    fun serializerFor(registry: SerializerRegistry, typeInfo: RuntimeTypeInfo): ValueSerializer<*> {
        val type = typeInfo.kotlinType
        if (type != null) {
            // Only types with type arguments, such as List<Int>, go through TypeSerializers, and a
            // serializer found there is returned without the nullability wrapping applied below.
            val typeSerializer = if (type.arguments.isEmpty()) null
            else TypeSerializers.lookup(registry, type, false)
            if (typeSerializer != null) return typeSerializer
        }

        val klass = typeInfo.kotlinClass
        val serializer = SerializerRegistry.findSerializer(registry, klass)
            ?: CompiledSerializers.find(klass.java, *arrayOf<ValueSerializer<*>>())
            ?: BuiltinSerializers.find(klass)
            ?: run {
                MissingSerializers.report(klass)
                throw MissingSerializerException()
            }

        return applyNullability(serializer, typeInfo)
    }

    private fun <T> applyNullability(serializer: ValueSerializer<T>, typeInfo: RuntimeTypeInfo): ValueSerializer<*> {
        // A type marked nullable, such as String?, has its serializer wrapped by
        // NullableSerializers; a missing kotlinType leaves it unwrapped.
        return if (typeInfo.kotlinType?.isMarkedNullable == true) NullableSerializers.wrap(serializer)
        else serializer
    }

    @JvmStatic
    fun serializerForValue(value: Any?, registry: SerializerRegistry): ValueSerializer<Any> {
        // null gets a nullable text serializer; an array takes the serializer resolved for
        // whatever ArrayUtils.firstElement returns, and falls back to a list of text when that is
        // null.
        val serializer: ValueSerializer<*> = when (value) {
            null -> NullableSerializers.wrap(TextSerializer)
            is List<*> -> ListValueSerializer(collectionElementSerializer(value, registry))
            is Array<*> -> ArrayUtils.firstElement(value)?.let { serializerForValue(it, registry) }
                ?: ListValueSerializer(TextSerializer)
            is Set<*> -> SetValueSerializer(collectionElementSerializer(value, registry))
            is Map<*, *> -> {
                val keySerializer = collectionElementSerializer(value.keys, registry)
                val valueSerializer = collectionElementSerializer(value.values, registry)
                MapValueSerializer(keySerializer, valueSerializer)
            }
            else -> SerializerRegistry.findSerializer(registry, value::class)
                ?: run {
                    val klass = value::class
                    CompiledSerializers.find(klass.java, *arrayOf<ValueSerializer<*>>())
                        ?: BuiltinSerializers.find(klass)
                        ?: run {
                            MissingSerializers.report(klass)
                            throw MissingSerializerException()
                        }
                }
        }
        @Suppress("UNCHECKED_CAST")
        return serializer as ValueSerializer<Any>
    }

    private fun collectionElementSerializer(collection: Collection<*>, registry: SerializerRegistry): ValueSerializer<*> {
        // Every element, nulls included, is resolved recursively and the results are de-duplicated
        // by descriptor type name, so listOf(1, 2) ends with one serializer.
        val serializers = IterableUtils.collectInto(collection, ArrayList<Any?>())
            .map { serializerForValue(it, registry) }
            .distinctBy { it.descriptor.typeName() }

        // error throws IllegalStateException when more than one distinct type name remains.
        if (serializers.size > 1) {
            error(
                "Serializing collections of different element types is not yet supported. " +
                    "Selected serializers: ${serializers.map { it.descriptor.typeName() }}"
            )
        }

        // An empty collection leaves no serializers and falls back to TextSerializer.
        val selected: ValueSerializer<*> = serializers.singleOrNull() ?: TextSerializer
        if (selected.descriptor.isNullable()) return selected

        @Suppress("UNCHECKED_CAST")
        selected as ValueSerializer<Any>
        // A non-nullable choice is wrapped only when at least one element is null.
        if (collection.any { it == null }) {
            return NullableSerializers.wrap(selected)
        }
        return selected
    }
}
