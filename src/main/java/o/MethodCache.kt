/*
 * Builds a fixed table once, at object initialization, that maps qualified member names to the
 * simple names used for them, and exposes read-only views of it. The init block resets the decode
 * state, decodes two strings through decodeString to form the first entry, and then builds the
 * other entries from KnownNames types, several of them through QualifiedName.dispatch. From the
 * finished keyMap it derives groupedMap, the key set and the token set, so all four views stay
 * fixed after init. decodeString loads helper methods reflectively and stores them in
 * ReflectionCache.methods under integer keys, so later calls reuse them.
 */
package o

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object MethodCache {
    /**
     * Selects the byte-array branch of decodeString, which is checked before the other two;
     * initDecodeState sets it to true.
     */
    private var itemReceiverFlag: Boolean = false
    /**
     * Selects the char-array branch, which is reached only when itemReceiverFlag is false.
     */
    private var mediaItemFlag: Boolean = false
    /**
     * Passed through a reflectively loaded Int-to-Int method to get the value subtracted from
     * every decoded character.
     */
    private var decodeKey: Int = 0
    /**
     * Lookup table that the shifted input values index into; each of its characters is first
     * mapped by a reflectively loaded method.
     */
    private var decodeChars: CharArray = CharArray(0)

    /**
     * Supplies the step added to each output byte after the first in buildBytes.
     */
    private val byteTable: ByteArray = byteArrayOf()
    /**
     * Only its lowest bit is read, to derive the arguments passed to buildBytes when the key
     * method is resolved.
     */
    private val tableSalt: Int = 199

    /**
     * Maps each qualified member name to the simple name that stands for it; keys such as the map
     * keys entry map to a different name, keySet.
     */
    private val keyMap: Map<QualifiedName, SimpleName>
    /**
     * Maps each value of keyMap to the distinct simple names of the keys that point to it; if two
     * keys both named size map to size, the size group lists size once.
     */
    private val groupedMap: Map<SimpleName, List<SimpleName>>
    private val keys: Set<QualifiedName>
    private val tokenSet: Set<SimpleName>

    init {
        // Must run before any decodeString call, because decodeString reads the flags and
        // decodeKey that this sets.
        initDecodeState()

        // decodeString returns nothing and writes its result into slot 0 of this one-element
        // array.
        val decodedKey = arrayOfNulls<Any>(1)
        decodeString(null, 126 - TextUtils.lastIndexOf("", '0', 0), byteArrayOf(), null, decodedKey)
        // Interning lets equal decoded text share one String instance before it becomes a child
        // name of the enum type.
        val nameTree: QualifiedName = KnownNames.instance.enumType
            .child(SimpleName.of((decodedKey[0] as String).intern()))
            .toQualifiedName()
        val decodedValue = arrayOfNulls<Any>(1)
        decodeString(null, View.resolveSize(0, 0) + 127, byteArrayOf(), null, decodedValue)
        // The second decoded string becomes the simple name paired with nameTree.
        val nameToken = SimpleName.of((decodedValue[0] as String).intern())

        val lengthTree: QualifiedName = KnownNames.instance.charSequenceType
            .child(SimpleName.of("length"))
            .toQualifiedName()

        val collectionType = KnownNames.instance.collectionType
        val mapType = KnownNames.instance.mapType

        // Eight pairs; the map keys and entries members map to keySet and entrySet, so a key's
        // simple name and its value can differ.
        val entries = arrayOf<Pair<QualifiedName, SimpleName>>(
            Pair(nameTree, nameToken),
            Pair(
                KnownNames.instance.enumType.child(SimpleName.of("ordinal")).toQualifiedName(),
                SimpleName.of("ordinal")
            ),
            Pair(
                QualifiedName.dispatch(
                    arrayOf<Any?>(collectionType, SimpleName.of("size")),
                    66671953,
                    -66671952,
                    System.identityHashCode(collectionType)
                ) as QualifiedName,
                SimpleName.of("size")
            ),
            Pair(
                QualifiedName.dispatch(
                    arrayOf<Any?>(mapType, SimpleName.of("size")),
                    66671953,
                    -66671952,
                    System.identityHashCode(mapType)
                ) as QualifiedName,
                SimpleName.of("size")
            ),
            Pair(lengthTree, SimpleName.of("length")),
            Pair(
                QualifiedName.dispatch(
                    arrayOf<Any?>(mapType, SimpleName.of("keys")),
                    66671953,
                    -66671952,
                    System.identityHashCode(mapType)
                ) as QualifiedName,
                SimpleName.of("keySet")
            ),
            Pair(
                QualifiedName.dispatch(
                    arrayOf<Any?>(mapType, SimpleName.of("values")),
                    66671953,
                    -66671952,
                    System.identityHashCode(mapType)
                ) as QualifiedName,
                SimpleName.of("values")
            ),
            Pair(
                QualifiedName.dispatch(
                    arrayOf<Any?>(mapType, SimpleName.of("entries")),
                    66671953,
                    -66671952,
                    System.identityHashCode(mapType)
                ) as QualifiedName,
                SimpleName.of("entrySet")
            )
        )

        // mapOf keeps the last pair for any repeated key, so the map holds at most eight entries.
        keyMap = mapOf(*entries)
        // Turns each entry into (key simple name, value), groups the pairs by value and keeps the
        // distinct key simple names of each group.
        groupedMap = keyMap.entries.map { entry -> Pair(entry.key.simpleName(), entry.value) }
            .groupBy { entry -> entry.second }
            .mapValues { entry -> entry.value.map { pair -> pair.first }.distinct() }
        keys = keyMap.keys
        // Built from the keys' simple names, not from keyMap's values, so keySet and entrySet
        // appear here only if some key carries those names itself.
        tokenSet = keys.map(QualifiedName::simpleName).toSet()
    }

    @JvmStatic
    fun publicKeyMap(): Map<QualifiedName, SimpleName> = keyMap

    @JvmStatic
    fun publicKeySet(): Set<QualifiedName> = keys

    @JvmStatic
    fun tokenSet(): Set<SimpleName> = tokenSet

    /**
     * Looks up by mapped value, such as keySet, and returns an empty list for any name that is not
     * a value of keyMap.
     */
    @JvmStatic
    fun groupForIC(token: SimpleName): List<SimpleName> = groupedMap[token] ?: emptyList()

    /**
     * Writes into outs[0] one character per input element, read from last to first: the element,
     * shifted by offset, indexes the mapped table and key is subtracted. Bytes are read when
     * itemReceiverFlag is set, otherwise chars when mediaItemFlag is set, otherwise ints; for
     * three inputs, result[0] comes from element 2.
     */
    private fun decodeString(chars: CharArray?, offset: Int, bytes: ByteArray, ints: IntArray?, outs: Array<Any?>) {
        // Holds the index and length shared between the loops and the reflectively loaded step
        // method.
        val cursor = DecodeCursor()
        var table = decodeChars

        // every table character is first passed through a reflectively loaded mapping
        val mapped = CharArray(table.size)
        for (position in table.indices) {
            val character = try {
                var method = ReflectionCache.methods[-1317867712]
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val type = ReflectionCache.loadClass(
                        311 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        AndroidCharacter.getMirror('0') + 26192,
                        22 - elapsedCpuTime.compareTo(0L)
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildBytes(zero.toShort(), zero, zero, name)
                    // The name of the method is produced by buildBytes; the method takes one int
                    // and is called statically with a null receiver.
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1317867712] = method
                }
                (method as Method).invoke(null, table[position].code) as Char
            } catch (e: Throwable) {
                // Rethrows the wrapped cause, so that callers see the invoked method's own
                // exception rather than its reflective wrapper.
                throw e.cause ?: e
            }
            mapped[position] = character
        }
        table = mapped

        val key = try {
            var method = ReflectionCache.methods[-1101133625]
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val type = ReflectionCache.loadClass(
                    globalActionKeyTimeout.compareTo(0L) + 1287,
                    (13148 - View.resolveSize(0, 0)).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21
                ) as Class<*>
                // With tableSalt 199 the low bit is 1, so first is 1 and second is 0.
                val first = (tableSalt and 1).toByte()
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildBytes(first.toShort(), second, second, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1101133625] = method
            }
            (method as Method).invoke(null, decodeKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Each branch returns early, so only one input array is read per call.
        if (itemReceiverFlag) {
            cursor.length = bytes.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Bytes are signed, so the table index is the byte value plus offset; the two
                // other branches subtract offset instead.
                result[cursor.index] = table[bytes[cursor.length - 1 - cursor.index] + offset] - key
                // the cursor is advanced by the reflectively loaded step
                try {
                    // The loop ends only if the invoked method changes cursor.index, because
                    // nothing else in this loop does.
                    var method = ReflectionCache.methods[2051617730]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            276 - AndroidCharacter.getMirror('0').code,
                            (14984 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            24 - packedPositionForChild.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[2051617730] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outs[0] = String(result)
            return
        }

        if (mediaItemFlag) {
            // chars!! throws NullPointerException when this branch is taken with a null chars
            // array.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = table[chars[cursor.length - 1 - cursor.index] - offset] - key
                // the cursor is advanced by the reflectively loaded step
                try {
                    var method = ReflectionCache.methods[2051617730]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 228,
                            (14984 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            25 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[2051617730] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outs[0] = String(result)
            return
        }

        // Reached only when both flags are false; ints must then be non-null.
        cursor.length = ints!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] = table[ints[cursor.length - 1 - cursor.index] - offset] - key
            // Unlike the other two branches, this one advances the index directly.
            cursor.index++
        }
        outs[0] = String(result)
    }

    /**
     * Sets both flags to true, so decodeString takes the byte branch while this state holds.
     */
    private fun initDecodeState() {
        decodeChars = CharArray(0)
        decodeKey = -855985513
        mediaItemFlag = true
        itemReceiverFlag = true
    }

    /**
     * Writes a Latin-1 string into dest[0]: the first byte is offset1 * 3 + 112, and each later
     * byte adds the next byteTable value to the one before it.
     */
    private fun buildBytes(offset1: Short, offset2: Byte, length: Byte, dest: Array<Any?>) {
        var index = offset2 * 2 + 4
        var out = offset1 * 3 + 112
        val last = 0 - length * 3
        // The buffer holds last + 1 bytes; for example, length -1 gives last 3 and a four-byte
        // buffer.
        val buf = ByteArray(1 - length * 3)
        var outIdx = -1

        if (byteTable == null) {
            out = last + index
            index++
            outIdx = -1
        }

        while (true) {
            outIdx++
            buf[outIdx] = out.toByte()
            // Stops once the byte at index last has been written; with length 0 one byte is
            // written and byteTable is never read.
            if (outIdx == last) break
            out += byteTable[index]
            index++
        }
        // ISO-8859-1 maps each byte to exactly one character, so the string length equals the
        // buffer size.
        String(buf, Charsets.ISO_8859_1).also { dest[0] = it }
    }
}
