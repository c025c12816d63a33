package o

import java.util.zip.CRC32
import java.util.zip.Deflater

/** A sink that gzips the data it receives and writes it to a sink.  */
class GzipSink
	(sink: Sink) : Sink
{
	private val bufferedSink = RealBufferedSink(sink)
	// Raw deflate output with no zlib wrapper, because the gzip header and trailer are written by
	// hand.
	private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
	private val deflaterSink = DeflaterSink(bufferedSink, deflater)
	/** Checksum of the uncompressed data written to this sink. */
	private val crc = CRC32()
	private var closed: Boolean = false

	init
	{
		// Write the Gzip header directly into the buffer of the sink.
		val buffer = bufferedSink.buffer
		buffer.writeShort(0x1f8b)     // Two-byte Gzip ID.
		buffer.writeByte(0x08)     // 8 == Deflate compression method.
		buffer.writeByte(0x00)     // No flags.
		buffer.writeInt(0x00.toInt())  // No modification time.
		buffer.writeByte(0x00)     // No extra flags.
		buffer.writeByte(0x00)     // No OS.
	}

	override fun write(source: Buffer, byteCount: Long)
	{
		require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
		// An empty write leaves the checksum and deflater untouched; it also skips head!!, which
		// would fail on an empty buffer.
		if (byteCount == 0L) return

		// Update the checksum with the uncompressed bytes, segment by segment.
		var head = source.head!!
		var remaining = byteCount
		while (remaining > 0L)
		{
			// Each pass reads the smaller of what is still owed and what this segment holds.
			val segmentLength = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
			crc.update(head.data, head.pos, segmentLength)
			remaining -= segmentLength.toLong()
			head = head.next!!
		}
		// The checksum reads the bytes in place, so it must run before the deflater sink takes
		// them.
		deflaterSink.write(source, byteCount)
	}

	override fun flush()
	{
		deflaterSink.flush()
	}

	override fun timeout(): Timeout = bufferedSink.sink.timeout()

	override fun close()
	{
		// A second close does nothing.
		if (closed) return

		// Finish deflating and write the trailer; the deflater is released even if this fails.
		var thrown: Throwable? = null
		try
		{
			deflaterSink.deflater.finish()
			deflaterSink.deflate(false)
			bufferedSink.writeIntLe(crc.value.toInt()) // CRC of original data.
			// Gzip stores the length modulo 2^32, so 5 GiB (5368709120) is written as 1073741824.
			bufferedSink.writeIntLe(deflater.bytesRead.toInt()) // Length of original data.
		}
		catch (e: Throwable)
		{
			thrown = e
		}

		try
		{
			deflater.end()
		}
		catch (e: Throwable)
		{
			// The first failure is kept and later ones are dropped.
			if (thrown == null) thrown = e
		}

		try
		{
			bufferedSink.close()
		}
		catch (e: Throwable)
		{
			if (thrown == null) thrown = e
		}

		// Set even after a failure, so a later close does not retry.
		closed = true

		when
		{
			thrown != null -> throw thrown
		}
	}
}
