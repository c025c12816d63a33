/*
 * Serves as the sentinel head of a circular node list: it reports itself as active, returns itself
 * as its list, and renders its entries as text. describe walks from the head through the
 * ListNode.NEXT updater, finishing any PendingOp it finds before reading again, and prints only
 * EntryNode items. toString uses that rendering only when DebugMode is on, with a label built by
 * decodeString, which relies on decodeName and ReflectionCache to find the character transforms it
 * calls. The companion counters flow, toggle, decodeFlow and decodeToggle are shared by every
 * instance and rewritten on each call.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Extends ListHead so the sentinel itself is the head node that the other nodes link back to, and
 * meets ListState through isActive and getList.
 */
class SentinelList : ListHead(), ListState {

    /**
     * Builds text of the form List{str}[a, b], with str placed as given; when no EntryNode lies
     * between the head and its return to the head, the result is List{str}[].
     */
    fun describe(str: String): String {
        2 % 2
        val sb = StringBuilder("List{")
        sb.append(str)
        sb.append("}[")
        val head: ListHead = this
        val updater = ListNode.NEXT
        // Repeats until the head's next slot holds a real node rather than a PendingOp, then
        // renders in one pass and returns.
        while (true) {
            val current = updater.get(head)
            var first = true
            if (current !is PendingOp) {
                // flow and toggle are companion counters shared by all instances and kept in
                // 0..127 by the % 128; the parity results here are not used.
                val step = flow + 31
                toggle = step % 128
                step % 2
                var node = current as ListNode
                // The list is circular, so the walk ends on coming back to the sentinel; nodes
                // that are not EntryNode are passed over without output.
                while (node != head) {
                    if (node is EntryNode) {
                        // first keeps the separator only between entries, so a single entry gives
                        // List{str}[a] with no comma.
                        if (first) {
                            val firstStep = flow + 3
                            toggle = firstStep % 128
                            firstStep % 2
                            first = false
                        } else {
                            sb.append(", ")
                            val nextStep = toggle + 59
                            flow = nextStep % 128
                            nextStep % 2
                        }
                        sb.append(node)
                    }
                    node = node.nextNode()
                }
                return sb.append("]").toString()
            }
            // A PendingOp in the head's next slot is finished through write(head), and the loop
            // then reads the slot again, so rendering never starts from an unfinished link.
            current.write(head)
        }
    }

    override fun toString(): String {
        2 % 2
        val text: String
        // Outside debug mode the inherited toString is used and no decoding happens.
        if (DebugMode.isEnabled()) {
            val step = flow + 117
            toggle = step % 128
            step % 2
            val mask = byteArrayOf(1, 0, 1, 1, 1, 1)
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decodeString hands its result back through out[0] instead of returning it, so the
            // cast on the next line reads that slot.
            decodeString(mask, false, params, out)
            // The decoded label is interned before it is passed to describe as the text inside the
            // braces.
            text = describe((out[0] as String).intern())
            val nextStep = toggle + 9
            flow = nextStep % 128
            nextStep % 2
        } else {
            text = super.toString()
        }
        return text
    }

