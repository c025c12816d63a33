/*
 * Keeps a map from lower-cased keys to sets and answers whether a URL is allowed. isAllowed parses
 * the URL into a SlotMap, then matches compares its key with each stored key, accepting "*", an
 * exact match, or a StringChecks match against a decoded prefix followed by the stored key. The
 * constructor and addAll both lower-case incoming keys with Locale.US; addAll swaps in a merged
 * copy rather than editing the current map. decode and decodeName build strings at run time
 * through methods resolved by reflection and cached in ReflectCache.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale

/**
 * Matches parsed values against a map whose keys are stored lower-cased.
 * The flow counters only select branches by their parity.
 */
class HasPhone(map: Map<String, Set<BuildingRepositoryImplgetItemsCoreinlinedsortedBy1>>) : HasPhoneCompanion {
    /**
     * Reassigned, never mutated in place: init and addAll each store a freshly built LinkedHashMap
     * whose keys were lower-cased with Locale.US.
     */
    private var hosts: Map<String, Set<BuildingRepositoryImplgetItemsCoreinlinedsortedBy1>>

    init {
        // Copies the input into a new LinkedHashMap, so entries keep the input map's iteration
        // order.
        val entries = map.entries
        // Presizes from the entry count when it is known, else 10; anything mapCapacity returns
        // below 16 is raised to 16.
        var capacity = CollectionSizes.mapCapacity(if (entries is Collection<*>) entries.size else 10)
        if (capacity < 16) {
            // Only the counter update matters here; both branches compute a value that is
            // discarded.
            val step = flowStep + 101
            flowState = step % 128
            if (step % 2 != 0) {
                val ignored = 2 / 3
            } else {
                val ignored = 2 % 2
            }
            capacity = 16
        }
        val lowered: MutableMap<String, Set<BuildingRepositoryImplgetItemsCoreinlinedsortedBy1>> = LinkedHashMap(capacity)
        for (entry in entries) {
            val key = entry.key
            val locale = Locale.US
            val lowerKey = key.lowercase(locale)
            val value = entry.value
            val pair = Pair(lowerKey, value)
            // A later entry whose key lower-cases to an existing one overwrites it: {"Host": a,
            // "host": b} leaves the single key "host" mapped to b.
            lowered.put(pair.first, pair.second)
            val step = flowStep + 47
            flowState = step % 128
            if (step % 2 != 0) {
                continue
            }
            val ignored = 2 % 2
        }
        hosts = lowered
        val step = flowState + 11
        flowStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Checks the key of the parsed value against the stored keys; "*" matches everything.
    private fun matches(slotMap: SlotMap): Boolean {
        val ignored = 2 % 2
        val step = flowState + 17
        flowStep = step % 128
        val parity = step % 2
        // The key comes from SlotMap.keyOf and is compared as returned, with no lower-casing, so
        // an exact match needs it already lower-case.
        val key = SlotMap.keyOf(arrayOf<Any>(slotMap), -1001266678, 1001266679,
                System.identityHashCode(slotMap)) as String
        val keys: Iterable<String> = hosts.keys
        val isCollection = keys is Collection<*>
        val matched = false
        // An empty key set skips the loop and yields false; otherwise keys are tried in insertion
        // order and the first hit returns true.
        if (!isCollection || !(keys as Collection<*>).isEmpty()) {
            val iterator = keys.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                // A stored "*" accepts any parsed value, whatever its key, as soon as the loop
                // reaches it.
                if (candidate == "*") {
                    return true
                }
                val next = flowState + 21
                flowStep = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                // Plain, case-sensitive string equality.
                if (key == candidate) {
                    return true
                }
                // seed, length and offset come from framework calls and are handed to decode,
                // which writes the prefix string into out[0].
                val seed = (TextUtils.getCapsMode("", 0, 0) + 36470).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val offset = ViewConfiguration.getPressedStateDuration() shr 16
                val out = arrayOfNulls<Any>(1)
                decode(seed, length, offset, out)
                // The prefix is decoded again for every candidate that misses the two checks
                // above; intern returns the canonical copy of that text.
                val prefix = (out[0] as String).intern()
                // Third check: the key against the decoded prefix followed by the candidate, with
                // false as the last argument to StringChecks.matches.
                if (StringChecks.matches(key, StringBuilder(prefix).append(candidate).toString(), false)) {
                    return true
                }
                val after = flowStep + 79
                flowState = after % 128
                val afterParity = after % 2
            }
            return matched
        }
        return matched
    }

