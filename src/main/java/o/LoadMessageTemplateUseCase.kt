/*
 * A ViewModel that loads default comment templates for one module type and publishes them as
 * LiveData. During construction it sets the status to ON_HOLD and starts loadTemplates. That call
 * builds CommentParams from the current moduleType, runs the comment list use case on the IO
 * dispatcher and posts the page results when the response is Success. updateModuleType goes
 * through the static dispatch to applyModuleType, which matches the given string against two
 * decoded constants and sets moduleType to Work or PMTask. It does not reload, so a new type only
 * takes effect on the next loadTemplates call.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import java.lang.reflect.Method
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.CallDispatcher
import com.branedex.kmm.core.global.Status
import common.DecodeCursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadMessageTemplateUseCase
    constructor(
        private val commentListUseCase: GetCommentListUseCaseImpl
    ) : ViewModel() {
    // Backing store for commentsData; its only writer is postValue inside the IO coroutine, so
    // observers get each list on the main thread.
    private val commentsMutable = MutableLiveData<List<Comment>>()
    private val statusData: MutableLiveData<String> = MutableLiveData<String>()
    // Defaults to Work, and because init loads before any update can run, the first request always
    // uses Work.
    private var moduleType: ModuleType = ModuleType.Work
    // Read-only view of commentsMutable; the getter also advances the companion branch counters
    // modulo 128, e.g. with branchToggle 1 it sets branchCounter to 40 and branchToggle to 41,
    // then returns the unchanged field.
    val commentsData: LiveData<List<Comment>> = commentsMutable
        get() {
            val step = branchToggle + 39
            branchCounter = step % 128
            val data = field
            branchToggle = (branchCounter + 1) % 128
            return data
        }
    init {
        // setValue must run on the main thread, so this ViewModel has to be constructed there.
        statusData.value = Status.ON_HOLD.value
        // Loading starts inside the constructor, so commentListUseCase must be usable as soon as
        // it is passed in.
        loadTemplates()
    }

    fun loadTemplates() {
        // viewModelScope cancels the request when the ViewModel is cleared; this call returns at
        // once while the coroutine runs.
        viewModelScope.launch(Dispatchers.IO) {
            val commentParams = CommentParams()
            commentParams.isDefaultComment = true
            commentParams.moduleType = moduleType
            commentParams.saveToLocalDb =
                CallDispatcher.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
            val result = commentListUseCase.invoke(commentParams)
            // Only a Success response is published; any other response leaves commentsData at its
            // previous value, which is null before the first success.
            if (result is KmmDataResponse.Success) {
                commentsMutable.postValue((result.data as PagedResponse<Comment>).results)
            }
        }
        // Runs right after the launch, before the request has finished.
        branchCounter = (branchToggle + 41) % 128
    }

    fun updateModuleType(status: String) {
        // The three integers are not read by dispatch, which passes only the array on to
        // applyModuleType.
        dispatch(arrayOf(this, status), 249038581, -249038581, System.identityHashCode(this))
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val encodedKey = 240
        private var decodeCounter = 0
        private var decodeToggle = 1

        // Branch counters; their parity keeps the guarded traps unreachable.
        private var branchCounter = 0
        private var branchToggle = 1
        private var encodedChars: CharArray? = charArrayOf()

        @JvmStatic
        fun dispatch(objects: Array<Any?>, data0: Int, data1: Int, data2: Int): Any? {
            // data0, data1 and data2 are ignored; the result always comes from applyModuleType.
            return applyModuleType(objects)
        }

        private fun applyModuleType(objects: Array<Any?>): Any? {
            // objects must hold the ViewModel at index 0 and a String at index 1; any other layout
            // fails with ClassCastException.
            val viewModel = objects[0] as LoadMessageTemplateUseCase
            val status = objects[1] as String
            val hasStatus: Boolean
            // An empty status skips all matching and leaves moduleType unchanged.
            if (status.length > 0) {
                val step = branchCounter + 57
                branchToggle = step % 128
                hasStatus = true
            } else {
                hasStatus = false
            }
            if (hasStatus) {
                val first = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), false, intArrayOf(), first)
                // Equality is checked with equals, so intern does not change which branch runs.
                if (status == (first[0] as String).intern()) {
                    val step = branchCounter + 65
                    branchToggle = step % 128
                    if (step % 2 == 0) {
                        viewModel.moduleType = ModuleType.Work
                        val trap = 26 / 0
                        return null
                    }
                    // A match on the first decoded constant selects Work and returns without
                    // decoding the second.
                    viewModel.moduleType = ModuleType.Work
                    return null
                }
                // The second constant is decoded only when the first did not match; a string that
                // matches neither leaves moduleType unchanged.
                val second = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), false, intArrayOf(), second)
                if (status == (second[0] as String).intern()) {
                    viewModel.moduleType = ModuleType.PMTask
                    val step = branchToggle + 1
                    branchCounter = step % 128
                }
            }
            return null
        }

        // Decodes an obfuscated string; the reflected helper methods are looked up once and cached.
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params must hold at least four values, in this order: offset, length, shift and
            // rotation. A shorter array throws ArrayIndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = encodedChars
            // When encodedChars is set, each char is first mapped through a one-int reflected
            // helper into a new array; encodedChars itself is left unchanged.
            if (source != null) {
                val count = source.size
                val mapped = CharArray(count)
                for (i in 0 until count) {
                    val c = source[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Helper methods are cached in ReflectionCache.methodCache under fixed
                        // keys, so resolveClass and decodeName run only on the first lookup for
                        // each key.
                        var method: Any? = ReflectionCache.methodCache[-480715033]
                        if (method == null) {
                            val helper = ReflectionCache.resolveClass(
                                (Process.myPid() shr 22) + 626,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                KeyEvent.keyCodeFromString("") + 23
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second.toInt() or 8).toByte(), name)
                            method = helper.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-480715033] = method
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset, so offset plus length must not exceed the
            // source size; a null source makes arraycopy throw NullPointerException.
            System.arraycopy(source, offset, chars, 0, length)
            // With flags present, flags[i] == 1 picks one of two two-argument helpers for position
            // i, and flags must be at least length long.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val step = decodeCounter + 57
                    decodeToggle = step % 128
                    val flagged = if (step % 2 == 0) flags[cursor.index].toInt() == 1 else flags[cursor.index].toInt() == 1
                    if (flagged) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val result: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache[127792138]
                            if (method == null) {
                                val helper = ReflectionCache.resolveClass(
                                    1160 - ExpandableListView.getPackedPositionGroup(0L),
                                    (View.resolveSizeAndState(0, 0, 0) + 63950).toChar(),
                                    20 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second.toInt() or 7).toByte(), name)
                                method = helper.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[127792138] = method
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = result
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val result: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache[1678834727]
                            if (method == null) {
                                val helper = ReflectionCache.resolveClass(
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 1468,
                                    (TextUtils.indexOf("", "", 0) + 38449).toChar(),
                                    Color.rgb(0, 0, 0) + 16777263
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second + 2).toByte(), name)
                                method = helper.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1678834727] = method
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = result
                    }
                    // The chain carries the decoded char forward, not the source char.
                    previous = decoded[cursor.index]
                    // The loop body never increments cursor.index itself; progress depends on this
                    // reflected call, which receives the cursor as both arguments.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache[-649221221]
                        if (method == null) {
                            val helper = ReflectionCache.resolveClass(
                                452 - (KeyEvent.getMaxKeyCode() shr 16),
                                View.MeasureSpec.getMode(0).toChar(),
                                View.combineMeasuredStates(0, 0) + 20
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second, name)
                            method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-649221221] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeToggle = (decodeCounter + 115) % 128
                chars = decoded
            }
            // Rotates left by rotation, which must be at most length. For example, "abcde" with
            // rotation 2 gives split 3: "ab" moves to the end and "cde" to the front, producing
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the chars in place order, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts params[2] from every char code, so 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    decodeCounter = (decodeToggle + 25) % 128
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            // The result goes into out[0] because the function returns Unit; callers read it back
            // and cast it to String.
            out[0] = String(chars)
        }

        // Builds a reflected method name from the name byte table.
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The output has second * 2 + 1 bytes. When second is 0, the loop writes only the
            // first byte and returns without reading nameBytes.
            val length = second * 2 + 1
            // The first output byte is 106 minus third, before it is narrowed to a byte.
            var value = 106 - third
            val source: ByteArray? = nameBytes
            // Table reads start at index first * 2 + 4, and each later output byte is the previous
            // value minus the next table byte.
            var position = first * 2 + 4
            val result = ByteArray(length)
            var index: Int
            if (source == null) {
                var next = position
                next++
                index = 0
                value = -position + length
                position = next
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // toByte keeps only the low eight bits, so a value outside the byte range wraps
                // around.
                result[index] = value.toByte()
                if (next == length) {
                    // This String constructor, with a high byte of 0, turns each byte into one
                    // char in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The table must hold at least length - 1 bytes from the starting position; a
                // shorter table throws ArrayIndexOutOfBoundsException.
                val step = source!![position]
                position++
                index = next
                value = -step + value
            }
        }
    }
}
