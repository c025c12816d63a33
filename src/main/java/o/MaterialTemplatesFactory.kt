/*
 * Creates a LoadMaterialTemplatesUseCaseImpl for a Koin definition. create decodes a qualifier
 * name, resolves the CoroutineDispatcher bound under that name and a TeamAssigneeScope, and passes
 * both to the use case. decodeString first derives round keys from indexTable through a static
 * method found by reflection. It then runs each pair of ints in its data through sixteen
 * Feistel-style rounds, whose round function is also reached by reflection. decodeName yields the
 * method names for those lookups from running sums over encodedBytes. The object keeps counters
 * (indexA, indexB, stateA, stateB) that init, invoke, create and decodeString update modulo 128,
 * and init calls read first so indexTable is set before any decoding.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.Qualifier
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object MaterialTemplatesFactory : Function2<Scope, ParametersHolder, LoadMaterialTemplatesUseCaseImpl> {
    private val encodedBytes: ByteArray = byteArrayOf(
    )
    private val seed: Int = 211
    private var indexA: Int = 0
    private var indexB: Int = 1
    /**
     * Key material for decodeString. It stays null until read runs from init, and each decode maps
     * its entries through the reflective method instead of using them as they are.
     */
    private var indexTable: IntArray? = null
    private var stateA: Int = 0
    private var stateB: Int = 1
    init {
        read()
        // With stateA still 0 the sum is 17, so stateB becomes 17, and since 17 is odd init
        // finishes without throwing.
        val counter = stateA + 17
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadMaterialTemplatesUseCaseImpl {
         // Adds 69 to stateB. With stateB at 17 from init the sum is 86, which is stored into
         // stateA, and since it is even the branch is skipped and one use case is created and
         // returned.
         val counter = stateB + 69
         stateA = counter % 128
         if (counter % 2 != 0) {
             create(scope, parameters)
             throw NullPointerException()
         }
         return create(scope, parameters)
    }
    /**
     * Sets the table that decodeString transforms. init calls this before any invoke, so
     * decodeString always finds indexTable non-null.
     */
    internal fun read() {
        indexTable = intArrayOf()
    }
    fun create(scope: Scope, parameters: ParametersHolder): LoadMaterialTemplatesUseCaseImpl {
        // Number of decoded chars kept for the qualifier name. The result string is cut to this
        // length from the decode buffer, which holds two chars per int of data.
        val length = 12 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val data = intArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(length, data, decoded)
        // The qualifier built from this name must equal the name the dispatcher was declared
        // under, or the lookup below finds no definition.
        val name = (decoded[0] as String).intern()
        val qualifier: Qualifier = StringQualifier(name)
        // Only the dispatcher is qualified, and TeamAssigneeScope is looked up unqualified. A
        // missing binding for either makes resolve fail before the use case is built.
        val iterator = scope.resolve(CoroutineDispatcher::class, qualifier, null) as CoroutineDispatcher
        val assigneeScope = scope.resolve(TeamAssigneeScope::class, null, null) as TeamAssigneeScope
        val useCase = LoadMaterialTemplatesUseCaseImpl(iterator, assigneeScope)
        // With stateB at 17 the sum is 38, which is even, so the use case is returned and stateA
        // ends as 38.
        val counter = stateB + 21
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return useCase
    }

    /**
     * Decodes [data] block by block with a 16-round Feistel scheme whose key transform
     * and round helpers are looked up by reflection; the result goes into out[0].
     */
    private fun decodeString(outputLength: Int, data: IntArray, out: Array<Any?>) {
        // state carries the two running halves and the data index. block holds four 16-bit chars,
        // two per int, which is why chars is sized at twice data.
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        // First pass: each key is replaced by the result of a static int-to-int method found by
        // reflection. The Method is cached in DynamicLoader.methodCache under a fixed id, so class
        // loading and name decoding run only on the first cache miss.
        var keys = indexTable
        if (keys != null) {
            val size = keys.size
            val resolved = IntArray(size)
            for (position in 0 until size) {
                val key = keys[position]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    var method = DynamicLoader.methodCache[-790518499]
                    if (method == null) {
                        val type = DynamicLoader.loadClass(
                            1530 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            KeyEvent.keyCodeFromString("").toChar(),
                            37 - Color.green(0)
                        ) as Class<*>
                        val offset: Byte = 0
                        val count: Byte = offset
                        val name = arrayOfNulls<Any>(1)
                        decodeName(offset.toInt(), count.toInt(), (count + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache[-790518499] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's own exception, so its cause is rethrown to
                    // surface it unwrapped. A failure with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                resolved[position] = value
            }
            val counter = indexA + 83
            indexB = counter % 128
            keys = resolved
        }
        // keys is non-null here only because read has set indexTable, and roundKeys gets as many
        // slots as there are keys.
        val keyCount = keys!!.size
        val roundKeys = IntArray(keyCount)
        // Second pass: the same transform runs on indexTable again into a fresh array, and the
        // round keys are copied from this array, not from the first pass. Both branches call the
        // same cached method and differ only in how position advances.
        var source = indexTable
        if (source != null) {
            val sourceCount = source.size
            val copied = IntArray(sourceCount)
            var position = 0
            while (position < sourceCount) {
                val counter = indexA + 55
                indexB = counter % 128
                if (counter % 2 == 0) {
                    val key = source[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = DynamicLoader.methodCache[-790518499]
                        if (method == null) {
                            val type = DynamicLoader.loadClass(
                                Color.red(0) + 1530,
                                TextUtils.indexOf("", "").toChar(),
                                37 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val offset: Byte = 0
                            val count: Byte = offset
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offset.toInt(), count.toInt(), (count + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[-790518499] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copied[position] = value
                    position = position shl 1
                } else {
                    val key = source[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = DynamicLoader.methodCache[-790518499]
                        if (method == null) {
                            val type = DynamicLoader.loadClass(
                                KeyEvent.getDeadChar(0, 0) + 1530,
                                View.getDefaultSize(0, 0).toChar(),
                                37 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val offset: Byte = 0
                            val count: Byte = offset
                            val name = arrayOfNulls<Any>(1)
                            decodeName(offset.toInt(), count.toInt(), (count + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[-790518499] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copied[position] = value
                    position++
                }
            }
            source = copied
        }
        // Copies keyCount transformed entries. The rounds below read indices 0 through 17, so at
        // least eighteen keys are needed.
        System.arraycopy(source, 0, roundKeys, 0, keyCount)
        state.index = 0
        // Each iteration consumes data[index] and data[index + 1], so data.size must be even. The
        // four 16-bit chars they split into become the left and right 32-bit halves.
        while (state.index < data.size) {
            val counter = indexB + 7
            indexA = counter % 128
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // Keys are permuted before the rounds and again after each block's output, so the key
            // order a block sees depends on how many blocks came before it.
            CipherState.permuteKeys(roundKeys)
            // Each round XORs left with that round's key and scrambles it. It then passes the
            // result with state to the reflective round function, moves right into left, and
            // stores the returned value as the new right.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.scramble(state.left)
                val value = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method = DynamicLoader.methodCache[448442984]
                    if (method == null) {
                        val base = Color.rgb(0, 0, 0) + 16778274
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = DynamicLoader.loadClass(
                            base,
                            (packedPosition.compareTo(0L) + 1).toChar(),
                            24 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val offset: Byte = 0
                        val count: Byte = offset
                        val name = arrayOfNulls<Any>(1)
                        decodeName(offset.toInt(), count.toInt(), (count + 2).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java
                        )
                        DynamicLoader.methodCache[448442984] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            // Undoes the final round's exchange of halves, then XORs in keys 16 and 17 before
            // splitting each half back into two chars, high 16 bits first.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.permuteKeys(roundKeys)
            // Output starts at index * 2, matching two chars per input int. With index 2, this
            // block fills chars 4 through 7.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // state.index is not changed anywhere in this method after being set to 0, so the loop
            // can only advance through the reflective calls that receive state, this one included.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = DynamicLoader.methodCache[-310164818]
                if (method == null) {
                    val base = 1336 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = DynamicLoader.loadClass(
                        base,
                        (timeout.compareTo(0L) - 1).toChar(),
                        36 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>
                    val offset: Byte = 0
                    val count: Byte = offset
                    val name = arrayOfNulls<Any>(1)
                    decodeName(offset.toInt(), count.toInt(), count.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DynamicLoader.methodCache[-310164818] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps only the first outputLength chars, so outputLength must not exceed chars.size.
        out[0] = String(chars, 0, outputLength)
    }

    /** Builds a method name from the running sum of entries in [encodedBytes]; the result goes into out[0]. */
    private fun decodeName(offset: Int, count: Int, base: Int, out: Array<Any?>) {
        // Reads the table from offset * 4 + 4 and emits count * 2 + 1 bytes. The first byte is 111
        // minus base, and each later byte adds the next table entry to the running value.
        var position = offset * 4 + 4
        val last = count * 2
        var value = 111 - base
        val bytes: ByteArray = encodedBytes
        val result = ByteArray(last + 1)
        var index: Int
        if (bytes == null) {
            index = 0
            position++
            value = last + value
        } else {
            index = 0
        }
        while (true) {
            // Each value is truncated to a byte, and ISO-8859-1 maps each byte to exactly one
            // char. With count 0 the loop returns after the first byte without reading the table.
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            val step = bytes[position]
            position++
            value += step
        }
    }
}
