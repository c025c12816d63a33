/*
 * Hosts a Compose forgot-password screen in a Fragment and seeds its email field from an argument
 * passed at creation. newInstance stores the input in the arguments Bundle under a key computed by
 * decodeFactoryKey, and onResume reads it back under a key computed by decodeArgumentKey, so the
 * value is only found when both decoders yield the same string. Each decoding step is a Method
 * found by reflection and cached in ReflectionCache under a fixed integer id, so the lookup
 * happens once per process and later iterations reuse it. One lazily resolved view model is shared
 * by the composition built in onCreateView and by onResume.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.compose.ui.platform.ComposeView

import java.lang.reflect.Method

import shared.AppTheme
import shared.CipherState
import androidx.compose.ui.platform.ViewCompositionStrategy
import shared.ForgotPasswordScreen
import o.ForgotPasswordViewModel
import androidx.compose.runtime.LaunchedEffect
import o.ReflectionCache
import shared.ShiftCipherState
import androidx.compose.runtime.collectAsState
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class ForgotPasswordFragment : BaseFragment() {
    companion object {
        /**
         * Set by initKeyMasks and used only in the final XOR of decodeArgumentKey.
         */
        private var keyMaskLong: Long = 0L
        private var keyMaskChar: Char = '\u0000'
        private var keyMaskInt: Int = 0
        /**
         * Byte source for decodeMethodName, which reads it from index seed + 5 onward.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Byte source for decodeFactoryMethodName, which reads it from index offset + 5 onward.
         */
        private val factoryNameBytes = byteArrayOf()
        /**
         * Passed as the second int argument to the reflected mix step in decodeFactoryKey, the
         * same for every character.
         */
        private val factoryKeyMask = -639442012

        /**
         * Runs once, when the companion is first used, so the masks hold their values before
         * newInstance or onResume can call a decoder.
         */
        init {
            initKeyMasks()
        }

        fun newInstance(initialInput: String): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            val bundle = Bundle()
            // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting right
            // by 6 always gives 0, making offset 248.
            val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 248
            // A packed position of 0 is a group position, whose child index is -1, so length is 5.
            val length = ExpandableListView.getPackedPositionChild(0L) + 6
            // Any scroll bar size under 256 shifts to 0, giving a rotation of 3.
            val rotation = (ViewConfiguration.getScrollBarSize() shr 8) + 3
            val source = charArrayOf()
            // One-slot array that the decoder fills at index 0 with the decoded key.
            val keyOut = arrayOfNulls<Any>(1)
            decodeFactoryKey(offset, length, true, rotation, source, keyOut)
            // This key has to equal the one decodeArgumentKey produces in onResume, or the initial
            // input is never read back.
            bundle.putString((keyOut[0] as String).intern(), initialInput)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * decodeArgumentKey XORs each of these values with the same 64-bit constant, so a change
         * here has to be matched there.
         */
        internal fun initKeyMasks() {
            keyMaskLong = -9151032670720739624L
            keyMaskInt = -1103353724
            keyMaskChar = '\u36d8'
        }

        // Decodes the bundle key read in onResume; the mixing steps are looked up by reflection and cached.
        private fun decodeArgumentKey(seed: Int, keys: CharArray, table: CharArray, encoded: CharArray, mask: Char, out: Array<Any?>) {
            // Holds the loop index and the output char; the reflected steps read and update it
            // between calls.
            val state = CipherState()
            val keyLength = keys.size
            // The key and the table are copied because the loop writes into them, which leaves the
            // caller's arrays unchanged.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keys, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key char is masked, once, before the loop starts.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // The seed is cut to its low 16 bits and added to table entry 2, so keys needs at
            // least one entry and table at least three.
            tableCopy[2] = (tableCopy[2].code + seed.toChar().code).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            state.index = 0
            // Produces one output char for each encoded char, in order.
            while (state.index < encodedLength) {
                var first = 0
                var second = 0
                try {
                    // A cache miss loads the owner class, resolves the method by its decoded name
                    // and stores it, so every later pass skips reflection.
                    var firstMethod = ReflectionCache.methods.get(2078934361)
                    if (firstMethod == null) {
                        // The sign of each of these three values becomes -1, 0 or 1 inside the
                        // loadClass arguments; with positive CPU time and zero degrees and
                        // fraction they are 1744, char 0 and 22.
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            1745 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            22 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameOffset = (nameSeed + 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameOffset, (nameOffset - 2).toByte().toShort(), nameOut)
                        firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(2078934361, firstMethod)
                    }
                    // first picks the table entry that feeds both products below.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1645505163)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 119,
                            (1471 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            Color.argb(0, 0, 0, 0) + 34
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1645505163, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the callee throws, so the cause is rethrown to
                    // surface the callee's own exception.
                    throw e.cause ?: e
                }
                // The key index is taken modulo 4, so only the first four key chars feed this
                // product.
                val product = keyCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[first]
                try {
                    var mixMethod = ReflectionCache.methods.get(-74699720)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            AndroidCharacter.getMirror('0').code + 443,
                            Color.alpha(0).toChar(),
                            27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, (nameSeed.toInt() and 0x1b).toByte(), 0, nameOut)
                        mixMethod = owner.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-74699720, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, product, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike the first product, this one takes the key char at second rather than
                // index mod 4, while the table value still comes from first.
                val secondProduct = keyCopy[second].code * 32718
                val secondTableValue = tableCopy[first]
                val swapped = try {
                    var swapMethod = ReflectionCache.methods.get(102454288)
                    if (swapMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            332 - Drawable.resolveOpacity(0, 0),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 18962).toChar(),
                            30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val nameSeed: Byte = -1
                        val nameOffset = (nameSeed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameOffset, nameOffset.toShort(), nameOut)
                        swapMethod = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(102454288, swapMethod)
                    }
                    (swapMethod as Method).invoke(null, secondProduct, secondTableValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and the key are changed in place, so each output char depends on every
                // earlier iteration.
                tableCopy[second] = swapped
                keyCopy[second] = state.output
                // Each mask is XORed with the same constant, the int and char terms are cut to 32
                // and 16 bits, and the final toChar keeps only the low 16 bits of the whole XOR,
                // so only the low 16 bits of each term reach the output.
                decoded[state.index] = ((encoded[state.index].code xor keyCopy[second].code).toLong()
                        xor (keyMaskLong xor 0x810100452db236d8UL.toLong())
                        xor (keyMaskInt.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toLong()
                        xor (keyMaskChar.code.toLong() xor 0x810100452db236d8UL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.index++
            }
            // The result is returned through the out array rather than as a return value.
            out[0] = String(decoded)
        }

        // Builds a reflected method name from nameBytes.
        private fun decodeMethodName(seed: Byte, offset: Byte, length: Short, out: Array<Any?>) {
            // The index is incremented before each read, so the first byte read sits at seed + 5.
            var sourceIndex = seed + 4
            // The first byte is 122 minus twice offset, and each later byte is the previous one
            // minus the next source byte.
            var value = 122 - offset * 2
            val doubled = length * 2
            val source = nameBytes
            // The array holds 1 - 2 * length bytes, so length must be zero or negative; length -2
            // gives five bytes, ending at index 4.
            val result = ByteArray(1 - doubled)
            val lastIndex = 0 - doubled
            var position = 0
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                value += -source[sourceIndex]
                position = next
            }
        }

        // Decodes the bundle key written by newInstance: shifts, masks, rotates and optionally reverses the characters.
        private fun decodeFactoryKey(offset: Int, length: Int, reverse: Boolean, rotation: Int, source: CharArray, out: Array<Any?>) {
            // Carries the index, the current char and the shift amount; the reflected advance step
            // receives it and works on it.
            val state = ShiftCipherState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each source char is shifted up by offset, so with offset 248 a char with code 65
                // becomes 313 before mixing.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val raw = decoded[position]
                val mask = factoryKeyMask
                val mixed = try {
                    var mixMethod = ReflectionCache.methods.get(-398871381)
                    if (mixMethod == null) {
                        val classSeed = 1202 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            classSeed,
                            (7757 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            22 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset = (nameSeed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFactoryMethodName(nameSeed.toShort(), nameOffset.toShort(), (nameOffset + 1).toByte().toInt(), nameOut)
                        mixMethod = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-398871381, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, raw.code, mask) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces the shifted one in place.
                decoded[position] = mixed
                // The loop has no increment of its own, so it only ends if this reflected call
                // advances state.index.
                try {
                    var advanceMethod = ReflectionCache.methods.get(-468498406)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 3252,
                            TextUtils.indexOf("", "", 0).toChar(),
                            20 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-468498406, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 3, abcde becomes deabc.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal runs after rotation, so deabc from the example becomes cbaed.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        // Uses the same cache id as the first loop, so after that loop has run
                        // this lookup hits the cache and only a cache miss reaches loadClass.
                        var advanceMethod = ReflectionCache.methods.get(-468498406)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3251,
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 20
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-468498406, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces the decoded one, and that array supplies the
                // returned string.
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Builds a reflected method name from factoryNameBytes.
        private fun decodeFactoryMethodName(seed: Short, offset: Short, count: Int, out: Array<Any?>) {
            // The name has count * 4 + 1 bytes, so count 2 gives nine bytes.
            val lastIndex = count * 4
            var sourceIndex = offset + 4
            val source = factoryNameBytes
            // The first byte is 120 minus three times seed, and each later byte adds the next
            // source byte to the previous one.
            var value = 120 - seed * 3
            val result = ByteArray(lastIndex + 1)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                sourceIndex++
                value = source[sourceIndex] + value
            }
        }
    }

    /**
     * Resolved against this fragment's viewModelStore, so the same instance outlives the view;
     * NONE skips locking, which relies on every access coming from the main thread, as it does in
     * the composition and in onResume.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(ForgotPasswordViewModel::class, store, null, extras, null, getKoinScope(), null)
    }

    /**
     * After the first call, every call returns the same cached instance.
     */
    private fun viewModel(): ForgotPasswordViewModel = viewModelLazy.value as ForgotPasswordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)
        view.setViewCompositionStrategy(ViewCompositionStrategy.Default)
        view.setContent {
            AppTheme {
                // Keyed on Unit, the collector starts once when the content enters composition and
                // is cancelled when it leaves, and it shows each event through the host activity.
                LaunchedEffect(Unit) {
                    viewModel().events.collect { message ->
                        requireBaseActivity().showMessage(message)
                    }
                }
                // collectAsState makes the screen recompose on each new state, and the two method
                // references let the screen update the email and submit it.
                ForgotPasswordScreen(
                    viewModel().state.collectAsState().value,
                    viewModel()::setEmail,
                    viewModel()::submitEmail
                )
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // A fragment created without newInstance has no arguments, which ends with the field
        // seeded with an empty string.
        val arguments = arguments
        val value: String?
        if (arguments == null) {
            value = null
        } else {
            val keyOut = arrayOfNulls<Any>(1)
            // TextUtils.lastIndexOf on an empty string returns -1, so the seed is -280529762, and
            // an empty string trims to length 0, so the mask is char 60940.
            decodeArgumentKey(
                TextUtils.lastIndexOf("", '0', 0) - 280529761,
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (60940 - TextUtils.getTrimmedLength("")).toChar(),
                keyOut
            )
            // getString returns null when the key is absent, and that also leaves the field empty.
            value = arguments.getString((keyOut[0] as String).intern())
        }
        // The initial input fills only an empty field, so an email typed before leaving the screen stays.
        if (viewModel().state.value.email.isEmpty()) viewModel().setEmail(value ?: "")
    }
}
