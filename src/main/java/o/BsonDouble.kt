/*
 * Wraps a Double that is serialized through addCase and reports getSymbols.DOUBLE from write.
 * Instances sort by the wrapped number, and they are equal only when they are of exactly the same
 * class and hold an equal value.
 */
package o

import kotlinx.serialization.Serializable

@Serializable(with = addCase::class)
public class BsonDouble(public val value: Double) : getFunctions(value),
    Comparable<BsonDouble> {
    override fun write(): getSymbols = getSymbols.DOUBLE

    override fun compareTo(other: BsonDouble): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BsonDouble

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "BsonDouble(value=$value)"
    }

    public companion object
}
