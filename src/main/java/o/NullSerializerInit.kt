/*
 * Initializer that returns the shared BsonNull serializer object whenever it is called.
 */
package o

internal object NullSerializerInit : () -> KSerializer<BsonNull> {
    override fun invoke(): KSerializer<BsonNull> {
        return BsonNullSerializer
    }

}
