/*
 * Singleton BSON null value that reports the NULL type and hands out one lazily created
 * serializer.
 */
package o

@SerializedWith(serializer = BsonNullSerializer::class)
public object BsonNull : BsonValue() {
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only one result
     * is stored and reused.
     */
    private val serializerLazy: Lazy<KSerializer<BsonNull>> = lazy(LazyThreadSafetyMode.PUBLICATION, NullSerializerInit)

    override val bsonType: BsonType
        get() {
            return BsonType.NULL
        }

    public fun serializer(): KSerializer<BsonNull> {
        return serializerLazy.value
    }

    override fun toString(): String {
        return "BsonNull()"
    }
}
