/*
 * Frames outbound WebSocket data: ping, pong and close control frames and single-frame messages
 * are assembled in the sink's buffer and then pushed to the sink. Client-side frames are masked
 * with a fresh random four-byte key each time. Message payloads are staged in a reused buffer, can
 * go through the lazily created deflater, and are then marked with the 0x40 header bit. Once
 * writeClose runs, the closed flag makes later writes fail with IOException, and close() releases
 * only the deflater. The companion object adds a static handler that logs messages built by local
 * string-decoding helpers, shows a toast and ends the process; those helpers share static counters
 * and cache reflected methods under integer keys.
 */
package sdk.pendo.io.websocket

import timber.log.Timber

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Method
import java.util.Random

import o.ReportedByUserParams
import o.WipeStaleDataUseCaseImplinvokedeleteTask2A1
import o.setBoxCollapsedPaddingTop
import o.setBoxStrokeColor
import o.setBoxStrokeWidthResource
import o.setPmTaskSteps

import sdk.pendo.io.websocket.a
import sdk.pendo.io.websocket.f
import sdk.pendo.io.k3.d
import sdk.pendo.io.k3.e
import sdk.pendo.io.k3.g

/**
 * isClient decides masking: only client writers allocate maskKey and maskCursor, and each frame
 * path uses them with !! only inside isClient branches. minimumDeflateSize is compared against
 * data.l() before compression, so shorter messages are sent as they are even when
 * compressionEnabled is true.
 */
