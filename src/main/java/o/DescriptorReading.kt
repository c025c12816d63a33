/*
 * Reads a T from a JsonObject using a kotlinx deserialization strategy.
 */
package o

import kotlinx.serialization.DeserializationStrategy as cmp_LE
import kotlinx.serialization.json.Json as wrapBoolean
import kotlinx.serialization.json.JsonObject as Scriptable

/**
 * The inner call takes scriptable before name, and gets only the descriptor of le.
 */
fun <T> readWithDescriptor(wrapper: wrapBoolean, name: String, scriptable: Scriptable, le: cmp_LE<out T>) : T = defineFunctionProperties(wrapper, scriptable, name, le.descriptor).read(le)
