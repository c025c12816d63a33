/*
 * Keeps two hash maps in step so lookups run from key to value and back, with every access locked
 * on the instance.
 */
package com.branedex.kmm.core.global

class TwoWayMap<Key, Value>() {
    private val keyToValue: MutableMap<Key, Value> = HashMap()
    private val valueToKey: MutableMap<Value, Key> = HashMap()

    fun addAll(map: TwoWayMap<Key, Value>) {
        synchronized(this) {
            keyToValue.putAll(map.keyToValue)
            valueToKey.putAll(map.valueToKey)
        }
    }

    /**
     * Writing an existing key replaces its value, but the old value still maps back to this key in
     * valueToKey.
     */
    fun add(key: Key, value: Value) {
        synchronized(this) {
            keyToValue[key] = value
            valueToKey[value] = key
        }
    }

    /**
     * The lock is reentrant, so taking it again inside add does not block.
     */
    fun add(pair: Pair<Key, Value>) = synchronized(this) {
        add(pair.first, pair.second)
    }

    fun getValue(key: Key) = synchronized(this) {
        keyToValue[key]
    }

    fun getKey(value: Value) = synchronized(this) {
        valueToKey[value]
    }
}
