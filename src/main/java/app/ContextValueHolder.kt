package app

import kotlin.reflect.KClass

class ContextValueHolder(
    parentErrorMessageProvider: (() -> ValueHolder)?,
    private val fields: ResolutionContext,
) : ValueHolder(parentErrorMessageProvider?.invoke()?.values?.let { ArrayList<Any?>(it) } ?: ArrayList<Any?>()) {

    override fun <T> getAt(i: Int, kc: KClass<*>): T =
        readWith<T>(kc) { super.getAt(i, kc) }

    override fun <T> getByType(kc: KClass<*>): T =
        readWith<T>(kc) { super.getByType(kc) }

    // A ResolvedValue is built from [fields]; every other type goes to the regular lookup.
    private fun <T> readWith(kc: KClass<*>, fn: () -> T): T =
        when (kc) {
            // Every request builds a fresh value from [fields]. For a positional read, the index
            // is ignored.
            ResolvedValue::class -> ResolvedValues.create(fields) as T
            else           -> fn()
        }
}
