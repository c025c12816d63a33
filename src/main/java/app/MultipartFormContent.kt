/*
 * Serializes a list of form parts as a multipart body onto a write channel, and works out the
 * total byte length in advance when it can. The constructor encodes an opening boundary line and a
 * closing boundary line. It then turns each part into a PreparedPart that holds its encoded header
 * block, a body provider and an optional size. writeTo replays rawParts in order, frames each body
 * with the opening line and line breaks, and finishes with the closing line. The text prefixes of
 * both lines come from the companion's decode routine, which resolves helper methods by reflection
 * and caches them in ReflectionCache.methods.
 */
package app

import o.ReflectionCache

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * contentType's default carries the same boundary value as its parameter. boundary is only read
 * during init, so reassigning it later does not change the bytes that writeTo emits.
 */
class MultipartFormContent(
    parts: List<PartData>,
    @JvmField var boundary: String = generateBoundary(),
    override val contentType: ContentType = ContentType.MultiPart.formData.withParameter("boundary", boundary)
) : OutgoingContent.WriteChannelContent() {
    /**
     * Opening line written before every part: a decoded prefix, the boundary, then "\r\n", as
     * UTF-8 bytes.
     */
    private val boundaryBytes: ByteArray
    /**
     * Closing line written once after the last part: a decoded prefix, the boundary, then
     * "--\r\n".
     */
    private val lastBoundaryBytes: ByteArray
    /**
     * Bytes added to the body once, whatever the part count; this equals the closing line's
     * length.
     */
    private val bodyOverheadSize: Int
    /**
     * Framing bytes per part: the opening line, the CRLF after the headers and the CRLF after the
     * body, matching what writeTo writes around each body.
     */
    private val partOverheadSize: Int
    /**
     * One prepared entry per input part, in the same order, which is also the order writeTo emits
     * them.
     */
    private val rawParts: List<PreparedPart>
    /**
     * Null when any part's size is unknown; otherwise it is the number of bytes writeTo writes.
     */
    override val contentLength: Long?

    init {
        // Single-slot array that decode fills with the prefix string for the opening line.
        val text = arrayOfNulls<Any>(1)
        decode(
            -62 - ExpandableListView.getPackedPositionGroup(0L),
            (56 - View.getDefaultSize(0, 0)).toShort(),
            ExpandableListView.getPackedPositionChild(0L) + 1619297936,
            (-106 - View.combineMeasuredStates(0, 0)).toByte(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1172968401,
            text
        )
        // The line ends with CRLF so that the part headers start on the next line.
        val boundaryLine = (text[0] as String).intern() + boundary + "\r\n"
        val charset = DefaultCharsets.UTF_8
        // charset is set to UTF_8 just above, so the direct toByteArray branch is the one taken.
        boundaryBytes = if (charset == DefaultCharsets.UTF_8) {
            boundaryLine.toByteArray(DefaultCharsets.UTF_8)
        } else {
            charset.newEncoder().encodeToByteArray(boundaryLine, 0, boundaryLine.length)
        }

        val lastText = arrayOfNulls<Any>(1)
        decode(
            -63 - Process.getGidForName(""),
            (55 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
            TextUtils.lastIndexOf("", '0') + 1619297936,
            (-106 - Color.argb(0, 0, 0, 0)).toByte(),
            (ViewConfiguration.getScrollBarSize() shr 8) - 1172968401,
            lastText
        )
        // Unlike the opening line, this one appends "--" before the CRLF.
        val lastBoundaryLine = (lastText[0] as String).intern() + boundary + "--\r\n"
        val lastCharset = DefaultCharsets.UTF_8
        lastBoundaryBytes = if (lastCharset == DefaultCharsets.UTF_8) {
            lastBoundaryLine.toByteArray(DefaultCharsets.UTF_8)
        } else {
            lastCharset.newEncoder().encodeToByteArray(lastBoundaryLine, 0, lastBoundaryLine.length)
        }

        bodyOverheadSize = lastBoundaryBytes.size
        // shl 1 doubles CRLF.size for the two line breaks per part. For example, a two-byte CRLF
        // and a 42-byte boundary line give 4 + 42 = 46.
        partOverheadSize = (CRLF.size shl 1) + boundaryBytes.size

        // Each part's headers are encoded first, because every size below includes the header
        // bytes.
        rawParts = parts.map { part ->
            val headersBuilder = PacketBuilder()
            for ((key, values) in part.headers.entries()) {
                // Several values for one header name are joined with "; " on a single line, so a
                // key with values a and b becomes "key: a; b".
                val line = "$key: ${values.joinToString("; ")}"
                headersBuilder.writeText(line, 0, line.length, DefaultCharsets.UTF_8)
                val lineBreak = CRLF
                headersBuilder.writeFully(lineBreak, 0, lineBreak.size)
            }

            // For file, binary and channel parts, a declared Content-Length is taken as the body
            // size. A value that does not parse as a Long makes toLong throw, which aborts
            // construction.
            val bodySize = part.headers.get(HttpHeaders.ContentLength)?.toLong()
            when (part) {
                is PartData.FileItem -> {
                    val headers = headersBuilder.build().readBytes()
                    // Without a declared length the size stays null, and so does contentLength.
                    // With a 1000-byte declared body, 46 framing bytes and 60 header bytes, the
                    // size is 1106.
                    val size = bodySize?.let { it + partOverheadSize + headers.size }
                    PreparedPart.InputPart(headers, part.provider, size)
                }
                is PartData.BinaryItem -> {
                    val headers = headersBuilder.build().readBytes()
                    val size = bodySize?.let { it + partOverheadSize + headers.size }
                    PreparedPart.InputPart(headers, part.provider, size)
                }
                is PartData.FormItem -> {
                    // Form values are encoded up front, so their exact byte count is known whether
                    // or not a length header was given.
                    val valueBuilder = PacketBuilder()
                    val valuePacket = try {
                        val value: CharSequence = part.value
                        valueBuilder.writeText(value, 0, value.length, DefaultCharsets.UTF_8)
                        valueBuilder.build()
                    } catch (e: Throwable) {
                        // The catch hands the builder to Output.release and then rethrows the same
                        // throwable, so callers see the encoding error itself.
                        Output.release(
                            arrayOf<Any?>(valueBuilder), -1140128690, 1140128691,
                            System.identityHashCode(valueBuilder)
                        )
                        throw e
                    }
                    // readBytes drains valuePacket into an array that the provider below captures
                    // and that the size also uses.
                    val bytes = valuePacket.readBytes()
                    // Each call builds a fresh packet over the encoded form value.
                    val provider = {
                        val packetBuilder = PacketBuilder()
                        try {
                            packetBuilder.writeFully(bytes, 0, bytes.size)
                            packetBuilder.build()
                        } catch (e: Throwable) {
                            Output.release(
                                arrayOf<Any?>(packetBuilder), -1140128690, 1140128691,
                                System.identityHashCode(packetBuilder)
                            )
                            throw e
                        }
                    }
                    // A Content-Length line is added only when the part declared none. It is
                    // written before the header block is built, so its bytes count in
                    // headers.size.
                    if (bodySize == null) {
                        val line = "${HttpHeaders.ContentLength}: ${bytes.size}"
                        headersBuilder.writeText(line, 0, line.length, DefaultCharsets.UTF_8)
                        val lineBreak = CRLF
                        headersBuilder.writeFully(lineBreak, 0, lineBreak.size)
                    }
                    val headers = headersBuilder.build().readBytes()
                    // The size always uses the encoded value's real length, even if a declared
                    // Content-Length differs. A 3-byte value, 46 framing bytes and 40 header bytes
                    // give 89.
                    val size = (bytes.size + partOverheadSize + headers.size).toLong()
                    PreparedPart.InputPart(headers, provider, size)
                }
                is PartData.ChannelItem -> {
                    // Sized like file parts, but wrapped as ChannelPart so that writeTo takes its
                    // channel-copy branch.
                    val headers = headersBuilder.build().readBytes()
                    val size = bodySize?.let { it + partOverheadSize + headers.size }
                    PreparedPart.ChannelPart(headers, part.provider, size)
                }
            }
        }

        // The total length is only known when every part has a known size.
        var partsLength: Long? = 0L
        // For example, part sizes 89 and 1106 sum to 1195. If a third part had a null size, the
        // loop would set partsLength to null and stop.
        for (part in rawParts) {
            val size = part.size
            if (size == null) {
                partsLength = null
                break
            }
            partsLength = if (partsLength != null) partsLength + size else null
        }
        // The closing line is added once: 1195 + 44 bytes gives 1239. A null sum leaves
        // contentLength null.
        contentLength = partsLength?.plus(bodyOverheadSize)
    }

    /**
     * Writes every part in rawParts order, then the closing line, and closes the channel whether
     * writing succeeds or fails.
     */
    override suspend fun writeTo(channel: WriteChannel) {
        try {
            for (part in rawParts) {
                // Each part is laid out as opening line, header block, CRLF, body, CRLF. These are
                // the same pieces counted by partOverheadSize, headers.size and the body size.
                channel.write(boundaryBytes, 0, boundaryBytes.size)
                channel.write(part.headers, 0, part.headers.size)
                val lineBreak = CRLF
                // This blank line ends the header block; the body bytes follow directly.
                channel.write(lineBreak, 0, lineBreak.size)

                // use closes the input after copying, even when the copy throws. A ChannelPart's
                // source is copied without such a wrapper.
                when (part) {
                    is PreparedPart.InputPart -> part.provider().use { input -> input.copyTo(channel) }
                    is PreparedPart.ChannelPart -> part.provider().copyTo(channel)
                }

                // Line break after the body, so that the next opening line or the closing line
                // starts on its own line.
                val partEnd = CRLF
                channel.write(partEnd, 0, partEnd.size)
            }
            // Written once, after the loop. With no parts the body is only this line, which
            // matches a contentLength of bodyOverheadSize.
            channel.write(lastBoundaryBytes, 0, lastBoundaryBytes.size)
        } catch (cause: Throwable) {
            // A write failure closes the channel with the cause. The throwable is not rethrown, so
            // writeTo returns normally.
            channel.close(cause)
        } finally {
            // Runs after both the normal path and the catch.
            channel.close(null)
        }
    }

    /**
     * Holds the tables and keys used by decode and lookupName. Both routines write their result
     * into the first slot of an array the caller supplies.
     */
    companion object {
        private val shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 183
        private const val OFFSET_KEY = 2117771756
        private const val LENGTH_KEY = 1003532925
        private const val CHAR_KEY = -1532245085
        private val byteTable: ByteArray? = byteArrayOf(99, 61)

        // Decodes an encoded string and stores the result in out[0].
        private fun decode(
            lengthSeed: Int,
            addend: Short,
            charSeed: Int,
            xorMask: Byte,
            offsetSeed: Int,
            out: Array<Any?>
        ) {
            // state carries the running index, count, previous and current character through the
            // reflective first step and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = LENGTH_KEY
            // The initial length comes from a two-int method resolved by reflection and cached in
            // ReflectionCache.methods under a fixed key, so later calls skip class loading and
            // getMethod.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                var method = ReflectionCache.methods.get(1093652749)
                if (method == null) {
                    val classId = 295 - (Process.myTid() shr 22)
                    val maxVolume = AudioTrack.getMaxVolume()
                    // On a cache miss, the owning class is loaded through
                    // ReflectionCache.loadClass and the method name is built by lookupName.
                    val type = ReflectionCache.loadClass(
                        classId,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    lookupName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1093652749, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException;
                // rethrowing e.cause ?: e surfaces the original throwable.
                throw e.cause ?: e
            }

            // A length of -1 switches to reading the length from the local tables.
            val useBytes = if (length == -1) 1 else 0
            if (useBytes != 0) {
                // Each byte of byteTable is passed through a single-int method resolved and cached
                // under its own key.
                var bytes = byteTable
                if (bytes != null) {
                    val count = bytes.size
                    val mapped = ByteArray(count)
                    for (index in 0 until count) {
                        val value = bytes[index]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(360733321)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    1891 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    22 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(360733321, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = converted
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = byteTable
                    val offsetKey = OFFSET_KEY
                    // The table index comes from the same cached two-int method, called with
                    // offsetSeed and OFFSET_KEY.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offsetSeed
                        var method = ReflectionCache.methods.get(1093652749)
                        if (method == null) {
                            val classId = Process.getGidForName("") + 296
                            val classChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                classId,
                                classChar,
                                17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            lookupName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1093652749, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the entry at tableIndex after the xor constant is applied and
                    // the transformed LENGTH_KEY is added, truncated to a byte.
                    length = ((table!![tableIndex].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
                } else {
                    // This branch reads the length from shortTable instead, indexed from
                    // offsetSeed, and truncates it to a short.
                    length = ((shortTable!![offsetSeed + (OFFSET_KEY.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                        xor 0x69a3025d3bd0b23dL).toInt().toShort() +
                        (LENGTH_KEY.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }

            // No characters are appended when length is zero or negative.
            if (length > 0) {
                // start is derived from offsetSeed, length and OFFSET_KEY. One more is added when
                // the length came from the tables.
                val start = offsetSeed + length - 2 + (OFFSET_KEY.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                val extra = if (useBytes == 0) 0 else 1
                state.index = start + extra
                val charKey = CHAR_KEY
                // The first character comes from a four-argument method resolved and cached the
                // same way, which receives state and builder. The code then appends state.current.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKey
                    args[1] = charSeed
                    args[0] = state
                    var method = ReflectionCache.methods.get(451210786)
                    if (method == null) {
                        val classId = 1373 - Color.alpha(0)
                        val classChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classId,
                            classChar,
                            22 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        lookupName(0, 0, 1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(451210786, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                // A copy of byteTable with the xor constant applied to each entry. Below, only
                // whether it is null decides which table the loop reads.
                var table = byteTable
                if (table != null) {
                    val count = table.size
                    val mapped = ByteArray(count)
                    for (index in 0 until count) {
                        mapped[index] = (table[index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    table = mapped
                }
                val fromBytes = if (table != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first character is already appended. Each step
                // reads the entry at state.index and then moves the index down, so entries are
                // consumed from high index to low.
                while (state.count < length) {
                    if (fromBytes != 1) {
                        val value = (shortTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        // Each character is the previous one plus the table value with addend
                        // added, truncated, then xored with xorMask, so every character depends on
                        // all earlier ones.
                        state.current = state.previous + ((value + addend).toShort().toInt() xor xorMask.toInt())
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = state.previous + ((value + addend).toByte().toInt() xor xorMask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] receives the builder's contents on every path, including when length was not
            // positive.
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively looked-up method and stores it in out[0].
        private fun lookupName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // value is derived from third and becomes the first byte of the name.
            var value = third * 4 + 97
            val source = nameBytes
            val last = second * 3
            var position = 3 - first * 3
            // The output holds second * 3 + 1 bytes. The loop stops after writing the byte at
            // index last, so source is read only when second is positive.
            val bytes = ByteArray(last + 1)
            var index: Int
            // When nameBytes is null, value is replaced by last minus position before the loop.
            if (source == null) {
                index = 0
                value = -position + last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // The two-argument java.lang.String constructor uses the given high byte for
                    // every char, so each byte becomes one char with high byte 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = -source!![position] + value
            }
        }
    }
}
