/*
 * Keeps a map behind an atomic reference, starting out empty.
 */
package o

import kotlinx.atomicfu.atomic

class AtomicMapHolder<K, V> {
    internal val current = atomic<Map<K, V>>(emptyMap())
}
