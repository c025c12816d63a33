@file:JvmName("BaseFunction")

package o

/**
 * Probed once; where ClassValue is absent the lookup fails and the fallback generator is chosen.
 */
private val classValueAvailable = runCatching {
    Class.forName("java.lang.ClassValue")
}.isSuccess

/**
 * Creates a generator of values keyed by class, backed by [ClassValue] when the runtime provides it
 * and by a fallback implementation otherwise.
 */
internal fun <V> createGeneratorFunction(generatorFunction: (Class<*>) -> V): ClassGenerator<V> =
    if (classValueAvailable) ClassValueGenerator(generatorFunction)
    else FallbackGenerator(generatorFunction)
