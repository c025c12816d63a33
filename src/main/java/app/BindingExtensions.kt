package app

import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition as Binding

/** Adds [kc] to the bound types of this binding and registers its provider under the key built for [kc]. */
fun <S : Any> Binding<out S>.bind(kc: KClass<S>): Binding<out S> {
    // Each call adds kc to the spec's bound types and registers this same provider under a key
    // built for kc.
    provider.spec.boundTypes = provider.spec.boundTypes + kc

    val qualifier = provider.spec.qualifier
    val args = arrayOf<Any?>(provider.spec)
    val key = IndexKeys.build(
        kc,
        qualifier,
        Accessors.dispatch(args, 1512732466, -1512732466, System.identityHashCode(args[0])) as Tag
    )

    module.mappings[key] = provider

    return this
}
