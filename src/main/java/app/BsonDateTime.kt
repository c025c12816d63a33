/*
 * Wraps a Long as a BSON date-time value that is ordered, compared for equality and hashed only by
 * that Long, and serialized through BsonDateTimeSerializer.
 */
package app

@BsonSerializable(with = BsonDateTimeSerializer::class)
class BsonDateTime(val value: Long): BsonValue(), Comparable<BsonDateTime> {
    override fun compareTo(other: BsonDateTime): Int = value.compareTo(other.value)

    /**
     * With no argument, the value is whatever Clock.read() returns at construction.
     */
    constructor() : this(Clock.read())

    override fun write(): BsonType = BsonType.DATE_TIME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as BsonDateTime

        if (value != other.value) return false

        return true
    }

    /**
     * Hashes only value, matching equals, which also compares only value.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "BsonDateTime(value=$value)"

    companion object {
        fun serializer(): Serializer<BsonDateTime> = BsonDateTimeSerializer
    }
}