class WebSocketWriter(
    private val isClient: Boolean,
    private val sink: e,
    private val random: Random,
    private val compressionEnabled: Boolean,
    private val noContextTakeover: Boolean,
    private val minimumDeflateSize: Long
) : Closeable {

    /** Holds the payload of the message being framed. */
    private val messageBuffer = d()

    /**
     * Compressor for writing outbound messages and compressing in-place. Created on first use
     * when compression is enabled.
     */
    private var deflater: a? = null

    /** The buffer of the [sink]. Write to this and then flush/emit [sink]. */
    private val sinkBuffer: d = sink.c()

    /**
     * Set in writeClose's finally block, so it becomes true even when the close frame itself fails
     * to write; writeControlFrame and writeMessageFrame check it and throw IOException("closed").
     */
    private var closed: Boolean = false

    /**
     * A private field only populated for client websockets. We keep it here so we can reuse it for
     * each outgoing frame.
     */
    private val maskKey: ByteArray? = if (isClient) ByteArray(4) else {
        // Server writers leave maskKey null. The counter update here only advances the shared
        // companion counter and has no effect on the field's value.
        val i = branchCounterNext + 15
        branchCounter = i % 128
        null
    }

    /**
     * A private field only populated for client websockets. We keep it here so we can reuse it for
     * each outgoing message.
     */
    private val maskCursor: d.a? = if (isClient) {
        // Created only for clients and shared by every masked frame; each use closes it again in
        // writeControlFrame or writeMessageFrame, so it is never held open between calls.
        val cursor = d.a()
        val i = branchCounterNext + 57
        branchCounter = i % 128
        cursor
    } else null

    /**
     * Send a ping with the supplied [payload].
     */
    fun writePing(payload: g) {
        // Opcode 9 marks a ping. The payload goes through writeControlFrame, which rejects any
        // payload whose l() exceeds 125 and throws IOException once the writer is closed.
        val i1 = branchCounterNext + 7
        branchCounter = i1 % 128
        writeControlFrame(if (i1 % 2 != 0) 99 else 9, payload)
    }

    /**
     * Send a pong with the supplied [payload].
     */
    fun writePong(payload: g) {
        // Opcode 10 marks a pong. It follows the same control-frame path as pings, with the same
        // 125 limit and the same check on the closed flag.
        val i1 = branchCounter + 77
        branchCounterNext = i1 % 128
        writeControlFrame(if (i1 % 2 == 0) 126 else 10, payload)
        val i3 = branchCounterNext + 117
        branchCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Sends a close frame with [code] and [reason].
     */
    fun writeClose(code: Int, reason: g?) {
        val i1 = branchCounter + 119
        branchCounterNext = i1 % 128
        var payload = g.t0
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        if (code == 0) {
            val i2 = branchCounterNext + 65
            branchCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }
        // A close frame gets a payload only when there is a non-zero code or a reason; otherwise
        // g.t0 is sent as it is. A non-zero code is first passed to f.a.b, and the code is put in
        // the buffer before the reason. The whole payload must still fit the 125 limit for control
        // frames.
        if (code != 0 || reason != null) {
            if (code != 0) {
                f.a.b(code)
            }
            val buffer = d()
            buffer.e(code)
            if (reason != null) {
                buffer.c(reason)
            }
            payload = buffer.t()
        }

        // closed is set in finally, so even a close frame rejected for its size or for an earlier
        // close leaves the writer refusing all further frames.
        try {
            writeControlFrame(8, payload)
        } finally {
            closed = true
        }
    }

    /**
     * Writes one unfragmented control frame: the header value 0x80 | opcode sets FIN, then comes
     * the length value, then, for clients only, a new mask key and the masked payload, and at the
     * end the sink is flushed. Control frames cannot be split, so their length has to fit the
     * seven-bit length field, which gives the 125 limit. For example, a 126-byte ping fails with
     * IllegalArgumentException from require before anything reaches sinkBuffer.
     */
    private fun writeControlFrame(opcode: Int, payload: g) {
        if (closed) throw IOException("closed")

        val i1 = branchCounter + 51
        branchCounterNext = i1 % 128
        if (i1 % 2 == 0) {
            payload.l()
            throw NullPointerException()
        }

        val length = payload.l()
        require(length <= 125L) { "Payload size must be less than or equal to 125" }

        sinkBuffer.c(0x80 or opcode) // Set `fin == true` and `opcode`.
        if (isClient) {
            sinkBuffer.c(0x80 or length) // Set the mask bit and length.
            val maskKey = maskKey!!
            // The same four-byte array is refilled for every frame, so each key is valid only
            // until the next frame is written.
            random.nextBytes(maskKey)
            sinkBuffer.a(maskKey)

            if (length > 0) {
                val i2 = branchCounter + 37
                branchCounterNext = i2 % 128
                // payloadOffset is read before the payload is appended and then handed to
                // maskCursor.i. It therefore reflects the buffer as it stood after the header and
                // key, so masking starts at the payload itself.
                val payloadOffset = sinkBuffer.y()
                sinkBuffer.c(payload)

                sinkBuffer.a(maskCursor!!)
                maskCursor.i(payloadOffset)
                f.a.a(maskCursor, maskKey)
                maskCursor.close()
            }
        } else {
            // Server frames are not masked. Because length is at most 125 here, the value passed
            // has the mask bit 0x80 clear.
            sinkBuffer.c(length)
            sinkBuffer.c(payload)
        }
        // Control frames are flushed right away. Message frames instead end with sink.f().
        sink.flush()
        val i2 = branchCounterNext + 43
        branchCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Writes [data] as a single frame with [formatOpcode], compressing it first when compression
     * is enabled and the payload is at least [minimumDeflateSize] bytes.
     */
    fun writeMessageFrame(formatOpcode: Int, data: g) {
        val i1 = branchCounterNext + 35
        branchCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        if (closed) {
            throw IOException("closed")
        }
        else {
            // data is staged in messageBuffer before any header byte is written, because the
            // length in the header depends on the size after compression.
            messageBuffer.c(data)

            // FIN (0x80) is always set, so every message goes out as exactly one frame, never as
            // fragments.
            var b0 = formatOpcode or 0x80
            // The threshold uses the length before compression. For example, with
            // minimumDeflateSize 1024, data whose l() is 1000 is sent raw, while data of 2048 is
            // passed to the deflater.
            if (compressionEnabled && data.l() >= minimumDeflateSize) {
                // The deflater is created once with noContextTakeover, kept in the field for later
                // messages, and released only by close().
                val deflater = this.deflater ?: a(noContextTakeover).also { this.deflater = it }
                deflater.a(messageBuffer)
                // 0x40 is the RSV1 bit, which tells the receiver that this frame's payload is
                // compressed.
                b0 = b0 or 0x40
                val i4 = branchCounter + 69
                branchCounterNext = i4 % 128
            }

            // dataSize is read after compression, so the length field and the later transfer both
            // use the byte count actually sent.
            val dataSize = messageBuffer.y()
            sinkBuffer.c(b0)

            // Only clients set the mask bit 0x80 in the second header byte; servers start from 0.
            var b1 = if (isClient) {
                val i5 = branchCounterNext + 101
                branchCounter = i5 % 128
                if (i5 % 2 != 0) 6017 else 0x80
            } else 0
            // There are three length encodings. Up to 125 bytes, the size sits directly in the low
            // seven bits. Up to 65535 bytes, the marker 126 (0x7e) is followed by the size in an
            // extended field. Anything larger uses the marker 127 (0x7f) and a 64-bit field. For
            // example, on a server a 100-byte payload gives b1 = 100, and a 70000-byte payload
            // gives b1 = 0x7f followed by 70000.
            if (dataSize <= 125L) {
                b1 = b1 or dataSize.toInt()
                sinkBuffer.c(b1)
            } else if (dataSize <= 0xffffL) {
                val i5 = branchCounterNext + 29
                branchCounter = i5 % 128
                b1 = if (i5 % 2 != 0) b1 or 0x19 else b1 or 0x7e
                sinkBuffer.c(b1)
                sinkBuffer.e(dataSize.toInt())
            } else {
                b1 = b1 or 0x7f
                sinkBuffer.c(b1)
                sinkBuffer.m(dataSize)
            }

            // Clients mask the staged payload from offset 0 of messageBuffer before it is moved to
            // the sink. The header bytes and the key already sit in sinkBuffer and stay unmasked.
            if (isClient) {
                val maskKey = maskKey!!
                random.nextBytes(maskKey)
                sinkBuffer.a(maskKey)

                if (dataSize > 0L) {
                    messageBuffer.a(maskCursor!!)
                    maskCursor.i(0L)
                    f.a.a(maskCursor, maskKey)
                    maskCursor.close()
                }
            }

            // Transfer the frame and payload bytes atomically.
            sinkBuffer.a(messageBuffer, dataSize)
            sink.f()
        }
    }

    /**
     * Releases only the deflater, and only if a message ever created one. It does not set closed
     * or touch the sink, so the caller still owns the sink's lifetime.
     */
    override fun close() {
        val i1 = branchCounter + 97
        var i2 = i1 % 128
        branchCounterNext = i2
        val deflater = this.deflater
        if (deflater != null) {
            i2 += 71
            branchCounter = i2 % 128
            deflater.close()
        }
    }

    /**
     * The state here is static and shared by every writer instance. The branch counters are
     * rewritten by instance methods and helpers alike, and the decoding fields below feed the
     * string helpers used by write.
     */
    companion object {

        // Counters threaded through the obfuscated control flow; their parity picks branches.
        private var branchCounter = 0
        private var branchCounterNext = 1
        private var decodeCounter = 0
        private var decodeCounterNext = 1

        /**
         * Read by decodeName. With extra 0, decodeName finishes after its first byte and never
         * indexes this table.
         */
        private val decodeTable = byteArrayOf()
        private val decodeBase = 113

        private var DecoderChars: CharArray? = charArrayOf()
        /**
         * Seed that DecoderProgress passes through a reflected call on every invocation. The
         * result, hashNum, is then subtracted from each looked-up table char.
         */
        private var DecoderHashNum = -855985310
        /**
         * DecoderDirection picks the byte-array path in DecoderProgress. Only when it is false
         * does DecoderBackward choose between the char-array path and the int-array path.
         */
        private var DecoderBackward = true
        private var DecoderDirection = true

        /**
         * Key chars for the two halves of each decryptPairs round. Each low key is XORed with a
         * 64-bit constant and cut to a char before being added to the shifted half, while the high
         * key is passed as is to the reflected round method.
         */
        private var secondRoundKeyLow = '\ubab0'
        private var secondRoundKeyHigh = '\ub434'
        private var firstRoundKeyLow = '\u3324'
        private var firstRoundKeyHigh = '\u3a7d'

        /**
         * Logs the first failed check of [resource], shows its message, then ends the process.
         */
        @JvmStatic
        fun write(resource: setBoxStrokeWidthResource) {
            // startOffset depends on the counter parity and on the scroll-bar fade duration. It
            // becomes the length0 argument that DecoderProgress uses to shift every table index.
            val i1 = branchCounter + 61
            branchCounterNext = i1 % 128
            val startOffset = if (i1 % 2 == 0) {
                (ViewConfiguration.getScrollBarFadeDuration() + 33) * 31
            } else {
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
            }
            val startMessage = arrayOfNulls<Any>(1)
            DecoderProgress(null, startOffset, byteArrayOf(), null, startMessage)
            Timber.i(startMessage[0] as String)

            // Only the first check on resource that returns true runs, in fixed order. Each branch
            // passes a per-branch id through
            // WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer to BaseActivity,
            // fetches the detail text, and logs a decoded message with it. If none of the first
            // five checks match, the nested when tries five more. If nothing matches at all, only
            // the toast and the exit below run.
            when {
                resource.MediaDescriptionCompat() -> {
                    BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131951703))
                    val detail = resource.MediaSessionCompatResultReceiverWrapper()
                    val message = arrayOfNulls<Any>(1)
                    // TextUtils.lastIndexOf on an empty string returns -1, so the length passed to
                    // decryptPairs here is 20.
                    decryptPairs(TextUtils.lastIndexOf("", '0') + 21, charArrayOf(), message)
                    Timber.i(message[0] as String, detail)
                    val i2 = branchCounterNext + 95
                    branchCounter = i2 % 128
                }

                resource.IconCompatParcelizer() -> {
                    BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131951919))
                    val detail = resource.MediaSessionCompatResultReceiverWrapper()
                    val message = arrayOfNulls<Any>(1)
                    // TextUtils.indexOf on an empty string returns -1, so length0 is 127.
                    DecoderProgress(null, 126 - TextUtils.indexOf("", '0', 0, 0), byteArrayOf(), null, message)
                    Timber.i(message[0] as String, detail)
                }

                resource.RemoteActionCompatParcelizer() -> {
                    BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952147))
                    val detail = resource.MediaSessionCompatResultReceiverWrapper()
                    val message = arrayOfNulls<Any>(1)
                    // normalizeMetaState(0) is 0, so the requested length is 16.
                    decryptPairs(16 - KeyEvent.normalizeMetaState(0), charArrayOf(), message)
                    Timber.i(message[0] as String, detail)
                }

                resource.MediaBrowserCompatItemReceiver() -> {
                    BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952961))
                    val detail = resource.MediaSessionCompatResultReceiverWrapper()
                    val message = arrayOfNulls<Any>(1)
                    decryptPairs((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 23, charArrayOf(), message)
                    Timber.i(message[0] as String, detail)
                }

                resource.write() -> {
                    BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131951920))
                    val detail = resource.MediaSessionCompatResultReceiverWrapper()
                    val message = arrayOfNulls<Any>(1)
                    DecoderProgress(null, 127 - KeyEvent.keyCodeFromString(""), byteArrayOf(), null, message)
                    Timber.i(message[0] as String, detail)
                    val i2 = branchCounter + 17
                    branchCounterNext = i2 % 128
                }

                else -> {
                    val i3 = branchCounterNext + 39
                    branchCounter = i3 % 128
                    when {
                        resource.read() -> {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952821))
                            val detail = resource.MediaSessionCompatResultReceiverWrapper()
                            val message = arrayOfNulls<Any>(1)
                            // indexOf on an empty string gives -1, so the length is 25.
                            decryptPairs(TextUtils.indexOf("", '0', 0, 0) + 26, charArrayOf(), message)
                            Timber.i(message[0] as String, detail)
                            val i2 = branchCounterNext + 95
                            branchCounter = i2 % 128
                        }

                        resource.MediaBrowserCompatMediaItem() -> {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952094))
                            val detail = resource.MediaSessionCompatResultReceiverWrapper()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // uptimeMillis is positive on a running device, so the sign test gives
                            // 1 and offset is 127.
                            val offset = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val message = arrayOfNulls<Any>(1)
                            DecoderProgress(null, offset, byteArrayOf(), null, message)
                            Timber.i(message[0] as String, detail)
                        }

                        resource.MediaBrowserCompatCustomActionResultReceiver() -> {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952824))
                            val detail = resource.MediaSessionCompatResultReceiverWrapper()
                            val message = arrayOfNulls<Any>(1)
                            DecoderProgress(null, 127 - (Process.myTid() shr 22), byteArrayOf(), null, message)
                            Timber.i(message[0] as String, detail)
                        }

                        resource.MediaBrowserCompatSearchResultReceiver() -> {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131953068))
                            val detail = resource.MediaSessionCompatResultReceiverWrapper()
                            val message = arrayOfNulls<Any>(1)
                            // An empty string trims to length 0, so the requested length is 42.
                            decryptPairs(42 - TextUtils.getTrimmedLength(""), charArrayOf(), message)
                            Timber.i(message[0] as String, detail)
                        }

                        resource.MediaMetadataCompat() -> {
                            BaseActivity.MediaBrowserCompatCustomActionResultReceiver(WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952915))
                            val detail = resource.MediaSessionCompatResultReceiverWrapper()
                            val message = arrayOfNulls<Any>(1)
                            // getOffsetAfter on an empty string at offset 0 returns 0, so the
                            // length is 40.
                            decryptPairs(TextUtils.getOffsetAfter("", 0) + 40, charArrayOf(), message)
                            Timber.i(message[0] as String, detail)
                        }
                    }
                }
            }

            // The toast text is two looked-up strings around BaseActivity's value. It is shown
            // with duration 1 (Toast.LENGTH_LONG), and then System.exit(1) ends the process with a
            // non-zero status.
            val prefix = WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952877)
            val middle = BaseActivity.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI()
            val suffix = WipeStaleDataUseCaseImplinvokedeleteTask2A1.IconCompatParcelizer(2131952115)
            val text = StringBuilder().append(prefix).append(middle).append(suffix).toString()
            Toast.makeText(ReportedByUserParams.instance() as Context, text, 1).show()
            System.exit(1)
            val offset = 127 - ExpandableListView.getPackedPositionGroup(0L)
            val message = arrayOfNulls<Any>(1)
            DecoderProgress(null, offset, byteArrayOf(), null, message)
            throw RuntimeException(message[0] as String)
        }

        /** Decrypts [input] two chars at a time and stores the first [length] chars in [out]. */
        private fun decryptPairs(length: Int, input: CharArray, out: Array<Any?>) {
            // Each pass takes the chars at the cursor position and the one after as a two-char
            // block, runs 16 rounds on it, and writes the block back to the same two positions.
            // Input therefore has to have an even size, because with an odd size the read at
            // position + 1 runs past the end.
            val cursor = setBoxCollapsedPaddingTop()
            val result = CharArray(input.size)
            cursor.RemoteActionCompatParcelizer = 0
            val block = CharArray(2)
            while (cursor.RemoteActionCompatParcelizer < input.size) {
                val i2 = decodeCounterNext + 125
                decodeCounter = i2 % 128
                if (i2 % 2 != 0) {
                    block[1] = input[cursor.RemoteActionCompatParcelizer]
                    block[1] = input[cursor.RemoteActionCompatParcelizer + 1]
                } else {
                    block[0] = input[cursor.RemoteActionCompatParcelizer]
                    block[1] = input[cursor.RemoteActionCompatParcelizer + 1]
                }
                val i3 = decodeCounterNext + 21
                decodeCounter = i3 % 128
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val i7 = decodeCounter + 91
                    decodeCounterNext = i7 % 128
                    val right = block[1]
                    val left = block[0]
                    // mixedLeft XORs (left + sum) with (left << 4) plus the derived low key. It
                    // goes to the reflected method together with right, left >>> 5 and the high
                    // key, and the Char that method returns replaces block[1].
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundKeyLow.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val highKey = firstRoundKeyHigh
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = highKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Reflected methods are cached in a shared map under fixed integer keys,
                        // so the class lookup and the name building run only when the key is still
                        // missing.
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            // getPackedPositionForGroup(0) is 0, MeasureSpec.getMode(0) is 0 and
                            // AudioTrack.getMaxVolume() is 1.0, so the lookup arguments are 1702,
                            // char 20182 and 22.
                            val classId = 1702 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            val classKey = (View.MeasureSpec.getMode(0) + 20182).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                                    23 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0x30, 0, name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        // Method.invoke wraps anything the target throws. Rethrowing the cause
                        // surfaces the original exception instead of InvocationTargetException.
                        throw error.cause ?: error
                    }
                    block[1] = newRight
                    val leftAgain = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondRoundKeyLow.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondHighKey = secondRoundKeyHigh
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondHighKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = leftAgain.code
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013)
                        if (method == null) {
                            // Shares cache key -1630887013 with the first half of the round, so
                            // whichever half runs first fills the cache. Color.red(0) and
                            // getOffsetAfter("", 0) are both 0, and the timeout is positive, so
                            // the arguments match the first lookup: 1702, char 20182 and 22.
                            val classId = 1702 - Color.red(0)
                            val classKey = (20182 - TextUtils.getOffsetAfter("", 0)).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                                    23 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0x30, 0, name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    block[0] = newLeft
                    // sum falls by 40503 each round: 58224 in the first round, 17721 in the
                    // second, -22782 in the third, and so on through all 16 rounds.
                    sum -= 40503
                    round++
                }
                // The finished block overwrites result at the same two positions the input pair
                // came from.
                result[cursor.RemoteActionCompatParcelizer] = block[0]
                result[cursor.RemoteActionCompatParcelizer + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    // The reflected method, cached under 610448189, receives the cursor twice. The
                    // while loop ends only once that call moves RemoteActionCompatParcelizer
                    // forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(610448189)
                    if (method == null) {
                        val classId = 626 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 22) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0x32, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(610448189, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Only the first length chars become the string; any decrypted chars past length are
            // dropped.
            out[0] = String(result, 0, length)
        }

        /** Decodes a string by looking up shifted indices in the char table and stores it in [a_string_rescue]. */
        private fun DecoderProgress(
                charArray0: CharArray?,
                length0: Int,
                byteArray0: ByteArray?,
                array: IntArray?,
                a_string_rescue: Array<Any?>) {

            // All three paths build each output char by reading a source array from its end,
            // adjusting the value by length0 to get an index into the char table, and subtracting
            // hashNum from the looked-up char. The path is chosen by DecoderDirection and
            // DecoderBackward, not by which arguments are non-null, so the caller must pass the
            // array the flags select.
            val builder0 = setBoxStrokeColor()
            var a_charArray0 = DecoderChars

            // When DecoderChars is set, each table char is first transformed by a reflected
            // single-int method cached under -1317867712. The resulting copies replace the table
            // for this call only; DecoderChars itself is never reassigned.
            if (a_charArray0 != null) {
                val i2 = decodeCounter + 21
                decodeCounterNext = i2 % 128
                val skipCount = a_charArray0.size
                val copies = CharArray(skipCount)
                var k = 0
                while (k < skipCount) {
                    val i4 = decodeCounter + 69
                    decodeCounterNext = i4 % 128
                    val c = a_charArray0[k]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1317867712)
                        if (method == null) {
                            val cls = (if (i4 % 2 == 0) {
                                setPmTaskSteps.IconCompatParcelizer(311 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        (26239 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        21 - View.MeasureSpec.getSize(0))
                            } else {
                                setPmTaskSteps.IconCompatParcelizer(311 - TextUtils.getOffsetAfter("", 0),
                                        (26240 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                        Color.alpha(0) + 21)
                            }) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 3, 0, name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1317867712, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    copies[k] = charValue
                    if (i4 % 2 == 0) {
                        k = k shl 1
                    } else {
                        k += 1
                    }
                }
                a_charArray0 = copies
            }

            // The seed is transformed by a reflected method cached under -1101133625 on every
            // call. hashNum is never stored back into DecoderHashNum.
            val seed = DecoderHashNum
            val hashNum = try {
                val args = arrayOf<Any?>(seed)
                var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1101133625)
                if (method == null) {
                    val cls = setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getTouchSlop() shr 8) + 1288,
                            (13196 - AndroidCharacter.getMirror('0').code).toChar(),
                            20 - Process.getGidForName("")) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Integer.TYPE)
                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1101133625, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            // The byte path: output position i uses byteArray0[read - 1 - i] + length0 as its
            // index. With read 3, output 0 comes from byteArray0[2] and output 2 from
            // byteArray0[0]. Bytes are signed, so a byte of -5 with length0 127 selects entry 122.
            if (DecoderDirection) {
                val i3 = decodeCounterNext + 77
                decodeCounter = i3 % 128
                builder0.read = byteArray0!!.size
                val a_charArray = CharArray(builder0.read)
                builder0.MediaBrowserCompatCustomActionResultReceiver = 0
                while (builder0.MediaBrowserCompatCustomActionResultReceiver < builder0.read) {
                    val i4 = decodeCounterNext + 99
                    decodeCounter = i4 % 128
                    a_charArray[builder0.MediaBrowserCompatCustomActionResultReceiver] = (a_charArray0!![byteArray0[builder0.read - 1 - builder0.MediaBrowserCompatCustomActionResultReceiver] + length0].code - hashNum).toChar()
                    // Advances the builder's index.
                    try {
                        // The loop's index moves forward only through this reflected call, which
                        // is cached under 2051617730 and shared with the char-array path.
                        val args = arrayOf<Any?>(builder0, builder0)
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2051617730)
                        if (method == null) {
                            val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 228
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (setPmTaskSteps.IconCompatParcelizer(classId,
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 14984).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    val i6 = decodeCounter + 57
                    decodeCounterNext = i6 % 128
                }

                a_string_rescue[0] = String(a_charArray)
                return
            } else if (DecoderBackward) {
                builder0.read = charArray0!!.size
                val a_charArray = CharArray(builder0.read)
                builder0.MediaBrowserCompatCustomActionResultReceiver = 0
                while (builder0.MediaBrowserCompatCustomActionResultReceiver < builder0.read) {
                    val i3 = decodeCounterNext + 75
                    decodeCounter = i3 % 128
                    if (i3 % 2 != 0) {
                        a_charArray[builder0.MediaBrowserCompatCustomActionResultReceiver] = (a_charArray0!![charArray0[(builder0.read shr 1) * builder0.MediaBrowserCompatCustomActionResultReceiver].code - length0].code ushr hashNum).toChar()
                        try {
                            val args = arrayOf<Any?>(builder0, builder0)
                            var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2051617730)
                            if (method == null) {
                                method = (setPmTaskSteps.IconCompatParcelizer(228 - View.combineMeasuredStates(0, 0),
                                        (14984 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                        Color.alpha(0) + 25) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    } else {
                        // Reads charArray0 from its end and subtracts length0 from the char code
                        // to get the index. For example, char code 200 with length0 127 selects
                        // entry 73, and hashNum is then subtracted from that entry.
                        a_charArray[builder0.MediaBrowserCompatCustomActionResultReceiver] = (a_charArray0!![charArray0[builder0.read - 1 - builder0.MediaBrowserCompatCustomActionResultReceiver].code - length0].code - hashNum).toChar()
                        try {
                            val args = arrayOf<Any?>(builder0, builder0)
                            var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2051617730)
                            if (method == null) {
                                val classId = 227 - TextUtils.lastIndexOf("", '0', 0)
                                val classKey = (14983 - ImageFormat.getBitsPerPixel(0)).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                                        26 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                }

                val decoded = String(a_charArray)
                val i3 = decodeCounter + 47
                decodeCounterNext = i3 % 128
                a_string_rescue[0] = decoded
                return
            } else {
                // The int path advances with the local next instead of a reflected call. Each
                // index is array[read - 1 - i] - length0, so the last int in array becomes the
                // first output char.
                var next = 0
                builder0.read = array!!.size
                val a_charArray = CharArray(builder0.read)
                while (true) {
                    builder0.MediaBrowserCompatCustomActionResultReceiver = next
                    if (builder0.MediaBrowserCompatCustomActionResultReceiver >= builder0.read) {
                        break
                    }
                    val i4 = decodeCounterNext + 81
                    decodeCounter = i4 % 128
                    a_charArray[builder0.MediaBrowserCompatCustomActionResultReceiver] = (a_charArray0!![array[builder0.read - 1 - builder0.MediaBrowserCompatCustomActionResultReceiver] - length0].code - hashNum).toChar()
                    next = builder0.MediaBrowserCompatCustomActionResultReceiver + 1
                }

                a_string_rescue[0] = String(a_charArray)
                return
            }
        }

        /** Builds a short name from [decodeTable] and stores it in [out]. */
        private fun decodeName(start: Short, base: Int, extra: Short, out: Array<Any?>) {
            // With start 0 the table index begins at 4, and the first byte is 115 - base. The
            // output holds 1 - 3 * extra bytes, so with extra 0 the loop stores that single byte
            // and returns without reading the table.
            var index = 4 - start * 4
            var value = 115 - base
            val table = decodeTable
            val scaled = extra * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (table == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = -index + value
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // The String(byte[], hibyte) constructor, called with hibyte 0, turns each
                    // byte into a char with a zero high byte. Byte values therefore map straight
                    // to char codes 0 to 255, with negative bytes mapping to 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = table[index]
                index++
                position = nextPosition
                // Each later byte is the previous value minus the next table byte, so the table
                // holds differences between consecutive output bytes rather than the bytes
                // themselves.
                value = -b + value
            }
        }
    }
}
