/*
 * Turns a DatePeriod into its ISO 8601 text and back, using a primitive string descriptor. Parsing
 * reuses DateTimePeriod's parser and then rejects any result that carries a time component.
 */
package o

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DatePeriodSerializer : KSerializer<DatePeriod> {
    override val descriptor = PrimitiveSerialDescriptor("DatePeriod", PrimitiveKind.STRING)

    /**
     * The parser returns a DatePeriod when every time part is zero, so "P1Y2M" is accepted while
     * "PT1H" leads to a SerializationException.
     */
    override fun deserialize(decoder: Decoder): DatePeriod = when (val value = DateTimePeriod.parse(decoder.decodeString())) {
        is DatePeriod -> value
        else -> throw SerializationException("$value is not a date-based period")
    }

    override fun serialize(encoder: Encoder, value: DatePeriod) {
        encoder.encodeString(value.toString())
    }
}
