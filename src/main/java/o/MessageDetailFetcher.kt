/*
 * Fetches one message's detail through the use case and publishes it to a LiveValue. On success it
 * also records a refresh time with TaskActivityAuditService under a key built at run time, then
 * runs the caller's callback on the main dispatcher. Failures are only logged to ServiceMonitor,
 * and the callback is not run. The key comes from decodeText, which reverses a pair substitution
 * over a square alphabet. Its helper methods are found by reflection and kept in
 * ReflectionCache.methodCache through invokeCached, and decodeBlock builds their method names from
 * a byte table.
 */
package o

import androidx.lifecycle.ViewModel
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.domain.usecase.message.GetMessageDetailUseCaseImpl
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageDetailFetcher(private val messageDetailUseCase: GetMessageDetailUseCaseImpl) : ViewModel() {

    /**
     * Exposed as a plain JVM field so Java callers can read it without a getter; it is written
     * only when the fetch succeeds.
     */
    @JvmField
    var messageData = LiveValue<Message>()

    /**
     * Suspends for the use-case call and for the switch to Main; block runs only after the data is
     * published and the refresh time is saved, so a failure anywhere before it means the callback
     * never fires.
     */
    suspend fun write(itemId: String, block: () -> Unit) {
        // The request asks the use case not to save to the local database, and the trailing empty
        // lambda is passed as its last argument; response kinds other than the three matched fall
        // into the empty else and are ignored.
        when (val response = messageDetailUseCase(MessageParam().apply { this.itemId = itemId;saveToLocalDb=false }) { }) {
            is KmmDataResponse.Success -> {
                messageData.update(response.data)
                // decodeText returns through out[0] rather than a return value, so a one-slot
                // array receives the key.
                val decoded = arrayOfNulls<Any>(1)
                decodeText(
                    AndroidCharacter.getMirror('0').code - 22,
                    (101 - ViewConfiguration.getZoomControlsTimeout().sign).toByte(),
                    charArrayOf(),
                    decoded
                )
                // The timestamp uses local wall-clock time formatted with the refresh pattern; the
                // decoded key is interned before use.
                TaskActivityAuditService.saveRefreshTime(
                    (decoded[0] as String).intern(),
                    LocalDateTime.now()
                        .format(DateTimeFormatter.ofPattern(DateTimePattern.REFRESH_DATE_TIME_PATTERN.pattern))
                )
                // Only the callback is moved to the main thread; the fetch and the save run in the
                // caller's context.
                withContext(Dispatchers.Main) { block() }
            }
            is KmmDataResponse.Error -> {
                ServiceMonitor.logException(response.exception,"Error in Fetching Message Detail")
            }
            is KmmDataResponse.ErrorWithMessage -> {
                ServiceMonitor.logError("Error in Fetching Message Detail: " + response.message)
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Byte table read by decodeBlock, stepping forward from an offset.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Source alphabet for decodeText; each char is remapped through a reflected call before
         * use as the grid.
         */
        private val encodedChars = charArrayOf()

        /**
         * Passed through the same reflected mapping as the alphabet; the code of the result
         * becomes the grid width.
         */
        private val keyChar: Char = '\u6e04'

        // Decodes an obfuscated string by pair substitution over a reflectively mapped alphabet.
        private fun decodeText(length: Int, shift: Byte, source: CharArray, out: Array<Any?>) {
            // The pair being decoded and its row and column fields live here; state is handed to
            // the reflected calls, and its fields are read back afterwards.
            val state = DecodeState()
            var alphabet: CharArray = encodedChars
            val mapped = CharArray(alphabet.size)
            for (position in alphabet.indices) {
                // Every alphabet char goes through the method cached under this key, so the class
                // is loaded only on the first call.
                mapped[position] = invokeCached(1349265985, {
                    (ReflectionCache.loadClass(
                        173 - (ViewConfiguration.getScrollBarSize() shr 8),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        29 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>).getMethod("", Int::class.java)
                }, alphabet[position].code) as Char
            }
            alphabet = mapped
            // Width is the row length of the grid, so a cell at row r and column c sits at r *
            // width + c in alphabet.
            val width = (invokeCached(1349265985, {
                (ReflectionCache.loadClass(
                    Color.green(0) + 173,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    29 - TextUtils.indexOf("", "", 0)
                ) as Class<*>).getMethod("", Int::class.java)
            }, keyChar.code) as Char).code
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner and is only shifted; for length 5,
            // pairEnd is 4 and result[4] = source[4] - shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (source[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Lengths 0 and 1 have no full pair and skip the loop.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // Equal chars in a pair are not looked up in the grid, only shifted down by
                    // shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = invokeCached(-743926803, {
                            val uptime = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1038,
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBlock(zero.toShort(), minusOne.toInt(), (-minusOne).toByte(), name)
                            owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                        }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        // The same-column case takes the first char straight from the index
                        // returned by the second reflected call and the second from row2 and col2.
                        if (column == state.col2) {
                            val row = invokeCached(-1282828918, {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 740,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBlock(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), name)
                                owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                    Int::class.java,
                                    Any::class.java
                                )
                            }, state, state, width, width, state, state, width, width, state, width, state) as Int
                            val secondPos = state.row2 * width + state.col2
                            result[state.index] = alphabet[row]
                            result[state.index + 1] = alphabet[secondPos]
                        } else if (state.row1 == state.row2) {
                            // Same row: each column moves one left with wrap; adding width - 1
                            // keeps it non-negative, so with width 5 column 0 becomes (0 + 4) % 5
                            // = 4.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val firstPos = state.row1 * width + state.col1
                            val secondPos = state.row2 * width + state.col2
                            result[state.index] = alphabet[firstPos]
                            result[state.index + 1] = alphabet[secondPos]
                        } else {
                            // Otherwise the columns are swapped; with width 5, row1 1, col1 0,
                            // row2 2, col2 3 this gives cells 1*5+3 = 8 and 2*5+0 = 10.
                            val firstPos = state.row1 * width + state.col2
                            val secondPos = state.row2 * width + state.col1
                            result[state.index] = alphabet[firstPos]
                            result[state.index + 1] = alphabet[secondPos]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                // The XOR runs over every position, including the odd tail char and pairs of equal
                // chars, after substitution.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a Latin-1 string of 1 - 4 * lengthSeed bytes; each byte after the first is the
         * previous one minus the next table entry. Both callers pass lengthSeed 0, so one byte,
         * start * 2 + 114, is written and the method returns before reading the table.
         */
        private fun decodeBlock(lengthSeed: Short, offset: Int, start: Byte, out: Array<Any?>) {
            val span = lengthSeed * 4
            var position = offset + 4
            val table = encodedBytes
            var value = start * 2 + 114
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            while (true) {
                // position is bumped before any read, so the first table entry used is at offset +
                // 5.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[position]
                index++
            }
        }

        // Resolves the method once per key, invokes it statically and rethrows the underlying cause on failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by the caller's int, so lookup runs only on a miss, and two
                // lookups must never share a key.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                // A null receiver means the cached method is invoked as static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

}
