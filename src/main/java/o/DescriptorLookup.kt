/*
 * Resolves a type descriptor to its Kotlin class, unwrapping wrapped descriptors, and returns the
 * descriptor of that class's registered serializer, or null.
 */
package o

import kotlin.reflect.KClass

private fun kClassOf(name: TypeDescriptor): KClass<*>? {
    return when (name) {
        is ClassBoundDescriptor -> name.boundClass
        is WrappedDescriptor -> kClassOf(name.original)
        else -> null
    }
}

public fun SerializerRegistry.findDescriptor(name: TypeDescriptor): TypeDescriptor? {
    return kClassOf(name)?.let { SerializerRegistry.serializerFor(this, it)?.descriptor }
}
