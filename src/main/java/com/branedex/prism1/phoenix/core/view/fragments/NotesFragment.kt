/*
 * Shows one note in a data-bound layout. newInstance puts the note string into the arguments
 * Bundle, and onCreateView inflates the layout and reads that string back. onViewCreated then
 * copies each non-null value the view model emits into a text view. The Bundle keys are not
 * literals: decodeArgumentKey and decodeNoteKey rebuild them at run time. They do it by calling
 * static methods found through reflection, which are cached under fixed integer ids in the shared
 * setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs map. The view model comes from the host
 * activity's store, so it is shared with that activity rather than tied to this fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.AddMarkupLocationUseCase
import o.accessgetGetFilterUseCasep
import o.getSaveToRealm
import o.setBoxBackgroundColorResource
import o.setBoxCornerFamily
import o.setPmTaskSteps
import o.timeout

class NotesFragment : BaseFragment() {

    /**
     * Holds the inflated binding, and the binding property below reads and writes through it, so
     * onCreateView must assign binding before anything reads it.
     */
    private val bindingDelegate = accessgetGetFilterUseCasep<getSaveToRealm>(this, null)

    /**
     * Reads go through bindingDelegate with this property reference, while writes store straight
     * into its IconCompatParcelizer field.
     */
    private var binding: getSaveToRealm
        get() = bindingDelegate.RemoteActionCompatParcelizer(this, NotesFragment::binding) as getSaveToRealm
        set(value) {
            bindingDelegate.IconCompatParcelizer = value
        }

    /**
     * Passes LazyThreadSafetyMode.NONE, Kotlin's mode without locking. The provider resolves the
     * model from requireActivity(), so resolving it while the fragment is not attached throws
     * IllegalStateException.
     */
    private val lazyModel = timeout.write(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider(this, ActivityFactoryProvider(this))
    )

    // Creates the fragment and sets the note passed as its argument
    companion object Factory {

        // Serves twice: it is XORed into the helper's first argument, and it is the key passed to
        // each reflected char call.
        private const val NOTE_KEY_SEED = 3374565893406332281L
        private val NOTE_NAME_TABLE = byteArrayOf()

        private const val ARGUMENT_KEY_SEED = 1845997473287101491L
        private val ARGUMENT_KEY_CHARS = charArrayOf()
        private val ARGUMENT_NAME_TABLE = byteArrayOf()

        fun newInstance(noteArgument: String) = NotesFragment().apply {
            arguments = Bundle().apply {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val seed = (50544 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                // The key is rebuilt and interned on each call, and it must equal the string
                // onCreateView passes to getString, or the note is not found.
                putString(
                    decodeArgumentKey(seed, MotionEvent.axisFromString("") + 11, TextUtils.indexOf("", "", 0)).intern(),
                    noteArgument
                )
            }
        }

        // Decodes the argument key read in onCreateView through the reflective helpers of setPmTaskSteps
        private fun decodeNoteKey(seed: Int, data: CharArray): String {
            val state = setBoxBackgroundColorResource()
            // The helper returns the char array to decode. Its first four chars act as a repeating
            // key for the rest, which is why the loop starts at index 4.
            val chars = setBoxBackgroundColorResource.MediaBrowserCompatCustomActionResultReceiver(
                NOTE_KEY_SEED xor 0xea0fe37a34b88a35uL.toLong(), data, seed
            )
            state.RemoteActionCompatParcelizer = 4
            // Each pass XORs chars[i] with chars[i % 4] and hands the result, the position i - 4
            // and NOTE_KEY_SEED to a reflected static method whose Char replaces chars[i]. For a
            // 7-char array, chars 4, 5 and 6 are mixed with chars 0, 1 and 2.
            while (state.RemoteActionCompatParcelizer < chars.size) {
                state.read = state.RemoteActionCompatParcelizer - 4
                val index = state.RemoteActionCompatParcelizer
                val mixed = (chars[state.RemoteActionCompatParcelizer].code
                        xor chars[state.RemoteActionCompatParcelizer % 4].code).toLong()
                val position = state.read.toLong()
                val key = NOTE_KEY_SEED
                chars[index] = try {
                    // The Method is looked up in the shared cache by id, and only on a miss are
                    // its class and name resolved and stored, so later passes and later calls skip
                    // the reflective lookup.
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1243873976)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (setPmTaskSteps.IconCompatParcelizer(
                            100 - currentThreadTimeMillis.compareTo(-1L),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            19 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1243873976, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original error, while failures with no
                    // cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                // Nothing else in the loop body changes state.RemoteActionCompatParcelizer, so the
                // loop advances only through this call, which receives the same state object as
                // both arguments.
                try {
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-794985922)
                    if (method == null) {
                        val type = setPmTaskSteps.IconCompatParcelizer(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1744,
                            Color.red(0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
                        ) as Class<*>
                        method = type.getMethod(noteMethodName(0, -1, 0), Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-794985922, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, so the result is chars.size - 4 long.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a method name from NOTE_NAME_TABLE
        private fun noteMethodName(start: Byte, offset: Int, step: Short): String {
            // Writes 1 - start * 3 bytes and adds one table byte for each position after the
            // first. With start 0, which the only call passes, the length is 1, so the method
            // returns after the first byte without reading the table.
            val table = NOTE_NAME_TABLE
            var index = offset + 4
            var value = 107 - step * 2
            val length = 1 - start * 3
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                index++
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[index]
                i = next
            }
        }

        // Decodes the argument key written in newInstance through the reflective helpers of setPmTaskSteps
        private fun decodeArgumentKey(seed: Char, length: Int, offset: Int): String {
            // Runs two passes over a counter kept in state. The first turns each char of
            // ARGUMENT_KEY_CHARS from offset onward into a Long, and the second narrows those
            // Longs to chars.
            val state = setBoxCornerFamily()
            val values = LongArray(length)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                val index = state.IconCompatParcelizer
                val encoded = ARGUMENT_KEY_CHARS[offset + state.IconCompatParcelizer]
                // The first reflected call maps the char code to a Long, and the second combines
                // that Long with the position, ARGUMENT_KEY_SEED and the seed char's code.
                val shifted = try {
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-222273921)
                    if (method == null) {
                        val type = setPmTaskSteps.IconCompatParcelizer(
                            1372 - MotionEvent.axisFromString(""),
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            21 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        method = type.getMethod(argumentMethodName(0, 3, 0), Integer.TYPE)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-222273921, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.IconCompatParcelizer.toLong()
                val key = ARGUMENT_KEY_SEED
                val decoded = try {
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2064621990)
                    if (method == null) {
                        val type = setPmTaskSteps.IconCompatParcelizer(
                            ExpandableListView.getPackedPositionType(0L) + 1002,
                            (279 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22
                        ) as Class<*>
                        method = type.getMethod(
                            argumentMethodName(0, 1, 0),
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2064621990, method)
                    }
                    (method as Method).invoke(null, shifted, position, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                // Advances the counter, since the loop body never assigns
                // state.IconCompatParcelizer itself.
                try {
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1487226411)
                    if (method == null) {
                        val type = setPmTaskSteps.IconCompatParcelizer(
                            (ViewConfiguration.getTouchSlop() shr 8) + 1180,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            22 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
                        ) as Class<*>
                        method = type.getMethod(argumentMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1487226411, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The reset is required because the first loop leaves the counter at length.
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[state.IconCompatParcelizer] = values[state.IconCompatParcelizer].toInt().toChar()
                try {
                    // Uses the same cache id as the first loop, so this lookup normally hits, and
                    // the differing class arguments matter only on a miss.
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1487226411)
                    if (method == null) {
                        val type = setPmTaskSteps.IconCompatParcelizer(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1180,
                            PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22
                        ) as Class<*>
                        method = type.getMethod(argumentMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1487226411, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a method name from ARGUMENT_NAME_TABLE
        private fun argumentMethodName(start: Int, offset: Int, step: Byte): String {
            // With step 0, as every call here passes, the length is 1, so one byte is written and
            // the table is never read. The offset shifts that byte, so offsets 0, 1 and 3 give
            // three different one-char names.
            val length = 1 - step * 4
            var index = 4 - start * 3
            var value = offset + 102
            val table = ARGUMENT_NAME_TABLE
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (++i == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[index]
                index++
            }
        }
    }

    // Note passed as the fragment's argument
    private var noteArgument = ""

    /**
     * Inflates without attaching to the container and stores the binding before the arguments are
     * read.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 2131558583 is the layout of this fragment
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131558583, container, false) as getSaveToRealm
        // Reads the note back under the key from decodeNoteKey. When arguments or that entry are
        // missing, noteArgument keeps its empty default.
        arguments?.getString(decodeNoteKey(Color.argb(0, 0, 0, 0), charArrayOf()).intern())?.let {
            noteArgument = it
        }

        // Returns the binding's write view, which exists only after the assignment above.
        return binding.write
    }

    // Shows the note observed in the view model
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes viewLifecycleOwner, which ties the observation to the view's lifecycle rather
        // than the fragment's.
        viewModel.ParcelableVolumeInfo.read(viewLifecycleOwner) {
            // Null values are skipped, which leaves the previous text in place.
            if (it != null) {
                binding.MediaMetadataCompat.text = it
            }
        }
    }

    /**
     * Every access goes through lazyModel, and the cast matches because ViewModelProvider resolves
     * exactly AddMarkupLocationUseCase.
     */
    private val viewModel: AddMarkupLocationUseCase
        get() = lazyModel.RemoteActionCompatParcelizer() as AddMarkupLocationUseCase
}
