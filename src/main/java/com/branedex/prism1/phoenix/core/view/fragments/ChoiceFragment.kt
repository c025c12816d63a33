/*
 * Shows a dialog that lets the user pick one string from a list and writes the pick into an
 * EditDetailObject's description, reporting the change to the host through DetailChangeListener.
 * newInstance packs the list and the detail into the arguments Bundle; onCreate reads them back,
 * onCreateView builds the list, search field and close control, and onTextChanged forwards typed
 * text to the adapter's filter. Before its normal setup, onCreate builds or reuses a state array
 * kept in a static field of a class obtained from ClassResolver, compares two slots of it, and on
 * a mismatch dispatches a ChecksumMismatchEvent, writes a report and throws. Companion helpers
 * rebuild member and class names from byte tables and cache each looked-up Method by an integer id
 * in ClassResolver.methodCache.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method
import common.ChecksumMismatchEvent
import common.ChoiceAdapter
import common.ChoiceDialogBinding
import common.ChoiceListConfig
import common.ClassResolver
import common.DecodeCursor
import common.KeyStreamCursor
import common.LayoutBindings
import common.SecurityEvent
import common.ShortDecodeState

// Runs a reflective call and rethrows the cause of a failure when there is one.
private inline fun <T> unwrapping(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // rethrowing its cause lets callers see the target's own exception; an exception with no
        // cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

/**
 * Implements TextWatcher itself, so onCreateView registers the fragment directly as the search
 * field's listener.
 */
class ChoiceFragment : BaseExpandedDialogFragment(), TextWatcher {

