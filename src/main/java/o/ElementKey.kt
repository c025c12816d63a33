package o

import kotlin.coroutines.CoroutineContext

/**
 * baseKey always resolves through nested ElementKeys down to a plain key.
 */
abstract class ElementKey<B : CoroutineContext.Element, E : B>(
    key: CoroutineContext.Key<B>,
    val elementCast: (CoroutineContext.Element) -> E
// ^ safe-cast of an element to E
) : CoroutineContext.Key<E> {
    // Actual key
    val baseKey: CoroutineContext.Key<*> = if (key is ElementKey<*, *>) key.baseKey else key
}