    /**
     * Returns true whenever it completes, so the sentinel is treated as an active state by callers
     * of ListState.
     */
    override fun isActive(): Boolean {
        2 % 2
        val step = toggle + 87
        val wrapped = step % 128
        flow = wrapped
        step % 2
        val nextStep = wrapped + 105
        toggle = nextStep % 128
        if (nextStep % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return true
    }

    /**
     * The sentinel is its own list, so a caller holding it as a ListState gets the same object
     * back.
     */
    override fun getList(): SentinelList {
        2 % 2
        val step = toggle + 59
        flow = step % 128
        if (step % 2 != 0) {
            5 / 0
        }
        return this
    }

    companion object {
        /**
         * nameTable holds the byte steps that decodeName adds up; charTable holds the source chars
         * that decodeString maps and slices.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 198
        /**
         * decodeFlow and decodeToggle are counters kept in 0..127 whose parity picks between
         * branches inside decodeString.
         */
        private var decodeFlow = 0
        private var decodeToggle = 1
        private var flow = 0
        private var toggle = 1
        private var charTable: CharArray? = charArrayOf()

        // Decodes a string from the shared character table; mask, reverse and params select the transforms.
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            2 % 2
            // cursor carries the index through the mask and reverse loops; in the mask loop it
            // moves only through the reflective call at the end of each pass.
            val cursor = DecodeCursor()
            // params needs at least four values: offset and count choose the slice of the mapped
            // table, shift is applied to each char, and rotation moves chars left.
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = charTable
            // When charTable is set, each char goes through a one-argument static method found by
            // reflection, and the mapped copy replaces the table for this call only; charTable
            // itself is not changed.
            if (chars != null) {
                val step = decodeToggle + 23
                decodeFlow = step % 128
                val length: Int
                val mapped: CharArray
                if (step % 2 != 0) {
                    length = chars.size
                    mapped = CharArray(length)
                } else {
                    length = chars.size
                    mapped = CharArray(length)
                }
                for (index in 0 until length) {
                    val source = chars[index]
                    val value: Char
                    try {
                        // Each method is looked up once under an int key in
                        // ReflectionCache.methods and reused for later chars and later calls.
                        var method = ReflectionCache.methods.get(-480715033)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 626,
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                23 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-480715033, method)
                        }
                        value = (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // A reflective failure is rethrown as its cause when it has one, so the
                        // target method's own exception reaches the caller rather than the
                        // wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                chars = mapped
            }
            // count chars starting at offset are copied; if offset plus count runs past the mapped
            // table, arraycopy throws.
            var result = CharArray(count)
            System.arraycopy(chars, offset, result, 0, count)
            // Each output char depends on its source char and on the previous output char, so the
            // mask pass must run in order from index 0; previous starts as the zero char.
            if (mask != null) {
                val masked = CharArray(count)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < count) {
                    // A mask byte of 1 selects one two-argument transform and any other value
                    // selects another; mask must be at least count long.
                    if (mask[cursor.index].toInt() == 1) {
                        val step = decodeFlow + 5
                        decodeToggle = step % 128
                        if (step % 2 == 0) {
                            val position = cursor.index
                            val current = result[cursor.index]
                            val value: Char
                            try {
                                var method = ReflectionCache.methods.get(127792138)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        1159 - TextUtils.lastIndexOf("", '0'),
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 63950).toChar(),
                                        19 - TextUtils.lastIndexOf("", '0', 0)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, zero.toInt(), (zero + 1).toByte(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(127792138, method)
                                }
                                value = (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                            79 / 0
                        } else {
                            val position = cursor.index
                            val current = result[cursor.index]
                            val value: Char
                            try {
                                var method = ReflectionCache.methods.get(127792138)
                                if (method == null) {
                                    val classIndex = View.MeasureSpec.getSize(0) + 1160
                                    val classKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 63950).toChar()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val owner = ReflectionCache.loadClass(
                                        classIndex,
                                        classKey,
                                        21 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, zero.toInt(), (zero + 1).toByte(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(127792138, method)
                                }
                                value = (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = value
                        }
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methods.get(1678834727)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val classIndex = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1467
                                val classKey = (-16738767 - Color.rgb(0, 0, 0)).toChar()
                                val length = PointF.length(0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(
                                    classIndex,
                                    classKey,
                                    47 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toInt(), (zero.toInt() or 6).toByte(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1678834727, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // previous is read from masked, so each transformed result, not each input,
                    // feeds into the next char.
                    previous = masked[cursor.index]
                    // Advances the cursor reflectively.
                    try {
                        // The loop has no increment of its own; cursor.index advances only through
                        // this reflective call, which receives cursor as both arguments.
                        var method = ReflectionCache.methods.get(-649221221)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                View.getDefaultSize(0, 0) + 452,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                68 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), (zero.toInt() or 8).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-649221221, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextStep = decodeToggle + 111
                    decodeFlow = nextStep % 128
                    nextStep % 2
                }
                result = masked
            }
            // In the odd-step branch the chars rotate left by rotation: with count 5 and rotation
            // 2, abcde becomes cdeab, as split 3 receives the first two chars at the end; rotation
            // above count makes arraycopy throw.
            if (rotation > 0) {
                val step = decodeFlow + 73
                decodeToggle = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(count)
                    System.arraycopy(result, 1, copy, 1, count)
                    System.arraycopy(copy, 0, result, count shr rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, count * rotation)
                } else {
                    val copy = CharArray(count)
                    System.arraycopy(result, 0, copy, 0, count)
                    val split = count - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            // Slot i takes result[count - 1 - i], so with count 3 the chars abc become cba.
            if (reverse) {
                val reversed = CharArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    val step = decodeFlow + 81
                    decodeToggle = step % 128
                    step % 2
                    reversed[cursor.index] = result[count - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // In the odd-step branch each char is lowered by params[2], the same value as shift,
            // and the index moves by one, so shift 2 turns e into c.
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= count) {
                        break
                    }
                    val step = decodeFlow + 79
                    decodeToggle = step % 128
                    if (step % 2 == 0) {
                        result[cursor.index] = result[cursor.index] + params[2]
                        next = cursor.index shl 1
                        continue
                    }
                    result[cursor.index] = result[cursor.index] - params[2]
                    next = cursor.index + 1
                }
            }
            // The final chars are returned through out[0] as a new String.
            out[0] = String(result)
        }

        // Builds a member name from the byte table; each byte is taken as a char with a zero high byte.
        private fun decodeName(start: Byte, length: Int, seed: Byte, out: Array<Any?>) {
            // The running value starts at seed + 98 and grows by one nameTable entry per step, and
            // its low byte is stored after each step; the name has length * 4 + 1 chars.
            var value = seed + 98
            // position starts at 3 - start * 4 and is raised before each read, so the first entry
            // added is at index 4 - start * 4, which is index 4 when start is 0.
            var position = 3 - start * 4
            val table = nameTable
            val last = length * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            // With a null table the starting value is raised by last; the table is read only when
            // length is above zero.
            if (table == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                // With length 0, last is 0 and the loop stops after storing the first byte, so the
                // name is one char and the table is never read.
                if (index == last) {
                    // Masking with 0xff keeps each char in 0..255, so negative bytes do not turn
                    // into high chars.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += table!![position]
            }
        }
    }
}