    /**
     * Returns false when the URL cannot be parsed into a SlotMap; otherwise the answer comes from
     * matches.
     */
    override fun isAllowed(url: String): Boolean {
        val ignored = 2 % 2
        val step = flowStep + 31
        flowState = step % 128
        val parity = step % 2
        val parser = SlotMap.PARSER
        // parse gets the URL in a one-element array plus numeric arguments, one taken from the
        // current time; its result may be null.
        val slotMap = SlotMap.Parser.parse(arrayOf<Any>(url), -504490576, 504490577,
                System.currentTimeMillis().toInt()) as SlotMap?
        if (slotMap == null) {
            val next = flowState + 89
            flowStep = next % 128
            val nextParity = next % 2
            return false
        }
        return matches(slotMap)
    }

    // Decodes an obfuscated string into out[0]; reflection failures rethrow their cause.
    private fun decode(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
        // Works in two passes over length positions: the first turns each source char into a Long
        // through three reflectively resolved methods, the second narrows each Long to a Char and
        // builds the string.
        val ignored = 2 % 2
        // cursor.index is the position for both passes; it is reset to 0 before each pass and
        // moved only by the advance method.
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.index = 0
        val step = decodeStep + 107
        decodeState = step % 128
        val parity = step % 2
        try {
            while (cursor.index < length) {
                val next = decodeState + 67
                decodeStep = next % 128
                // Both branches do the same three steps and differ only in which encodedChars
                // element they read: an even sum reads at offset shr index, an odd one at offset +
                // index.
                if (next % 2 == 0) {
                    val position = cursor.index
                    val encoded = encodedChars[offset shr cursor.index]
                    // Each Method is looked up once, then cached in ReflectCache.methods under a
                    // fixed key that the other branch and the second pass share; a lookup loads a
                    // class with ReflectCache.loadClass and builds the method name with
                    // decodeName.
                    var toCode = ReflectCache.methods[-222273921]
                    if (toCode == null) {
                        val type = ReflectCache.loadClass(1373 - View.MeasureSpec.getMode(0),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                21 - (Process.myTid() shr 22)) as Class<*>
                        val first = NAME_BYTES[1]
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                        toCode = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods[-222273921] = toCode
                    }
                    // Static call (null receiver) that turns the source char's code into a Long.
                    val code = (toCode as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    val key = decodeKey
                    var mix = ReflectCache.methods[2064621990]
                    if (mix == null) {
                        val type = ReflectCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1003,
                                (ExpandableListView.getPackedPositionGroup(0L) + 279).toChar(),
                                21 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                        mix = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectCache.methods[2064621990] = mix
                    }
                    // The mixing method combines that Long with the position, decodeKey and the
                    // seed's code; its result is stored at the same position.
                    values[position] = (mix as Method).invoke(null, code, index, key, seed.code) as Long
                    // Invoking this method with the cursor is what moves cursor.index forward;
                    // nothing else in the loop increments it, so the loop depends on it to end.
                    var advance = ReflectCache.methods[1487226411]
                    if (advance == null) {
                        val type = ReflectCache.loadClass(1180 - View.MeasureSpec.getMode(0),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 22) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods[1487226411] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } else {
                    val position = cursor.index
                    val encoded = encodedChars[offset + cursor.index]
                    var toCode = ReflectCache.methods[-222273921]
                    if (toCode == null) {
                        val classId = 1373 - (ViewConfiguration.getTouchSlop() shr 8)
                        val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectCache.loadClass(classId, classKey,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 20) as Class<*>
                        val first = NAME_BYTES[1]
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                        toCode = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods[-222273921] = toCode
                    }
                    val code = (toCode as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    val key = decodeKey
                    var mix = ReflectCache.methods[2064621990]
                    if (mix == null) {
                        val type = ReflectCache.loadClass(KeyEvent.keyCodeFromString("") + 1002,
                                (KeyEvent.normalizeMetaState(0) + 279).toChar(),
                                22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                        mix = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectCache.methods[2064621990] = mix
                    }
                    values[position] = (mix as Method).invoke(null, code, index, key, seed.code) as Long
                    var advance = ReflectCache.methods[1487226411]
                    if (advance == null) {
                        val type = ReflectCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1181,
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                21 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods[1487226411] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            val next = decodeState + 57
            decodeStep = next % 128
            val nextParity = next % 2
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                var advance = ReflectCache.methods[1487226411]
                if (advance == null) {
                    val type = ReflectCache.loadClass(View.combineMeasuredStates(0, 0) + 1180,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 23) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                    advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods[1487226411] = advance
                }
                (advance as Method).invoke(null, cursor, cursor)
            }
            // The result is passed back through out[0] rather than as a return value.
            out[0] = String(chars)
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
            // surfaces the underlying exception, or the caught throwable itself when it has no
            // cause.
            throw e.cause ?: e
        }
    }

    /**
     * Merges new entries into a fresh copy of hosts. On a clash the incoming value wins and the
     * key keeps its original position: {"a.com": s1} plus {"A.COM": s2} gives {"a.com": s2}.
     */
    fun addAll(map: Map<String, Set<BuildingRepositoryImplgetItemsCoreinlinedsortedBy1>>) {
        val ignored = 2 % 2
        val step = flowState + 83
        flowStep = step % 128
        val current: Map<String, Set<BuildingRepositoryImplgetItemsCoreinlinedsortedBy1>>
        val entries: Iterable<Map.Entry<String, Set<BuildingRepositoryImplgetItemsCoreinlinedsortedBy1>>>
        val size: Int
        // Both branches read the same maps; they differ only in the fallback size used when
        // entries is not a Collection.
        if (step % 2 == 0) {
            current = hosts
            entries = map.entries
            size = if (entries !is Collection<*>) 102 else entries.size
        } else {
            current = hosts
            entries = map.entries
            size = if (entries !is Collection<*>) 10 else entries.size
        }
        var capacity = CollectionSizes.mapCapacity(size)
        // The capacity only sizes the temporary map; whether 95 or 16 is picked has no effect on
        // its contents.
        if (capacity < 16) {
            val next = flowStep + 45
            flowState = next % 128
            if (next % 2 != 0) {
                capacity = 95
            } else {
                capacity = 16
            }
        }
        val lowered: MutableMap<String, Set<BuildingRepositoryImplgetItemsCoreinlinedsortedBy1>> = LinkedHashMap(capacity)
        for (entry in entries) {
            val key = entry.key
            val locale = Locale.US
            val lowerKey = key.lowercase(locale)
            val value = entry.value
            val pair = Pair(lowerKey, value)
            lowered.put(pair.first, pair.second)
        }
        // Copying before putAll leaves the previous map object untouched, and the assignment then
        // swaps the merged copy in with a single write.
        val merged = LinkedHashMap(current)
        merged.putAll(lowered)
        hosts = merged
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private fun decodeName(base: Short, start: Short, count: Int, out: Array<Any?>) {
        // Writes size = 1 - 2*count bytes: the first is base + 102, and each later one adds the
        // next NAME_BYTES element, read from index start*3 + 4 onward, to a running total. With
        // count 0 only the first byte is written and NAME_BYTES is never read.
        val bytes = NAME_BYTES
        var value = base + 102
        val size = 1 - count * 2
        var position = start * 3 + 4
        val result = ByteArray(size)
        var written: Int
        if (bytes == null) {
            written = 0
            value = size + value
            position++
        } else {
            written = 0
        }
        while (true) {
            result[written] = value.toByte()
            if (++written == size) {
                // ISO-8859-1 maps each byte to the char with the same value (0-255), so the name
                // has exactly one char per byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += bytes[position]
            position++
        }
    }

    /**
     * These fields live in the companion, so every HasPhone instance shares and updates the same
     * counters.
     */
    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 10
        /**
         * decodeState and decodeStep serve decode; flowState and flowStep serve the constructor,
         * matches, isAllowed and addAll.
         */
        private var decodeState: Int = 0
        private var decodeStep: Int = 1
        private var flowState: Int = 0
        private var flowStep: Int = 1
        /**
         * Source chars read by decode at positions derived from offset and the cursor.
         */
        private val encodedChars: CharArray = charArrayOf('\ue0a3')
        /**
         * Passed unchanged to the mixing method for every position in both branches of decode.
         */
        private val decodeKey: Long = -39164061060398692L
    }
}