    companion object {
        /**
         * onCreate masks this seed to build decodeMemberName arguments: 62 and 0xef gives 46, and
         * 62 and 0xeb gives 42.
         */
        private const val MEMBER_NAME_SEED = 62

        private val nameTable = byteArrayOf()
        private val classNameTable = byteArrayOf()
        private val memberNameTable = byteArrayOf()
        /**
         * Set in the companion's init block; when non-null, decodeMasked first maps every char of
         * it through a looked-up one-int method before slicing.
         */
        private var maskedChars: CharArray? = null
        /**
         * decodeKeyed uses this both XORed with a fixed constant as the KeyStreamCursor.prepare
         * seed and unchanged as the third argument of its per-char method.
         */
        private var keyStreamSeed = 0L

        init {
            maskedChars = charArrayOf()
            keyStreamSeed = -7114078792711200538L
        }

        /**
         * A null choiceList leaves the list key out of the Bundle, so onCreate reads null and
         * onCreateView skips loading the adapter.
         */
        fun newInstance(
            choiceList: List<String>?,
            detail: EditDetailObject
        ): ChoiceFragment {
            val fragment = ChoiceFragment()
            val bundle = Bundle()
            choiceList?.let {
                bundle.putStringArrayList("choiceListKey", ArrayList(choiceList))
            }

            // The detail is stored under a key built at run time by ArgumentKeyDecoder and
            // interned; onCreate reads it back under a key from decodeKeyed, so the detail is
            // found only when both decoders produce the same string.
            bundle.putParcelable(ArgumentKeyDecoder.decode(-28, 0, 491483941, 0, 1154319223).intern(), detail)
            fragment.arguments = bundle
            return fragment
        }

        // Reflective lookups are cached by id in ClassResolver.methodCache.
        private fun checksumMethod(): Method {
            var method = ClassResolver.methodCache.get(1517736333) as Method?
            if (method == null) {
                val table = memberNameTable
                // The offsets handed to decodeMemberName are themselves read from memberNameTable,
                // so changing that table moves both the name bytes and these offsets.
                val first = (table[13] + 1).toByte()
                val second = (table[83] - 1).toByte()
                // Looks up a method taking two ints on the class from ClassResolver; callers
                // invoke it statically and cast its result to an Int key.
                method = (ClassResolver.resolve(491, '\u0000', 27) as Class<*>).getMethod(
                    decodeMemberName(first.toShort(), second.toInt(), (second - 4).toByte().toShort()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(1517736333, method)
            }
            return method!!
        }

        /**
         * Looks up a static method taking an object array and an int, cached under its own id;
         * callers pass a state array with a key from checksumMethod and cast the result to a new
         * state array.
         */
        private fun mixMethod(): Method {
            var method = ClassResolver.methodCache.get(-320092702) as Method?
            if (method == null) {
                method = (ClassResolver.resolve(2017, '\u0000', 35) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(-320092702, method)
            }
            return method!!
        }

        /**
         * One round: the first int of slot 9 goes to checksumMethod with a second argument of 0,
         * and the resulting key is passed with the whole array to mixMethod. Chaining rounds works
         * because each result again carries an IntArray in slot 9.
         */
        private fun mixState(state: Array<Any?>): Array<Any?> {
            val seed = (state[9] as IntArray)[0]
            return unwrapping {
                val key = checksumMethod().invoke(null, seed, 0) as Int
                mixMethod().invoke(null, state, key) as Array<Any?>
            }
        }

        /**
         * Writes length*4+1 bytes: the first is seed+98, and each later byte adds the next
         * nameTable byte, read from index 4-2*start onward, to a running value. With length 0, as
         * every call here passes, the loop returns after the first byte and the table is never
         * read.
         */
        private fun decodeName(start: Int, seed: Short, length: Byte): String {
            var index = 3 - start * 2
            var value = seed + 98
            val last = length * 4
            val out = ByteArray(last + 1)
            var pos = -1
            while (true) {
                pos++
                out[pos] = value.toByte()
                index++
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += nameTable[index]
            }
        }

        /**
         * Writes length+5 bytes starting from 119-seed, subtracting successive memberNameTable
         * bytes read from index 54-start onward; the bytes are read as ISO-8859-1, so each byte
         * becomes exactly one char.
         */
        private fun decodeMemberName(seed: Short, start: Int, length: Short): String {
            var index = 53 - start
            var value = 119 - seed
            val out = ByteArray(length + 5)
            val last = length + 4
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val step = memberNameTable[index]
                pos++
                value -= step
            }
        }

        /**
         * Output length is length*3+17, so even length 0 yields 17 chars. The first byte is
         * seed*38+73; each later byte is the previous value minus the table byte, read from
         * start*16+4 onward, minus 10.
         */
        private fun decodeClassName(seed: Byte, start: Short, length: Short): String {
            val size = length * 3 + 17
            var index = start * 16 + 4
            var value = seed * 38 + 73
            val out = ByteArray(size)
            var pos = 0
            out[pos] = value.toByte()
            pos++
            if (pos != size) {
                var step = classNameTable[index]
                while (true) {
                    value = value - step - 10
                    index++
                    out[pos] = value.toByte()
                    pos++
                    if (pos == size) {
                        break
                    }
                    step = classNameTable[index]
                }
            }
            return String(out, Charsets.ISO_8859_1)
        }

        /**
         * Builds a string in fixed steps: optionally remaps all of maskedChars, copies layout[1]
         * chars from offset layout[0], then per position uses the mask to choose one of two
         * two-int char methods, then rotates by layout[3], optionally reverses, and finally
         * subtracts layout[2] from each char. The steps run in this order, so changing the order
         * changes the result.
         */
        private fun decodeMasked(mask: ByteArray?, layout: IntArray, reverse: Boolean): String {
            val cursor = DecodeCursor()
            // layout supplies offset, length, shift and rotation in slots 0 to 3.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var source = maskedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val original = source[index]
                    mapped[index] = unwrapping {
                        var method = ClassResolver.methodCache.get(-480715033) as Method?
                        if (method == null) {
                            method = (ClassResolver.resolve(626, '\u0000', 23) as Class<*>).getMethod(
                                decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-480715033, method)
                        }
                        method!!.invoke(null, original.code) as Char
                    }
                    index++
                }
                source = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.position = 0
                // previous starts at char 0 and is then taken from the result rather than the
                // input, so each output char depends on every earlier output char.
                var previous = '\u0000'
                while (cursor.position < length) {
                    val target = cursor.position
                    val current = chars[cursor.position]
                    val last = previous
                    // A mask value of 1 picks the first method; any other value picks the second.
                    // Both receive the current input char and the previous output char.
                    if (mask[cursor.position].toInt() == 1) {
                        result[target] = unwrapping {
                            var method = ClassResolver.methodCache.get(127792138) as Method?
                            if (method == null) {
                                method = (ClassResolver.resolve(1160, 63950.toChar(), 20) as Class<*>).getMethod(
                                    decodeName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(127792138, method)
                            }
                            method!!.invoke(null, current.code, last.code) as Char
                        }
                    } else {
                        result[target] = unwrapping {
                            var method = ClassResolver.methodCache.get(1678834727) as Method?
                            if (method == null) {
                                method = (ClassResolver.resolve(1468, 38449.toChar(), 47) as Class<*>).getMethod(
                                    decodeName(0, 6, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1678834727, method)
                            }
                            method!!.invoke(null, current.code, last.code) as Char
                        }
                    }
                    previous = result[cursor.position]
                    // Advances the cursor.
                    unwrapping {
                        var method = ClassResolver.methodCache.get(-649221221) as Method?
                        if (method == null) {
                            method = (ClassResolver.resolve(452, '\u0000', 20) as Class<*>).getMethod(
                                decodeName(0, 8, 0), Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-649221221, method)
                        }
                        method!!.invoke(null, cursor, cursor)
                    }
                }
                chars = result
            }
            // Rotates left by rotation: for length 5 and rotation 2, split is 3, copy[0..1] lands
            // at chars[3..4] and copy[2..4] at chars[0..2], so abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so with the example above cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // shift only gates this step and is the same value as layout[2]; zero or negative
            // leaves the chars unchanged.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - layout[2]).toChar()
                    cursor.position++
                }
            }
            return String(chars)
        }

        /**
         * The first four chars of the prepared array form a repeating key. Each char from index 4
         * on is XORed with chars[position % 4], which stay untouched because writes start at index
         * 4. The XORed value, its offset past the header and keyStreamSeed then go to a looked-up
         * method whose Char result replaces it. For example, position 6 is XORed with chars[2] and
         * given offset 2. The returned string drops the four-char header.
         */
        private fun decodeKeyed(mode: Int, source: CharArray): String {
            val cursor = KeyStreamCursor()
            val chars = KeyStreamCursor.prepare(keyStreamSeed xor 0xea0fe37a34b88a35UL.toLong(), source, mode)
            cursor.position = 4
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val target = cursor.position
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = keyStreamSeed
                val decoded = unwrapping {
                    var method = ClassResolver.methodCache.get(1243873976) as Method?
                    if (method == null) {
                        method = (ClassResolver.resolve(99, '\u0000', 19) as Class<*>).getMethod("",
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1243873976, method)
                    }
                    method!!.invoke(null, mixed, offset, seed) as Char
                }
                chars[target] = decoded
                // Advances the cursor.
                unwrapping {
                    var method = ClassResolver.methodCache.get(-794985922) as Method?
                    if (method == null) {
                        method = (ClassResolver.resolve(1744, '\u0000', 22) as Class<*>).getMethod(
                            decodeName(0, 9, 0), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-794985922, method)
                    }
                    method!!.invoke(null, cursor, cursor)
                }
            }
            // The loop runs only when prepare returns more than four chars.
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * Rebuilds the argument key used by newInstance. decode gets a length from a looked-up two-int
     * method, falls back to table values when that method returns -1, then builds chars
     * cumulatively while walking a table backward.
     */
    private object ArgumentKeyDecoder {
        private const val MEMBER_NAME_SEED = 49
        /**
         * Table values, and tableOffset and lengthKey wherever they are used as numbers, are XORed
         * with this mask before use; in calls to lengthMethod those two are passed as stored.
         */
        private const val MASK = 0x69a3025d3bd0b23dL

        private val shortTable: ShortArray? = null
        private val memberNameTable = byteArrayOf()
        private val tableOffset = -2132619596
        private val lengthKey = 1003532813
        private val stepKey = -647741571
        private val byteTable: ByteArray? = byteArrayOf()

        /**
         * decode uses this method twice: with lengthSeed and lengthKey to get the length, and in
         * the table path with indexSeed and tableOffset to get a byteTable position.
         */
        private fun lengthMethod(): Method {
            var method = ClassResolver.methodCache.get(1093652749) as Method?
            if (method == null) {
                method = (ClassResolver.resolve(295, '\u0000', 16) as Class<*>).getMethod(
                    decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(1093652749, method)
            }
            return method!!
        }

        fun decode(lengthSeed: Int, addend: Short, stepSeed: Int, xorMask: Byte, indexSeed: Int): String {
            val state = ShortDecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length = unwrapping {
                lengthMethod().invoke(null, lengthSeed, lengthKeyValue) as Int
            }
            // A length of -1 means the real length must be read from a table; fromTable also moves
            // the later start index up by one.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable == 1) {
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        val original = bytes[index]
                        mapped[index] = unwrapping {
                            var method = ClassResolver.methodCache.get(360733321) as Method?
                            if (method == null) {
                                method = (ClassResolver.resolve(1892, '\u0000', 22) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(360733321, method)
                            }
                            method!!.invoke(null, original.toInt()) as Byte
                        }
                        index++
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val original = byteTable
                    val offsetKey = tableOffset
                    val position = unwrapping {
                        lengthMethod().invoke(null, indexSeed, offsetKey) as Int
                    }
                    // The unmasked table byte is narrowed to a byte and added to the unmasked
                    // lengthKey, then narrowed to a byte again, so the length stays within
                    // -128..127.
                    length = ((original!![position].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Same derivation as the byte path, but using shortTable and narrowing to
                    // short, so the length stays within the short range.
                    length = ((shortTable!![indexSeed + (tableOffset.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so decode returns an empty string.
            if (length > 0) {
                // Chars are read backward. For example, with length 3 in the table path,
                // sourceIndex starts at indexSeed+2 plus the unmasked tableOffset; two reads
                // follow, each decrementing it, after the first char that comes from the looked-up
                // method.
                val start = indexSeed + length - 2 + (tableOffset.toLong() xor MASK).toInt()
                val extra = if (fromTable != 0) 1 else 0
                state.sourceIndex = start + extra
                val stepKeyValue = stepKey
                val first = unwrapping {
                    var method = ClassResolver.methodCache.get(451210786) as Method?
                    if (method == null) {
                        // 49 and 7 is 1, so nameSeed is 1 and nameLength is 0, and
                        // decodeMethodName writes a single byte without reading its table.
                        val nameSeed = (MEMBER_NAME_SEED and 7).toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        method = (ClassResolver.resolve(1373, '\u0000', 21) as Class<*>).getMethod(
                            decodeMethodName(nameSeed.toInt(), nameLength.toInt(), nameLength.toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ClassResolver.methodCache.put(451210786, method)
                    }
                    // The method receives the state, stepSeed, stepKey and builder, and its return
                    // is cast back to StringBuilder; the first char appended is whatever
                    // state.current holds after the call.
                    method!!.invoke(null, state, stepSeed, stepKeyValue, builder)
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        mapped[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = mapped
                }
                // useBytes is 1 whenever byteTable is non-null, and selects byteTable over
                // shortTable for the loop.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (byteTable!![state.sourceIndex--].toLong() xor MASK).toInt().toByte()
                        // Each char is the previous char plus the narrowed (value + addend) XORed
                        // with xorMask, so one wrong table value shifts every later char.
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.sourceIndex--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Writes length*3+1 bytes starting from seed*4+97, subtracting memberNameTable bytes read
         * from start*4+4 onward; with length 0 only the first byte is written and the table is not
         * read.
         */
        private fun decodeMethodName(seed: Int, length: Int, start: Short): String {
            var value = seed * 4 + 97
            val last = length * 3
            var index = start * 4 + 4
            val out = ByteArray(last + 1)
            var pos = 0
            out[pos] = value.toByte()
            if (pos != last) {
                var step = memberNameTable[index]
                while (true) {
                    index++
                    value -= step
                    pos++
                    out[pos] = value.toByte()
                    if (pos == last) {
                        break
                    }
                    step = memberNameTable[index]
                }
            }
            return String(out, Charsets.ISO_8859_1)
        }
    }

    /**
     * Null until onCreateView inflates it, so every view access uses safe calls.
     */
    private var mediaView: ChoiceDialogBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; a choice made while it is null still updates detail
     * but reports to no one.
     */
    private var listener: EditDetailsFragment.DetailChangeListener? = null
    private var adapterHolder: ChoiceAdapter? = null

    /**
     * choiceList and detail are filled in onCreate from the arguments, which runs before
     * onCreateView reads them.
     */
    private var choiceList: List<String>? = null
    private var detail: EditDetailObject? = null

    override fun onCreateView(p0: LayoutInflater, p1: ViewGroup?, p2: Bundle?): View? {
        mediaView = LayoutBindings.inflate(p0, 2131558548, p1) as ChoiceDialogBinding?
        adapterHolder = ChoiceAdapter { selected: String ->
            detail?.let {
                it.description = selected
                listener?.onDetailChanged(detail)
                z_()
            }
        }
        // Marks the current description as selected so the adapter can show the existing value.
        adapterHolder?.selectedValue = detail?.description

        mediaView?.recyclerView?.setLayoutManager(
            (ChoiceListConfig(mediaView?.recyclerView?.context) as RecyclerView.LayoutManager))

        mediaView?.recyclerView?.setAdapter(

            adapterHolder as RecyclerView.Adapter<*>?)

        // Only onTextChanged does any work; the other two TextWatcher callbacks are empty.
        mediaView?.searchText?.addTextChangedListener(

            this)

        mediaView?.rootLayout?.findViewById<View>(  2131362142 )?.setOnClickListener { z_() }
        val list = choiceList
        if (list != null) {
            val adapter = adapterHolder
            if (adapter != null) {
                // visibleItems is cleared before allItems and visibleItems are refilled, so
                // reloading never duplicates entries.
                adapter.visibleItems.clear()
                adapter.allItems = list
                adapter.visibleItems.addAll(list)
                // A query already held by the adapter is reapplied before notifying, so the list
                // reopens filtered instead of showing every item.
                if (!TextUtils.isEmpty(adapter.query)) {
                    adapter.applyFilter(adapter.query)
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Returns null when inflation produced no binding.
        return mediaView?.rootLayout

    }

    
    override fun onAttach(p0: Context) {
        super.onAttach(p0)
        // The host Context must implement DetailChangeListener; otherwise attaching fails with a
        // ClassCastException whose message is a string resource formatted with the interface's
        // name.
        if (p0 is EditDetailsFragment.DetailChangeListener) {
            listener = p0
        } else {
            throw (ClassCastException((getString( 2131951830,
                EditDetailsFragment.DetailChangeListener::class.java.name))))
        }
    }

    
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    
    /**
     * Obtains a state array by reusing one held in a static field, or by building one from a seed
     * computed for this fragment and storing it with a stamp. When the first ints of slots 0 and 1
     * match, it runs three mixing rounds, calls super.onCreate, sets the style and reads the
     * arguments; otherwise it reports the mismatch and throws.
     */
    override fun onCreate(p0: Bundle?) {
        val table = memberNameTable
        val seedMask = MEMBER_NAME_SEED
        // A stored state is reused unless its stamp is -1 or older than allowed.
        val storedIsFresh = try {
            val holder = ClassResolver.resolve(491, '\u0000', 27) as Class<*>
            val stamp = holder.getField(
                decodeMemberName((seedMask and 0xef).toByte().toShort(), (-table[72]).toByte().toInt(), table[11].toShort())
            ).getLong(null)
            // A stamp of -1 always forces a rebuild.
            if (stamp == -1L) {
                false
            } else {
                val clock = Class.forName(decodeMasked(null, intArrayOf(), true))
                // Reuse requires stamp + 1976 to be at least the value returned by the clock
                // method. For example, a stamp of 1000 is reused at clock 2500 (2976 >= 2500) but
                // rebuilt at clock 3000.
                stamp + 1976L >= clock.getDeclaredMethod(decodeMasked(byteArrayOf(), intArrayOf(), true)).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any lookup or invoke failure becomes a bare RuntimeException with no cause or
            // message.
            throw RuntimeException()
        }
        val state: Array<Any?>
        if (storedIsFresh) {
            val holder = ClassResolver.resolve(491, '\u0000', 27) as Class<*>
            val fieldByte = table[6]
            val stored = holder.getField(
                decodeMemberName((fieldByte - 1).toByte().toShort(), table[58].toInt(), (fieldByte - 1).toByte().toShort())
            ).get(null)
            state = unwrapping {
                // The stored array is mixed once with a key built from -2085822353, the same
                // constant passed when a fresh array is built.
                val key = checksumMethod().invoke(null, -2085822353, 0) as Int
                mixMethod().invoke(null, stored, key) as Array<Any?>
            }
        } else {
            val checksumClass = Class.forName(
                decodeMasked(byteArrayOf(0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0), intArrayOf(), false))
            // The seed comes from a static method that receives this fragment as its Any argument.
            val seed = checksumClass.getMethod(
                decodeMasked(byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1), intArrayOf(), true),
                Any::class.java).invoke(null, this) as Int
            state = unwrapping {
                var method = ClassResolver.methodCache.get(27057028) as Method?
                if (method == null) {
                    val nameByte = (table[6] - 1).toByte()
                    method = (ClassResolver.resolve(491, '\u0000', 27) as Class<*>).getMethod(
                        decodeMemberName((seedMask and 0xeb).toByte().toShort(), nameByte.toInt(),
                            (nameByte.toInt() or 0x27).toByte().toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(27057028, method)
                }
                // Builds the fresh state from the seed, 0 and -2085822353.
                method!!.invoke(null, seed, 0, -2085822353) as Array<Any?>
            }
            // Stores the new state in the same field the reuse path reads, so a later onCreate can
            // reuse it while its stamp stays fresh.
            val fieldByte = table[6]
            (ClassResolver.resolve(491, '\u0000', 27) as Class<*>).getField(
                decodeMemberName((fieldByte - 1).toByte().toShort(), table[58].toInt(), (fieldByte - 1).toByte().toShort())
            ).set(null, state)
            // The stamp is written after the state, so a failing clock lookup leaves the new state
            // paired with the previous stamp.
            val now = try {
                val clock = Class.forName(decodeMasked(null, intArrayOf(), true))
                clock.getDeclaredMethod(decodeMasked(byteArrayOf(), intArrayOf(), true)).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            (ClassResolver.resolve(491, '\u0000', 27) as Class<*>).getField(
                decodeMemberName((seedMask and 0xef).toByte().toShort(), (-table[72]).toByte().toInt(), table[11].toShort())
            ).set(null, now)
        }
        // Only the first int of each slot is compared.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // Each round takes its seed from slot 9 of the previous result, and only the fourth
            // array is used afterwards.
            val second = mixState(state)
            val third = mixState(second)
            val fourth = mixState(third)
            // super.onCreate runs only on the matching path; the mismatch path always ends in a
            // throw.
            super.onCreate(p0)
            // Derives the dialog style from the final state; the result is STYLE_NORMAL.
            val value = (fourth[9] as IntArray)[0]
            val square = value * value
            val scaled = -(1131119673 * value)
            val sum = (square xor scaled) + ((square and scaled) shl 1) - (-(value * -243308315)).inv() - 1
            val mixed = (sum xor 0xa19e23e1.toInt()) + ((0xa19e23e1.toInt() and sum) shl 1)
            val high = mixed shr 28
            val highAdjusted = (((high or 0xffffffe1.toInt()) shl 1) - (high xor 0xffffffe1.toInt())) / 16 + 1
            val middle = mixed shr 17
            val middleAdjusted = (((0xffff0001.toInt() or middle) shl 1) - (middle xor 0xffff0001.toInt())) / 32768
            val combined = -(((mixed and highAdjusted) + (highAdjusted or mixed)) xor
                    (((middleAdjusted or 1) shl 1) - (middleAdjusted xor 1)))
            val shifted = (combined xor 3) + ((combined and 3) shl 1)
            val top = shifted shr 19
            val topAdjusted = (((top or 0xffffc001.toInt()) shl 1) - (top xor 0xffffc001.toInt())) / 8192
            val incremented = (topAdjusted xor 1) + ((topAdjusted and 1) shl 1)
            setStyle(0 / ((-((incremented xor 1) + ((incremented and 1) shl 1)) and shifted) * 708), 2132017453)
            choiceList = arguments?.getStringArrayList("choiceListKey")
            val args = arguments
            detail = if (args != null) {
                // From API 33 the typed getParcelable is used; older releases use the untyped
                // call, and the safe cast yields null for any other type.
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getParcelable(decodeKeyed(1, charArrayOf()).intern(), EditDetailObject::class.java)
                } else {
                    args.getParcelable<Parcelable>(decodeKeyed(1, charArrayOf()).intern()) as? EditDetailObject
                }
            } else {
                null
            }
            return
        }
        // Slots 2 to 8 must hold Strings, or these casts throw before anything is reported.
        val report = ArrayList<String>()
        report.add(state[2] as String)
        report.add(state[3] as String)
        report.add(state[4] as String)
        report.add(state[5] as String)
        report.add(state[6] as String)
        report.add(state[7] as String)
        report.add(state[8] as String)
        val event = ChecksumMismatchEvent(actual, expected, 1)
        unwrapping {
            val classTable = classNameTable
            val first = classTable[15]
            val second = (first - 1).toByte()
            // Both the dispatcher's class name and its method name come from decodeClassName,
            // seeded by classNameTable[15]; the method is invoked statically with the event.
            val dispatcher = Class.forName(decodeClassName(first, second.toShort(), second.toShort()))
            val again = classTable[15]
            dispatcher.getMethod(decodeClassName((again - 1).toByte(), again.toShort(), again.toShort()),
                SecurityEvent::class.java).invoke(null, event)
        }
        // The state is mixed once before reporting and once more after it; the second result is
        // not kept.
        val mixedState = mixState(state)
        // The low 32 bits hold actual XOR expected and bit 32 is always set. For example, actual 5
        // and expected 3 give 0x100000006.
        val reportId = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
        // The reporter comes from a no-argument static method, and write is then called on that
        // instance with a fixed code, the id, the report list and the label.
        val reporter = unwrapping {
            var method = ClassResolver.methodCache.get(1066749325) as Method?
            if (method == null) {
                method = (ClassResolver.resolve(2217, '\u0000', 30) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                ClassResolver.methodCache.put(1066749325, method)
            }
            method!!.invoke(null)
        }
        val label = BaseActivity.reportLabel()
        unwrapping {
            var method = ClassResolver.methodCache.get(-874641368) as Method?
            if (method == null) {
                method = (ClassResolver.resolve(2179, '\u0000', 38) as Class<*>).getMethod("write",
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java, String::class.java)
                ClassResolver.methodCache.put(-874641368, method)
            }
            method!!.invoke(reporter, 1713840071, reportId, report, label)
        }
        mixState(mixedState)
        // The message is the value from slot 0, so onCreate never completes after a mismatch.
        throw RuntimeException(actual.toString())
    }

    override fun afterTextChanged(p0: Editable) {
    }

    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Each change in the search text is passed to the adapter's filter; if the adapter or its
     * filter is null, the text is ignored.
     */
    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        adapterHolder?.filter?.filter(p0)
    }
}
