/*
 * Runs as a two-argument suspend lambda that pushes its owner's equipment data to observers and
 * then posts the response held in a shared reference. When a non-empty asset type is given and it
 * differs from a string produced by decodeString, only equipments whose assetTypeId equals it are
 * published, with their count. Otherwise the full list and the owner's total count are published.
 * create builds a fresh copy sharing owner, asset type and result reference, execute runs it at
 * once, and invoke is the entry point. A companion holds counters shared by all instances, whose
 * parity picks branches, plus the string and name decoders, whose reflectively loaded helper
 * methods are cached in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Coroutine body that publishes the equipments, filtered by the selected asset type when one is set,
 * and then posts the response.
 */
internal class AddLaborEquipmentsCoroutine(
    private val owner: AddLaborUserCaseImplinvoke1,
    private val assetType: String?,
    private val result: Ref.ObjectRef<KmmDataResponse<String>>,
    continuation: Continuation<in AddLaborEquipmentsCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * The body has no suspension points, so one call does all publishing and returns Unit.
     * getOrThrow rethrows a failed resume value, so nothing is published in that case.
     */
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        value.getOrThrow()
        // Logs the unfiltered list size before any filtering happens.
        AppLogger.debug("equipments.size2=" + owner.equipments.size)
        val sequence: CharSequence? = assetType
        // hasAssetType is set only for a non-null, non-empty asset type. filteredByType records
        // whether a filtered list was published, so the fallback below publishes the full list
        // exactly when no filtered list went out.
        var hasAssetType = false
        var filteredByType = false
        if (sequence != null) {
            val check = flowTick + 83
            flowTock = check % 128
            if (check % 2 == 0) {
                sequence.length
                throw NullPointerException()
            }
            // An empty asset type is treated like null and falls through to publishing the full
            // list.
            if (sequence.length != 0) {
                hasAssetType = true
                val threadTime = SystemClock.currentThreadTimeMillis()
                // The sign of the thread CPU time (-1 below -1, 0 at -1, otherwise 1) plus 11.
                // Thread time is non-negative, so this is normally 1 + 11 = 12.
                val keyLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 11
                // The tap timeout shifted right by 16 is 0 for any timeout under 65536 ms, giving
                // 14 - 0 = 14.
                val keyOffset = (14 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(keyLength, keyOffset, charArrayOf(), decoded)
                // In Kotlin, != on strings calls equals, so intern does not change the outcome. An
                // asset type equal to the decoded value is handled as if no filter were set.
                if (assetType != (decoded[0] as String).intern()) {
                    val assetTypeId = assetType
                    // Matches are collected into a new list, so owner.equipments itself is never
                    // modified.
                    val matching = ArrayList<EquipmentObject>()
                    val iterator = owner.equipments.iterator()
                    while (iterator.hasNext()) {
                        val step = flowTock + 79
                        flowTick = step % 128
                        val item = iterator.next()
                        if (step % 2 != 0) {
                            val same = item.assetTypeId == assetTypeId
                            val trap = 55 / 0
                            if (!same) {
                                continue
                            }
                        } else {
                            // Strict equality on the id: an item whose assetTypeId is null never
                            // matches, because the asset type is non-null here.
                            if (item.assetTypeId != assetTypeId) {
                                continue
                            }
                        }
                        matching.add(item)
                    }
                    // The list is published before its count, and the count is the size of this
                    // same list. For example, 5 equipments with 2 matching publish a 2-item list
                    // and then 2.
                    owner.filteredEquipments.publish(matching)
                    owner.equipmentCount.publish(matching.size)
                    filteredByType = true
                }
            }
        }
        // Only bumps the shared counter when there is no usable asset type. It has no effect on
        // what gets published.
        if (!hasAssetType) {
            val step = flowTock + 69
            flowTick = step % 128
        }
        if (!filteredByType) {
            // The count here comes from owner.totalEquipmentCount rather than from the size of the
            // published list.
            owner.filteredEquipments.publish(owner.equipments)
            owner.equipmentCount.publish(owner.totalEquipmentCount)
        }
        // Posted after both publishes, so a response observer sees data that has already been
        // published. result.element is read at this moment, so whatever was stored in the shared
        // Ref before the run is what gets sent, with an empty message.
        owner.responseEvent.post(UpdateMarkupLocationUseCaseImpl.Response(result.element, ""))
        return Unit
    }

    /**
     * Creates a fresh instance and runs it synchronously with a successful Unit resume value,
     * returning whatever invokeSuspend returns.
     */
    private fun execute(scope: TaskScope, continuation: Continuation<in Unit>): Any? {
        val step = flowTick + 105
        flowTock = step % 128
        // The cast always holds, because create builds an AddLaborEquipmentsCoroutine.
        val created = create(scope, continuation) as AddLaborEquipmentsCoroutine
        if (step % 2 == 0) {
            created.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        return created.invokeSuspend(Result.success(Unit))
    }

    /**
     * p1 must be a TaskScope and p2 a Continuation. Any other argument types fail with
     * ClassCastException at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowTick + 73
        flowTock = step % 128
        val outcome = execute(p1 as TaskScope, p2 as Continuation<in Unit>)
        if (step % 2 == 0) {
            val trap = 12 / 0
        }
        val nextStep = flowTick + 73
        flowTock = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 82 / 0
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored. The copy shares owner, assetType and the same Ref object,
        // so it reads the same result element, and completion becomes its continuation.
        val continuation: Continuation<Unit> = AddLaborEquipmentsCoroutine(
            owner, assetType, result, completion as Continuation<in AddLaborEquipmentsCoroutine>
        )
        val step = flowTock + 41
        flowTick = step % 128
        if (step % 2 != 0) {
            val trap = 4 / 0
        }
        return continuation
    }

    private companion object {
        private const val NAME_SEED = 240
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Both tick/tock pairs are static and shared by every instance. Each update stores (other
         * counter + constant) % 128, so the values stay in 0..127.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        private var flowTick = 0
        private var flowTock = 1
        /**
         * Each call converts this table character by character into a local copy. The field itself
         * is never reassigned.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective conversion as the table entries to obtain the table
         * width used in the row/column index math.
         */
        private var tableWidthSeed = '\u6e02'

        /**
         * Decodes an encoded string into [out] at index 0: the substitution table and its width are
         * first converted through reflective lookups, then the characters are deciphered pairwise
         * against the table and finally XOR-masked.
         */
        fun decodeString(length: Int, offset: Byte, encoded: CharArray, out: Array<Any?>) {
            // Carries the pair position, the two characters and their rows and columns. It is
            // passed by reference to the reflective helpers below.
            val state = CipherState()
            var table = charTable
            if (table != null) {
                val start = decodeTick + 7
                decodeTock = start % 128
                val size = table.size
                val decodedTable = CharArray(size)
                var index = 0
                // Each table entry is passed as its char code to a static method and the result is
                // cast to Char. The Method is looked up once and reused from the cache.
                while (index < size) {
                    val step = decodeTick + 125
                    decodeTock = step % 128
                    if (step % 2 == 0) {
                        val converted = try {
                            // The same cache key is used by all three lookups in this method, so
                            // whichever path loads the method first fills the entry for the
                            // others.
                            var method: Any? = ReflectionCache.methods.get(1349265985)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val classId = 174 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                                val classKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val friction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    classId, classKey,
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 28
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1349265985, method)
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception to the caller.
                            throw e.cause ?: e
                        }
                        decodedTable[index] = converted
                        index = 0
                        continue
                    }
                    val converted = try {
                        var method: Any? = ReflectionCache.methods.get(1349265985)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                173 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                29 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1349265985, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = converted
                    // Advances to the next entry, so each table entry is converted exactly once on
                    // this path.
                    index++
                }
                // From here on, lookups use the converted copy, while charTable keeps the
                // unconverted entries.
                table = decodedTable
            }
            val width: Char = try {
                var method: Any? = ReflectionCache.methods.get(1349265985)
                if (method == null) {
                    val distance = PointF.length(0.0f, 0.0f)
                    val classId = 173 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                    val classKey = TextUtils.getOffsetAfter("", 0).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                        classId, classKey,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 28
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1349265985, method)
                }
                (method as Method).invoke(null, tableWidthSeed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly length characters, so encoded must hold at least length
            // characters.
            val chars = CharArray(length)
            val pairLength: Int
            // For an odd length, the last character is decoded alone by subtracting offset. For
            // example, length 5 decodes encoded[4] here, and pairs (0,1) and (2,3) are handled
            // below.
            if (length % 2 != 0) {
                val base = decodeTock
                val step = base + 105
                decodeTick = step % 128
                pairLength = length - 1
                chars[pairLength] = (encoded[pairLength].code - offset).toChar()
                val nextStep = base + 49
                decodeTick = nextStep % 128
            } else {
                pairLength = length
            }
            // pairLength is always even, so this loop runs only when at least one full pair
            // exists.
            if (pairLength > 1) {
                val start = decodeTick + 31
                decodeTock = start % 128
                state.index = 0
                while (state.index < pairLength) {
                    val step = decodeTock + 111
                    decodeTick = step % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters bypasses the table: each is only shifted down
                    // by offset. For example, 'q' with offset 14 becomes 'c'.
                    if (state.first == state.second) {
                        chars[state.index] = (state.first.code - offset).toChar()
                        chars[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = try {
                            // The argument order must match the thirteen parameter types given to
                            // getMethod (object, object, int, ...), or the lookup throws
                            // NoSuchMethodException.
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            // This method has its own cache key, so it is located and its name
                            // decoded only on the first miss.
                            var method: Any? = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1039,
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    19 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameBase = (nameSeed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // With a lengthFactor of 0, decodeName yields a one-byte method
                                // name.
                                decodeName(nameSeed, nameBase.toInt(), (nameBase - 1).toByte().toInt(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = cls.getMethod(
                                    name[0] as String, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The returned column, compared with secondColumn, chooses one of three
                        // branches. Each branch writes two characters from the table using the
                        // row-major index row * width + column.
                        if (column == state.secondColumn) {
                            val columnStep = decodeTock + 33
                            decodeTick = columnStep % 128
                            // Only the first index comes from the reflective helper. The second
                            // index is computed inline below.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method: Any? = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val classId = 741 - Color.red(0)
                                    val classKey = TextUtils.indexOf("", "", 0).toChar()
                                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val cls = ReflectionCache.loadClass(
                                        classId, classKey,
                                        27 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                                    ) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameBase: Byte = nameSeed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed, nameBase.toInt(), nameBase.toInt(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = cls.getMethod(
                                        name[0] as String, objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType, objectType, intType,
                                        objectType
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, width 5 with row 2 and column 3 gives 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns shift one step back, wrapping around.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // Adding width - 1 before the modulo keeps the column non-negative.
                            // Column 0 with width 5 becomes (0 + 4) % 5 = 4, while column 3
                            // becomes 2.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows: the columns are swapped.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            // For example, width 5, first at row 1 column 0 and second at row 3
                            // column 2, gives indices 1 * 5 + 2 = 7 and 3 * 5 + 0 = 15.
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair, so each encoded character is read exactly once.
                    state.index += 2
                }
            }
            // The final pass XOR-masks the decoded characters, including a trailing odd one. The
            // mask is chosen by the parity of the shared counter step.
            var position = 0
            while (position < length) {
                var tick = decodeTick
                val step = tick + 45
                decodeTock = step % 128
                if (step % 2 == 0) {
                    chars[position] = (chars[position].code xor 0x4bd5).toChar()
                    position += 108
                } else {
                    chars[position] = (chars[position].code xor 0x359a).toChar()
                    position++
                }
                tick += 85
                decodeTock = tick % 128
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(chars)
        }

        /** Builds a reflective method name from [nameBytes] into [out] at index 0. */
        fun decodeName(seed: Byte, base: Int, lengthFactor: Int, out: Array<Any?>) {
            // The array length is 1 - 2 * lengthFactor: a factor of 0 gives one byte, and -2 gives
            // five bytes with last index 4. A positive factor gives a negative size and throws
            // NegativeArraySizeException.
            val doubled = lengthFactor * 2
            var position = seed * 3 + 4
            // The first byte is base * 2 + 114 truncated to a byte. Later bytes are derived from
            // it.
            var value = base * 2 + 114
            val source = nameBytes
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            // Without a source table, the starting value becomes position minus value and position
            // advances by one.
            if (source == null) {
                value = position++ + -value
            }
            var index = 0
            while (true) {
                // The byte is stored before the end check, so the final index is written before
                // returning. With a single byte, the loop returns on its first pass and never
                // reads source.
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned value, 0
                    // to 255, so the name length equals the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next source byte. Reading
                // starts at position seed * 3 + 4, or one further when the null-source adjustment
                // ran.
                val delta = source!![position]
                position++
                value += -delta
                index = next
            }
        }
    }
}
