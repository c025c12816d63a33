/*
 * Delegate contract for a mutable property, adding setValue to the inherited read-only getter.
 */
package o

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public interface ReadWriteProperty<in T, V>: ReadOnlyProperty<T, V> {
    public override fun getValue(thisRef: T, property: KProperty<*>): V

    public fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
