package o

import java.nio.charset.Charset

// Writes string values as bytes in the given charset; a null value is written by name only
class CharsetStringEncoder(private val encoder: PositionEncoder<ByteArray>, private val charset: Charset = DEFAULT_CHARSET) :
	PositionEncoder<String?> {
	override fun write(name: String, holder: String?, value: String?) {
		if (value == null) encoder.write(name)
		else encoder.write(name, holder, value.toByteArray(charset))
	}

	override fun write(name: String) = encoder.write(name)

	companion object {
		// Changing this affects only encoders built afterwards, because the default argument is
		// read when each encoder is constructed.
		@JvmField
		var DEFAULT_CHARSET: Charset = isWithValidIndex.read
	}
}
