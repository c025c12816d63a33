/*
 * BsonArray is a mutable list of BSON values that reports the ARRAY type and hands every list
 * operation to a private backing list copied from the constructor argument. Equality and hashing
 * depend only on that backing list. toString joins the items with a separator that the companion's
 * decrypt routine produces on each call. decrypt looks up static helper methods by reflection
 * through MethodCache, caches them under integer keys, and rebuilds characters one at a time from
 * cipherBytes or cipherShorts, each from the one before. methodName builds the helper names that
 * getMethod looks up.
 */
package bson

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * BSON array type.
 *
 * @param values BSON values copied into the array.
 */
@BsonSerializable(with = BsonArraySerializer::class)
class BsonArray(values: List<BsonValue> = emptyList()) : BsonValue(), MutableList<BsonValue> {

    /**
     * The cast picks the Collection overload of toMutableList, which makes a fresh list. Later
     * changes to the caller's list and to this array therefore stay separate.
     */
    private val items: MutableList<BsonValue> = (values as Collection<BsonValue>).toMutableList()

    override val bsonType: BsonType
        get() = BsonType.ARRAY

    override val size: Int
        get() = items.size

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun contains(element: BsonValue): Boolean = items.contains(element)

    override fun containsAll(elements: Collection<BsonValue>): Boolean = items.containsAll(elements)

    override fun get(index: Int): BsonValue {
        return items[index]
    }

    override fun indexOf(element: BsonValue): Int = items.indexOf(element)

    override fun lastIndexOf(element: BsonValue): Int = items.lastIndexOf(element)

    override fun iterator(): MutableIterator<BsonValue> = items.iterator()

    override fun listIterator(): MutableListIterator<BsonValue> = items.listIterator()

    override fun listIterator(index: Int): MutableListIterator<BsonValue> = items.listIterator(index)

    /**
     * The result is a view of the backing list, so edits made through it change this array.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<BsonValue> = items.subList(fromIndex, toIndex)

    override fun add(element: BsonValue): Boolean = items.add(element)

    override fun add(index: Int, element: BsonValue) {
        items.add(index, element)
    }

    override fun addAll(elements: Collection<BsonValue>): Boolean = items.addAll(elements)

    override fun addAll(index: Int, elements: Collection<BsonValue>): Boolean = items.addAll(index, elements)

    override fun clear() {
        items.clear()
    }

    override fun remove(element: BsonValue): Boolean = items.remove(element)

    override fun removeAll(elements: Collection<BsonValue>): Boolean = items.removeAll(elements)

    override fun retainAll(elements: Collection<BsonValue>): Boolean = items.retainAll(elements)

    override fun removeAt(index: Int): BsonValue = items.removeAt(index)

    override fun set(index: Int, element: BsonValue): BsonValue = items.set(index, element)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can match, so an instance of a subclass never equals a
        // plain BsonArray.
        if (other == null || this::class != other::class) return false
        other as BsonArray
        // Lists are equal when their elements are equal pairwise in order; hashCode below uses the
        // same items so the two stay consistent.
        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String {
        // Only the sign of the maximum volume matters: positive adds 1, zero adds 0 and negative
        // adds -1 to the last decrypt argument.
        val maxVolume = AudioTrack.getMaxVolume()
        // The separator is stored encrypted and decoded on every call.
        val separator = decrypt(
            -8 - (ViewConfiguration.getTapTimeout() shr 16),
            TextUtils.indexOf("", "", 0, 0).toShort(),
            171862267 - ExpandableListView.getPackedPositionGroup(0L),
            (-30 - TextUtils.indexOf("", "", 0, 0)).toByte(),
            1805088007 + (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        ).intern()
        // For items a and b this gives "BsonArray(values=[a<sep>b])", and an empty array gives
        // "BsonArray(values=[])".
        return "BsonArray(values=${items.joinToString(separator = separator, prefix = "[", postfix = "]")})"
    }

    companion object {
        /**
         * Each key and each cipher element is XORed with KEY before use, and only the low bits
         * survive the later toInt, toByte and toShort narrowing.
         */
        private const val KEY: Long = 0x69a3025d3bd0b23dL

        private var offsetKey: Int = -1346881339

        private var lengthKey: Int = 1003532858

        private var stateKey: Int = -837737204

        /**
         * When cipherBytes is non-null, decrypt reads bytes from it; cipherShorts is read only
         * when cipherBytes is null.
         */
        private val cipherBytes: ByteArray? = byteArrayOf(-57)

