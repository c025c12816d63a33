package shared

import o.ReflectionCache

import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.nio.charset.Charset

object StringDecoder {

    private val encodedBytes = byteArrayOf()

    private var keyChar: Char = '\u0000'
    private var keyInt: Int = 0
    private var keyLong: Long = 0L

    @Volatile
    private var cachedUtf32Be: Charset? = null

    @Volatile
    private var cachedUtf32Le: Charset? = null

    @JvmField
    val decodedCharset: Charset

    val utf32BeCharset: Charset
        get() {
            var charset: Charset? = cachedUtf32Be
            if (charset == null) {
                charset = Charset.forName("UTF-32BE")
                cachedUtf32Be = charset
            }
            return charset!!
        }

    val utf32LeCharset: Charset
        get() {
            var charset: Charset? = cachedUtf32Le
            if (charset == null) {
                charset = Charset.forName("UTF-32LE")
                cachedUtf32Le = charset
            }
            return charset!!
        }

    init {
        initKeys()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val seedKey = (64273 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar()
        val tableOffset = View.combineMeasuredStates(0, 0) + 994394990
        val s = decodeString(charArrayOf(), seedKey, charArrayOf(), tableOffset, charArrayOf())
        decodedCharset = Charset.forName(s.intern())
        Charset.forName("UTF-16")
        Charset.forName("UTF-16BE")
        Charset.forName("UTF-16LE")
        Charset.forName("US-ASCII")
        Charset.forName("ISO-8859-1")
    }

    internal fun initKeys() {
        keyLong = 1042433548114204575L
        keyInt = 766654168
        keyChar = '\u36d8'
    }

    // Decodes a string through a keyed table whose mixing steps are resolved reflectively and cached.
    @JvmStatic
    private fun decodeString(seed: CharArray, seedKey: Char, table: CharArray, tableOffset: Int, encoded: CharArray): String {
        val state = CipherState()
        val keys = CharArray(seed.size)
        val rows = CharArray(table.size)
        System.arraycopy(seed, 0, keys, 0, seed.size)
        System.arraycopy(table, 0, rows, 0, table.size)
        keys[0] = (keys[0].code xor seedKey.code).toChar()
        rows[2] = (rows[2].code + tableOffset.toChar().code).toChar()
        val decoded = CharArray(encoded.size)
        val mask = 0x810100452db236d8uL.toLong()
        state.index = 0
        while (state.index < encoded.size) {
            var column = 0
            var row = 0
            try {
                var getColumn = ReflectionCache.methods.get(2078934361)
                if (getColumn == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val clazz = ReflectionCache.loadClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1744,
                        ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 23
                    ) as Class<*>
                    val first = encodedBytes[3]
                    val second = (first - 2).toByte()
                    getColumn = clazz.getMethod(buildString(first.toInt(), second.toShort(), second.toInt()), Any::class.java)
                    ReflectionCache.methods.put(2078934361, getColumn)
                }
                column = (getColumn as Method).invoke(null, state) as Int

                var getRow = ReflectionCache.methods.get(-1645505163)
                if (getRow == null) {
                    val size = View.MeasureSpec.getSize(0) + 118
                    val key = (1471 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    val floatValue = TypedValue.complexToFloat(0)
                    getRow = (ReflectionCache.loadClass(
                        size,
                        key,
                        34 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1645505163, getRow)
                }
                row = (getRow as Method).invoke(null, state) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val keyProduct = keys[state.index % 4].code * 32718
            val tableChar = rows[column]
            try {
                var step = ReflectionCache.methods.get(-74699720)
                if (step == null) {
                    val clazz = ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 491,
                        KeyEvent.keyCodeFromString("").toChar(),
                        AndroidCharacter.getMirror('0').code - 21
                    ) as Class<*>
                    step = clazz.getMethod(buildString(27, 0.toShort(), 0), Any::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(-74699720, step)
                }
                (step as Method).invoke(null, state, keyProduct, tableChar.code)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val rowProduct = keys[row].code * 32718
            val columnChar = rows[column]
            val combined: Char = try {
                var combine = ReflectionCache.methods.get(102454288)
                if (combine == null) {
                    val clazz = ReflectionCache.loadClass(
                        331 - android.os.Process.getGidForName(""),
                        (18962 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30
                    ) as Class<*>
                    combine = clazz.getMethod(buildString(0, 0.toShort(), 0), Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(102454288, combine)
                }
                (combine as Method).invoke(null, rowProduct, columnChar.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            rows[row] = combined
            keys[row] = state.nextChar
            decoded[state.index] = ((encoded[state.index].code xor keys[row].code).toLong() xor
                (keyLong xor mask) xor
                (keyInt.toLong() xor mask).toInt().toLong() xor
                (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        return String(decoded)
    }

    private fun buildString(i: Int, s: Short, i1: Int): String {
        var position = i1 * 2 + 4
        var value = 122 - i * 2
        val scaled = s * 3
        val source = encodedBytes
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index: Int
        if (source == null) {
            value = last + value
            position++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                val result = CharArray(bytes.size) { bytes[it].toInt().and(0xFF).toChar() }
                return String(result)
            }
            value += source[position]
            position++
            index = next
        }
    }
}
