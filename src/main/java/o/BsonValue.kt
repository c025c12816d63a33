/*
 * Sealed base for BSON values: each subtype reports its BsonType, and the checks here throw
 * BsonTypeException when that type is not the one the caller expects.
 */
package o

@HandledBy(handler = BsonValueHandler::class)
sealed class BsonValue {

    abstract fun bsonType(): BsonType

    fun asNumber(): BsonNumber {
        return when (bsonType()) {
            BsonType.INT32, BsonType.INT64, BsonType.DOUBLE -> this as BsonNumber
            else -> throw BsonTypeException("Value expected to be of a numerical BSON type is of unexpected type ${bsonType()}")
        }
    }

    fun expectType(type: BsonType) {
        if (bsonType() != type)
            throw BsonTypeException("Value expected to be of type $type is of unexpected type ${bsonType()}")
    }

    companion object
}
