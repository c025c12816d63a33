/*
 * Writes a Duration as the string from format() and reads it back with Duration.parse, so those
 * two must stay compatible.
 */
package app

public object DurationSerializer : Serializer<Duration> {

    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeString(value.format())
    }

    override fun deserialize(decoder: Decoder): Duration {
        return Duration.parse(decoder.decodeString())
    }
}
