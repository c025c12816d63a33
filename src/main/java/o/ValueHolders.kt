package o

// Shared holder whose default value is null.
@Suppress("UNCHECKED_CAST")
val holder: ValueHolder<ItemRegistry?> =
    DefaultValueHolder(DefaultChangePolicy as ChangePolicy<ItemRegistry?>) { null }

/**
 * Yields false when the registry or its items() result is null.
 */
fun ItemRegistry?.hasKey(k: Long) = this?.items()?.containsKey(k) == true
