/*
 * Supplies a paged list of question screens, one per item. size reports the item count, and get
 * builds the screen for a position by matching the item's question type against a set of
 * hash-keyed cases, falling back to an input-type screen. getItemId and contains both derive ids
 * through the same QuestionItem.dispatch call, so they agree for the same item. addModule splices
 * a batch of questions into the list after dropping older children of the same parent. The
 * companion object holds counters shared by all instances and helpers that build the comparison
 * strings at runtime through reflective methods cached in ReflectionCache.methods.
 */
package app

import o.ReflectionCache

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionCompleteIncompleteFragment
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionDoneFragment
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionGoodFairPoorFragment
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionInputTypeFragment
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionMultiSelectFragment
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionPassFailFragment
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionRattingFragment
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionYesNoFragment
import java.lang.reflect.Method

/**
 * Pages of inspection questions; each page is a fragment chosen by the question's type.
 */
class QuestionPagerAdapter(
    fragment: BaseFragment,
    private var items: MutableList<QuestionItem>,
) : FragmentListAdapter(fragment) {

    /**
     * Returns the current number of questions; the counter updates around it do not affect the
     * result.
     */
    override fun size(): Int {
        val pad = 2 % 2
        // Each counter update stores its sum modulo 128, so the counters stay within 0..127; for
        // example, flopCounter 1 gives step 34 and flipCounter 34.
        val step = flopCounter + 33
        flipCounter = step % 128
        val parity = step % 2
        val size = items.size
        val step2 = flipCounter + 73
        flopCounter = step2 % 128
        val parity2 = step2 % 2
        return size
    }

    /**
     * Builds the page for one position. An out-of-range position throws from the list lookup. Each
     * case compares the hash code of the type first, as a cheap filter, and then checks full
     * equality against a string built at runtime. When the hash matches but the strings differ,
     * the when block ends without returning, and control reaches the input-type fallback at the
     * bottom.
     */
    override fun get(position: Int): BaseFragment {
        val pad = 2 % 2
        val item = items[position]
        // A null question type skips every case and goes straight to the fallback page.
        val type = item.questionType()
        if (type != null) {
            val step = flopCounter + 79
            flipCounter = step % 128
            if (step % 2 != 0) {
                type.hashCode()
                throw NullPointerException()
            }
            // Kotlin's when on an Int compares against each constant in turn, and only the first
            // matching branch runs.
            when (type.hashCode()) {
                -1736559337 -> {
                    val bytes = byteArrayOf()
                    // The offset is derived from a platform value shifted right by 24 and is
                    // passed to decodeChars, which adds it to each byte before indexing the
                    // alphabet.
                    val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(bytes, null, offset, null, out)
                    // Kotlin's == calls equals, so the match depends on content; intern only
                    // returns the pooled instance of the decoded string.
                    if (type == (out[0] as String).intern()) {
                        // This screen is also chosen by another type in the last case of the when
                        // block.
                        return QuestionMultiSelectFragment.newInstance(item, position)
                    }
                }

                -1496141565 -> {
                    val bytes = byteArrayOf()
                    val offset = 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(bytes, null, offset, null, out)
                    if (type == (out[0] as String).intern()) {
                        val step2 = flipCounter + 121
                        flopCounter = step2 % 128
                        val page: BaseFragment
                        if (step2 % 2 == 0) {
                            page = QuestionGoodFairPoorFragment.newInstance(item, position)
                            val trap = 67 / 0
                        } else {
                            page = QuestionGoodFairPoorFragment.newInstance(item, position)
                        }
                        val step3 = flipCounter + 11
                        flopCounter = step3 % 128
                        val parity3 = step3 % 2
                        return page
                    }
                }

                -1158412457 -> {
                    // decodeString adds base to each input char, rotates the result left by
                    // rotation places and then reverses it when the flag is true. The three values
                    // here come from platform calls on empty or zero arguments.
                    val base = MotionEvent.axisFromString("") + 144
                    val length = 18 - TextUtils.getOffsetBefore("", 0)
                    val rotation = 5 - Gravity.getAbsoluteGravity(0, 0)
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(base, length, false, rotation, chars, out)
                    if (type == (out[0] as String).intern()) {
                        // This is the only case that yields the complete/incomplete screen.
                        return QuestionCompleteIncompleteFragment.newInstance(item, position)
                    }
                }

                -1037393267 -> {
                    // Here the reverse flag is true, so the decoded chars are also reversed after
                    // the rotation.
                    val base = 144 - TextUtils.lastIndexOf("", '0', 0)
                    val length = 26 - TextUtils.getCapsMode("", 0, 0)
                    val rotation = View.combineMeasuredStates(0, 0) + 9
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(base, length, true, rotation, chars, out)
                    if (type == (out[0] as String).intern()) {
                        // The pass/fail screen is also reached from a second case further down.
                        return QuestionPassFailFragment.newInstance(item, position)
                    }
                }

                -1034364087 -> {
                    // elapsedRealtimeNanos counts from boot and is positive, so compareTo(0L)
                    // gives 1. That makes length 7 - 1 = 6 and rotation 1 + 2 = 3.
                    val base = TextUtils.lastIndexOf("", '0', 0) + 145
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val length = 7 - elapsedRealtimeNanos.compareTo(0L)
                    val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                    val rotation = elapsedRealtimeNanos1.compareTo(0L) + 2
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(base, length, false, rotation, chars, out)
                    if (type == (out[0] as String).intern()) {
                        // Several distinct type strings lead to the input-type screen, and the
                        // same screen is also the default when no case matches.
                        return QuestionInputTypeFragment.newInstance(item, position)
                    }
                }

                -938102371 -> {
                    val bytes = byteArrayOf()
                    val maxVolume = AudioTrack.getMaxVolume()
                    // The nested ifs map the sign of getMaxVolume to 1, 0 or -1, so the offset is
                    // one of 127, 128 or 129.
                    val offset = 128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(bytes, null, offset, null, out)
                    if (type == (out[0] as String).intern()) {
                        return QuestionRattingFragment.newInstance(item, position)
                    }
                }

                -891985903 -> {
                    val base = 145 - MotionEvent.axisFromString("")
                    val length = 6 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    // The sign of the packed position is negated, so a positive packed value gives
                    // a rotation of -1. Any rotation that is not positive makes decodeString skip
                    // the rotate step.
                    val rotation = -packedPositionForChild.compareTo(0L)
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(base, length, true, rotation, chars, out)
                    if (type == (out[0] as String).intern()) {
                        return QuestionInputTypeFragment.newInstance(item, position)
                    }
                }

                3076014 -> {
                    val bytes = byteArrayOf()
                    // The shift right by 16 keeps only the high bits of the velocity, which a
                    // small value leaves at zero; in that case the offset is 127.
                    val offset = 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(bytes, null, offset, null, out)
                    if (type == (out[0] as String).intern()) {
                        return QuestionInputTypeFragment.newInstance(item, position)
                    }
                }

                3089282 -> {
                    // Color.blue(0) extracts the low byte of 0, which is 0, so base is 141.
                    val base = 141 - Color.blue(0)
                    // The touch slop shifted right by 8 is 0 for any slop below 256, which gives a
                    // length of 4.
                    val length = (ViewConfiguration.getTouchSlop() shr 8) + 4
                    val rotation = 4 - KeyEvent.normalizeMetaState(0)
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(base, length, true, rotation, chars, out)
                    if (type == (out[0] as String).intern()) {
                        // This is the only case that yields the done screen.
                        return QuestionDoneFragment.newInstance(item, position)
                    }
                }

                114868968 -> {
                    val bytes = byteArrayOf()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // Because elapsedRealtimeNanos is positive, compareTo gives 1 and the offset
                    // is 127.
                    val offset = 128 - elapsedRealtimeNanos.compareTo(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(bytes, null, offset, null, out)
                    if (type == (out[0] as String).intern()) {
                        val step2 = flipCounter + 61
                        flopCounter = step2 % 128
                        val page: BaseFragment
                        if (step2 % 2 == 0) {
                            page = QuestionYesNoFragment.newInstance(item, position)
                            val trap = 78 / 0
                        } else {
                            page = QuestionYesNoFragment.newInstance(item, position)
                        }
                        val step3 = flipCounter + 99
                        flopCounter = step3 % 128
                        if (step3 % 2 == 0) {
                            throw NullPointerException()
                        }
                        return page
                    }
                }

                363387971 -> {
                    val bytes = byteArrayOf()
                    // The pressed-state duration shifted right by 16 is 0 for durations below
                    // 65536, which leaves the offset at 127.
                    val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(bytes, null, offset, null, out)
                    if (type == (out[0] as String).intern()) {
                        return QuestionInputTypeFragment.newInstance(item, position)
                    }
                }

                575402001 -> {
                    val maxVolume = AudioTrack.getMaxVolume()
                    // The sign of the maximum volume is turned into -1, 0 or 1 and added to 144,
                    // so base is 143, 144 or 145.
                    val base = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 144
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val length = packedPositionForGroup.compareTo(0L) + 8
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // ViewConfiguration.getZoomControlsTimeout returns a Long, so compareTo(0L)
                    // gives its sign, and rotation ranges from 8 to 10.
                    val rotation = 9 - zoomControlsTimeout.compareTo(0L)
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(base, length, false, rotation, chars, out)
                    if (type == (out[0] as String).intern()) {
                        return QuestionInputTypeFragment.newInstance(item, position)
                    }
                }

                1216465583 -> {
                    val bytes = byteArrayOf()
                    // Thread priorities run from -20 to 19, so adding 20 gives 0..39. Shifting
                    // that right by 6 yields 0, which fixes the offset at 127.
                    val offset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(bytes, null, offset, null, out)
                    if (type == (out[0] as String).intern()) {
                        return QuestionPassFailFragment.newInstance(item, position)
                    }
                }

                1935341026 -> {
                    // Color.rgb(0, 0, 0) packs an opaque alpha channel into 0xFF000000, which is
                    // -16777216 as an Int. Adding 16777359 gives a base of 143.
                    val base = Color.rgb(0, 0, 0) + 16777359
                    val length = 16 - Gravity.getAbsoluteGravity(0, 0)
                    val rotation = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(base, length, true, rotation, chars, out)
                    if (type == (out[0] as String).intern()) {
                        return QuestionMultiSelectFragment.newInstance(item, position)
                    }
                }
            }
        }
        // This is the default page for a null type, an unmatched hash, or a hash match whose
        // string differs.
        return QuestionInputTypeFragment.newInstance(item, position)
    }

    /**
     * Derives the stable id of a position by passing the item, wrapped in a one-element array, to
     * QuestionItem.dispatch along with its identity hash. The result must be a Long, or the cast
     * throws. An out-of-range position throws from the list lookup.
     */
    override fun getItemId(position: Int): Long {
        val pad = 2 % 2
        val step = flopCounter + 89
        flipCounter = step % 128
        val parity = step % 2
        val args = arrayOfNulls<Any>(1)
        val item = items[position]
        args[0] = item
        val identityHashCode = System.identityHashCode(item)
        val itemId: Long
        if (parity != 0) {
            itemId = QuestionItem.dispatch(args, 244183907, -244183902, identityHashCode) as Long
            val trap = 25 / 0
        } else {
            itemId = QuestionItem.dispatch(args, 244183907, -244183902, identityHashCode) as Long
        }
        val step2 = flipCounter + 61
        flopCounter = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
        return itemId
    }

    /**
     * Scans the items linearly and recomputes each id with the same dispatch call that getItemId
     * uses, so an id returned by getItemId is found while its item remains in the list. An empty
     * list gives false. The scan stops at the first matching id.
     */
    override fun contains(itemId: Long): Boolean {
        val pad = 2 % 2
        val step = flipCounter + 75
        flopCounter = step % 128
        val parity = step % 2
        var found: QuestionItem? = null
        val iterable: Iterable<QuestionItem> = items
        if (parity == 0) {
            iterable.iterator()
            throw NullPointerException()
        }
        val iterator = iterable.iterator()
        // The loop leaves either when the iterator is exhausted, with found still null, or right
        // after the first match.
        while (true) {
            if (!iterator.hasNext()) {
                val step2 = flopCounter + 1
                flipCounter = step2 % 128
                val parity2 = step2 % 2
                break
            }
            val args = arrayOfNulls<Any>(1)
            val next = iterator.next()
            args[0] = next
            // When an item's id differs from the one requested, the loop moves on to the next item
            // without recording anything.
            if ((QuestionItem.dispatch(args, 244183907, -244183902, System.identityHashCode(next)) as Long) != itemId) {
                continue
            }
            val step2 = flopCounter + 105
            flipCounter = step2 % 128
            val parity2 = step2 % 2
            found = next
            break
        }
        return found != null
    }

    /**
     * Replaces the questions of [update]'s parent with its questions, inserted after its position.
     */
    fun addModule(update: QuestionListUpdate) {
        // Removal must happen before insertion. Removing the old children shifts the remaining
        // indices, and update.position + 1 is then applied to the shortened list. That index must
        // not exceed the new size, or addAll throws.
        val pad = 2 % 2
        val step = flipCounter + 11
        flopCounter = step % 128
        val parity = step % 2
        val removeByName = removeItems(update.parentId)
        // addAll returns true only when update.questions is non-empty, so an empty batch counts as
        // no insertion.
        val removeByName2 = items.addAll(update.position + 1, update.questions)
        if (removeByName || removeByName2) {
            // The change is signalled only when the removal or the insertion actually altered the
            // list.
            ListChangeNotifier.notifyChanged()
            val step2 = flipCounter + 91
            flopCounter = step2 % 128
            val parity2 = step2 % 2
        }
        val step3 = flipCounter + 91
        flopCounter = step3 % 128
        val parity3 = step3 % 2
    }

    /**
     * Removes every question whose parent id equals [key].
     *
     * @return `true` if any question was removed.
     */
    private fun removeItems(key: String): Boolean {
        // removeIf tests every element and drops each one whose parentId() equals key. A null
        // parentId never equals the non-null key, so those items are kept.
        val pad = 2 % 2
        // The result is true when at least one element was removed, and it feeds the change check
        // in addModule.
        val removed = items.removeIf { module -> module.parentId() == key }
        val step = flipCounter + 99
        flopCounter = step % 128
        val parity = step % 2
        return removed
    }

    companion object {
        /**
         * This empty array is the byte table that decodeMethodName reads after the first byte it
         * produces.
         */
        private val EMPTY_BYTES = byteArrayOf()
        private val seedKey = 198

        // Opaque counters; their parity never changes the path taken.
        private var cipherFlip = 0
        /**
         * Separate counters serve the decoding helpers, while flipCounter and flopCounter serve
         * the adapter methods. All of them are static, so every adapter shares them.
         */
        private var cipherFlop = 1
        private var flipCounter = 0
        private var flopCounter = 1

        /**
         * Passed as the second int argument to the cached reflective char method in decodeString.
         */
        private var keyMix = -639442160
        /**
         * decodeChars indexes into this alphabet. Each call maps it into a local copy, so the
         * field itself is never replaced.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()
        /**
         * decodeChars converts this key through a reflective int method, and the result is
         * subtracted from every decoded char.
         */
        private var charOffsetKey = -855985570
        /**
         * Both flags are private and never reassigned here. Because useByteInput is checked first,
         * decodeChars always returns from its byte branch.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Ignores tag, mask and stamp and hands args straight to invokeMatcher. The array must
         * therefore hold a Function1 at index 0 and its argument at index 1.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, tag: Int, mask: Int, stamp: Int): Any {
            return invokeMatcher(args)
        }

        @JvmStatic
        fun matches(function: Function1<Any?, *>, item: Any?): Boolean {
            // Packs the predicate and the item into the array layout that dispatch expects, then
            // casts the returned value back to Boolean.
            return dispatch(arrayOf(function, item), 1677607447, -1677607447, System.currentTimeMillis().toInt()) as Boolean
        }

        private fun applyMatcher(function: Function1<Any?, *>, item: Any?): Boolean {
            val pad = 2 % 2
            val step = flipCounter + 97
            flopCounter = step % 128
            val parity = step % 2
            // A predicate that returns null or a non-Boolean value makes this cast throw.
            val result = function.invoke(item) as Boolean
            val step2 = flopCounter + 123
            flipCounter = step2 % 128
            val parity2 = step2 % 2
            return result
        }

        private fun invokeMatcher(args: Array<Any?>): Any {
            // This is an unchecked cast, so a wrong element type fails only when the function is
            // later invoked.
            val function = args[0] as Function1<Any?, *>
            val item = args[1]
            val pad = 2 % 2
            val step = flipCounter + 75
            flopCounter = step % 128
            val parity = step % 2
            val result = applyMatcher(function, item)
            val step2 = flipCounter + 97
            flopCounter = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(
            base: Int,
            length: Int,
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            out: Array<Any?>,
        ) {
            val pad = 2 % 2
            // The cursor carries the loop index and the rotation amount, and it is handed to a
            // reflective helper on every pass.
            val cursor = CharCursor()
            // input is read at every index below length, so it needs at least length chars, or the
            // read throws.
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = cipherFlop + 35
                cipherFlip = step % 128
                val parity = step % 2
                cursor.current = input[cursor.index]
                // Each char is first shifted by base; for example, base 144 and input code 65 give
                // code 209.
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val index = cursor.index
                val c = chars[index]
                val key = keyMix
                val mixed: Char
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = key
                    callArgs[0] = c.code
                    // The method is looked up once under a fixed key and cached. Later calls reuse
                    // it without resolving the class again.
                    var method: Any? = ReflectionCache.methods.get(-398871381)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val target = ReflectionCache.loadClass(
                            1203 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (Gravity.getAbsoluteGravity(0, 0) + 7756).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 23,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(8, 0, 0, nameOut)
                        // The resolved method is static, takes two ints and is invoked as (char
                        // code, keyMix); its returned Char replaces the shifted one.
                        method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-398871381, method)
                    }
                    mixed = (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                chars[index] = mixed
                try {
                    // Nothing else in this loop increments cursor.index, so the loop ends only
                    // because this call advances the cursor.
                    val callArgs = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-468498406)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 3251,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            20 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-468498406, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For example, length 5 and rotation 2 turn abcde
            // into cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The first rotation chars of the copy move to the end of the array.
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                // The remaining length minus rotation chars shift to the front.
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Mirrors the array so that reversed[i] holds chars[length - 1 - i]. As in the first
            // loop, the reflective call is what advances the index.
            if (reverse) {
                val step = cipherFlip + 39
                cipherFlop = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(-468498406)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 3252,
                                (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 20,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step2 = cipherFlop + 103
                cipherFlip = step2 % 128
                if (step2 % 2 != 0) {
                    val trap = 2 / 5
                }
                chars = reversed
            }
            // The result goes into out[0] instead of being returned, and callers read it back with
            // a cast to String.
            out[0] = String(chars)
        }

        // Decodes an obfuscated string from byte, char or int indexes into out[0].
        private fun decodeChars(
            bytes: ByteArray,
            chars: CharArray?,
            offset: Int,
            ints: IntArray?,
            out: Array<Any?>,
        ) {
            val pad = 2 % 2
            // The cursor holds the length and the current index, and the reflective step in each
            // loop advances it.
            val cursor = DecodeCursor()
            var alphabet = cipherAlphabet
            // When the alphabet is null, the mapping is skipped and the later branches index a
            // null alphabet through the !! operator.
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = alphabet[i]
                    val mappedChar: Char
                    try {
                        val callArgs = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods.get(-1317867712)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 312,
                                (26240 - Drawable.resolveOpacity(0, 0)).toChar(),
                                21 - (android.os.Process.myTid() shr 22),
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            // The cached method is static and takes one int. Each alphabet char is
                            // passed through it and collected in the local mapped array.
                            method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1317867712, method)
                        }
                        mappedChar = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                alphabet = mapped
            }
            // The key is converted once per call, and the same offsetKey is then subtracted from
            // every output char.
            val keyArg = charOffsetKey
            val offsetKey: Int
            try {
                val callArgs = arrayOf<Any?>(keyArg)
                var method: Any? = ReflectionCache.methods.get(-1101133625)
                if (method == null) {
                    val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 1288
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val target = ReflectionCache.loadClass(
                        classId,
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 13148).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 21,
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(3, 0, 0, nameOut)
                    method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1101133625, method)
                }
                offsetKey = (method as Method).invoke(null, *callArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output is filled in reverse. result[i] comes from bytes[length - 1 - i], plus
            // offset, used as an index into the alphabet, minus offsetKey. Bytes are signed, so
            // the offset lifts them into range; for example, byte -127 with offset 127 reads index
            // 0.
            if (useByteInput) {
                val step = cipherFlip + 27
                cipherFlop = step % 128
                val parity = step % 2
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The index advances only through the reflective call inside this loop.
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - offsetKey).toChar()
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(2051617730)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val classId = currentThreadTimeMillis.compareTo(-1L) + 227
                            val salt = (TextUtils.getCapsMode("", 0, 0) + 14984).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                classId,
                                salt,
                                25 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // This branch works like the byte branch, except that offset is subtracted from each
            // char code instead of added. It needs chars to be non-null.
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - offsetKey).toChar()
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(2051617730)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                packedPositionForGroup.compareTo(0L) + 228,
                                (14984 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                25 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int branch advances the index itself through next instead of calling a
            // reflective helper. It needs ints to be non-null.
            var next = 0
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                val step = cipherFlop + 3
                cipherFlip = step % 128
                val parity = step % 2
                result[cursor.index] = (alphabet!![ints[cursor.length - 1 - cursor.index] - offset].code - offsetKey).toChar()
                next = cursor.index + 1
            }
            out[0] = String(result)
        }

        // Decodes a reflective method name into out[0].
        private fun decodeMethodName(seed: Byte, start: Short, half: Short, out: Array<Any?>) {
            // table is always EMPTY_BYTES and never null, so the negation branch below does not
            // run.
            val table: ByteArray? = EMPTY_BYTES
            // The first output byte is seed + 112. Each later byte subtracts the next table entry
            // from the running value.
            var value = seed + 112
            val doubled = half * 2
            var pos = 3 - start * 3
            // The result holds 1 - 2 * half bytes, and the loop stops once i reaches last, which
            // is -2 * half. With half 0 that is a single byte, written before any read from the
            // table.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i = 0
            if (table == null) {
                value = -value + last
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // The String(bytes, hibyte) constructor builds each char from one byte with a
                    // zero high byte, so the codes stay within 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                pos++
                i++
                value = -table!![pos] + value
            }
        }
    }
}