        private val cipherShorts: ShortArray? = null

        private val nameTable: ByteArray = byteArrayOf()

        /**
         * Decodes an encrypted string, resolving the helper methods it needs by reflection.
         */
        private fun decrypt(lengthSeed: Int, shift: Short, stateSeed: Int, mask: Byte, offset: Int): String {
            // state carries the read index, the current and previous characters and the loop
            // counter. It is passed to the appending helper together with builder.
            val state = DecryptState()
            val builder = StringBuilder()
            var length: Int = try {
                // On the first use, the class is loaded and the two-int method is resolved and
                // stored under this key. Later calls reuse the cached Method, and every call
                // invokes it statically with a null receiver.
                var method: Any? = MethodCache.methods[1093652749]
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val owner = MethodCache.loadClass(
                        295 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[1093652749] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception, so the cause is rethrown to surface the
                // helper's own failure.
                throw e.cause ?: e
            }
            // A result of -1 from the length helper means the length has to be read from the
            // cipher data instead.
            val cipherFlag = length == -1
            if (cipherFlag) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    // Each byte goes through the single-int helper, and the results fill a new
                    // array of the same size.
                    for (index in bytes.indices) {
                        transformed[index] = try {
                            var method: Any? = MethodCache.methods[360733321]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = MethodCache.loadClass(
                                    Color.red(0) + 1892,
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 23
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods[360733321] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val position: Int = try {
                        var method: Any? = MethodCache.methods[1093652749]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = MethodCache.loadClass(
                                294 - TextUtils.lastIndexOf("", '0'),
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16
                            ) as Class<*>
                            method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1093652749] = method
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is narrowed to a byte, so it lies in -128..127. Any value of zero
                    // or less makes decrypt return an empty string.
                    length = ((cipherBytes!![position].toLong() xor KEY).toInt().toByte() +
                            (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    // This path narrows to a short instead, reading at offset plus the decoded
                    // offsetKey.
                    length = ((cipherShorts!![offset + (offsetKey.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                            (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // When the length is not positive, builder stays empty and an empty string is
            // returned.
            if (length > 0) {
                // Reading runs backwards from here. For example, offset 10, length 3, decoded
                // offsetKey 0 and cipherFlag false give index 11, and the loop then reads indices
                // 11 and 10.
                state.index = offset + length - 2 + (offsetKey.toLong() xor KEY).toInt() + (if (cipherFlag) 1 else 0)
                val appender: Any? = try {
                    var method: Any? = MethodCache.methods[451210786]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = MethodCache.loadClass(
                            -16775843 - Color.rgb(0, 0, 0),
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 21
                        ) as Class<*>
                        method = owner.getMethod(
                            methodName(0, 1, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods[451210786] = method
                    }
                    (method as Method).invoke(null, state, stateSeed, stateKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appender as StringBuilder).append(state.current)
                // Every character after the first is an offset from previous, so previous must be
                // seeded here.
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { (source[it].toLong() xor KEY).toInt().toByte() }
                }
                // useBytes is true exactly when cipherBytes is non-null; the loop reads
                // cipherBytes or cipherShorts directly.
                val useBytes = bytes != null
                // The first character is already written, so the loop adds length - 1 more.
                state.counter = 1
                // Each following character is derived from the previous one.
                while (state.counter < length) {
                    if (useBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor KEY).toInt().toByte()
                        // The new code is previous plus ((value + shift) narrowed to a byte, XOR
                        // mask). For example, previous 97, value 1, shift 0 and mask 0 give 98.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        /**
         * Builds the name of a reflectively called helper method.
         */
        private fun methodName(start: Byte, seed: Int, count: Short): String {
            // Name characters after the first are reached by subtracting nameTable entries,
            // starting at index start * 2 + 4.
            var index = start * 2 + 4
            // The name length is always odd: count 0 gives 1 character and count 2 gives 5.
            val size = count * 2 + 1
            // The first character code is seed * 4 + 97, so seed 0 gives 97 and seed 1 gives 101.
            var value = seed * 4 + 97
            val result = ByteArray(size)
            var written = 0
            while (true) {
                result[written++] = value.toByte()
                // When size is 1, the loop stops after the first write and never reads nameTable.
                if (written == size) {
                    break
                }
                value -= nameTable[index]
                index++
            }
            // Masking with 0xff maps negative bytes to codes 128..255, so each character stays in
            // 0..255.
            return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
