/*
 * Declares a component named after the Ktor client ContentNegotiation plugin and a set of five
 * classes built from an array.
 */
package o

import kotlin.reflect.KClass

val contentNegotiation: NamedComponent =
  NamedComponents.forName("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")

val supportedTypes: Set<KClass<*>> = ArraySets.toSet(
  arrayOf<KClass<*>>(
    ByteArray::class,
    String::class,
    RawStatus::class,
    RawChannel::class,
    RawContent::class
  )
)
