/*
 * Builds serializers: a wrapper added only when the descriptor does not accept null, the shared
 * string serializer, and a list serializer for a given element serializer.
 */
package o

import kotlin.jvm.internal.StringCompanionObject

public fun <T> wrapNonDescriptor(lib: TypeSerializer<T>): TypeSerializer<T> {
    return if (lib.descriptor.acceptsNull()) lib else NullTolerantSerializer(lib)
}

public val StringCompanionObject.stringLib: TypeSerializer<String>
    get() = StringValueSerializer

public fun <T> listOfLib(lib: TypeSerializer<T>): TypeSerializer<List<T>> {
    return ListValueSerializer(lib)
}
