/*
 * Shows a parts text from a shared view model in a data-bound layout, and keeps one string
 * argument in the fragment's arguments bundle under a key that a companion decoder computes at run
 * time. newInstance gets its key from decodeBlocks, while onCreateView gets its key from
 * decodeString. Each decoder finds its helper methods by reflection and stores each Method in
 * MethodCache.methods under a fixed integer id, so the lookup runs only the first time. decodeName
 * and decodeBlockName build those helper method names from the companion byte arrays. onCreateView
 * must run before onViewCreated, because it assigns the binding that the view-model callback
 * writes to.
 */
package com.branedex.prism1.phoenix.core.view.fragments
import androidx.databinding.DataBindingUtil

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.branedex.prism1.R
import o.AddMarkupLocationUseCase
import o.BlockDecodeState
import o.FragmentPmtaskPartsBinding
import o.FragmentViewBindingProperty
import o.MethodCache
import o.StringDecodeState
import o.timeout
import o.transforms
import java.lang.reflect.Method

class PartsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then or after the view is gone depends on
     * FragmentViewBindingProperty.
     */
    private var binding by FragmentViewBindingProperty<FragmentPmtaskPartsBinding>(this, null)
    /**
     * Built from a ViewModelProvider scoped to this fragment; the getter below casts whatever the
     * delegate returns to AddMarkupLocationUseCase, so any other type fails with
     * ClassCastException on first access.
     */
    private val viewModelDelegate: transforms =
        timeout.write(LazyThreadSafetyMode.NONE, ViewModelProvider(this, ActivityFactoryProvider(this)))
    private val viewModel: AddMarkupLocationUseCase
        get() = viewModelDelegate.RemoteActionCompatParcelizer() as AddMarkupLocationUseCase

    /**
     * Empty until onCreateView runs, and still empty there when the bundle is missing or holds no
     * value for the key.
     */
    private var argument: String = ""

    companion object {
        /**
         * A null argument is stored as given; onCreateView later turns a missing or null value
         * into an empty string.
         */
        fun newInstance(argument: String?) = PartsFragment().apply {
            arguments = Bundle().apply {
                // The sign of degrees is folded to -1, 0 or 1 and subtracted from 10 to give the
                // decodeBlocks length, e.g. a zero result gives 10 and a positive one gives 9.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val decoded = arrayOfNulls<Any>(1)
                decodeBlocks(10 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), intArrayOf(), decoded)
                putString((decoded[0] as String).intern(), argument)
            }
        }

        /**
         * Companion state shared by all four decoders; these initializers run in textual order
         * before the init block below, so every array exists before decodeKey is set.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private var decodeKey: Long = 0
        private val blockNameData: ByteArray = byteArrayOf()
        private val cipherKey: IntArray? = intArrayOf()

        init {
            // Runs once when the companion is initialized, before any decoder can be called, so
            // decodeString always sees the assigned decodeKey.
            setDecodeKey()
        }

        private fun setDecodeKey() {
            decodeKey = -6075465786908403524L
        }

        /**
         * Decodes an obfuscated string; the per-character helpers are looked up reflectively and cached.
         */
        private fun decodeString(length: Int, data: CharArray, result: Array<Any?>) {
            val state = StringDecodeState()
            // The first four prepared chars act as a repeating mask and are never part of the
            // result.
            val chars = StringDecodeState.prepareChars(decodeKey xor 0xEA0FE37A34B88A35UL.toLong(), data, length)
            state.index = 4
            while (state.index < chars.size) {
                // offset is the output position, e.g. index 6 gives offset 2 and is masked with
                // chars[2].
                state.offset = state.index - 4
                // Captured before the helpers run, since the advance helper receives state and may
                // change its index.
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    // Looked up once and cached; later calls and later passes skip the loadClass
                    // and getMethod work.
                    var decodeChar = MethodCache.methods[1243873976]
                    if (decodeChar == null) {
                        val blue = Color.blue(0) + 99
                        val alpha = Color.argb(0, 0, 0, 0).toChar()
                        val fraction = TypedValue.complexToFloat(0)
                        decodeChar = (MethodCache.loadClass(blue, alpha,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        MethodCache.methods[1243873976] = decodeChar
                    }
                    // Static invoke with a null receiver; the returned Char replaces the masked
                    // char in place.
                    chars[position] = (decodeChar as Method).invoke(null, mixed, offset, key) as Char
                    // The loop never increments state.index itself, so each pass depends on this
                    // helper moving state forward.
                    var advance = MethodCache.methods[-794985922]
                    if (advance == null) {
                        val pidShift = 1744 - (Process.myPid() shr 22)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val stateClass = MethodCache.loadClass(pidShift,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            22 - View.MeasureSpec.getMode(0)) as Class<*>
                        val nameByte = encodedData[3].toInt()
                        val name = arrayOfNulls<Any>(1)
                        // The same byte is passed as all three seeds.
                        decodeName(nameByte, nameByte, nameByte, name)
                        advance = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-794985922] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so callers see the
                    // helper's own exception; a reflection failure without a cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
            }
            // Drops the four-char mask prefix, so the result is chars.size - 4 long.
            result[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a reflectively used method name from [encodedData].
         */
        private fun decodeName(lengthSeed: Int, valueSeed: Int, offsetSeed: Int, result: Array<Any?>) {
            // lengthSeed must be zero or negative, or ByteArray(1 - count) gets a negative size
            // and throws; e.g. lengthSeed -2 gives count -6, an array of 7 and last index 6.
            val count = lengthSeed * 3
            val data: ByteArray? = encodedData
            // e.g. offsetSeed -2 starts reading at data[8]; valueSeed sets the first byte as
            // valueSeed * 4 + 107.
            var position = 4 - offsetSeed * 2
            var value = valueSeed * 4 + 107
            val nameBytes = ByteArray(1 - count)
            val last = 0 - count
            val index: Int
            var current: Int
            if (data == null) {
                position++
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            current = index
            while (true) {
                nameBytes[current] = value.toByte()
                if (current == last) {
                    // One char per byte with a zero high byte
                    result[0] = String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is the previous value minus the next data byte, truncated to 8
                // bits when stored.
                val step = data!![position]
                current++
                position++
                value = -step + value
            }
        }

        /**
         * Decodes an obfuscated string with a 16-round block cipher; the round helpers are looked up
         * reflectively and cached.
         */
        private fun decodeBlocks(length: Int, data: IntArray, result: Array<Any?>) {
            val state = BlockDecodeState()
            val chunk = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each cipherKey entry is passed through a reflected Int-to-Int transform; this mapped
            // copy is used only for its size.
            var keys: IntArray? = cipherKey
            if (keys != null) {
                val keyCount = keys.size
                val mapped = IntArray(keyCount)
                var i = 0
                while (i < keyCount) {
                    val raw = keys[i]
                    mapped[i] = try {
                        var transform = MethodCache.methods[-790518499]
                        if (transform == null) {
                            val childOffset = ExpandableListView.getPackedPositionChild(0L) + 1531
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val keyClass = MethodCache.loadClass(childOffset,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                37 - View.resolveSize(0, 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockName(0, 0, 1, name)
                            transform = keyClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[-790518499] = transform
                        }
                        (transform as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                keys = mapped
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            // Maps cipherKey through the same transform a second time, reusing the Method cached
            // by the first loop, and these values are what fill roundKeys.
            var source: IntArray? = cipherKey
            if (source != null) {
                val sourceCount = source.size
                val mapped = IntArray(sourceCount)
                var i = 0
                while (i < sourceCount) {
                    val raw = source[i]
                    mapped[i] = try {
                        var transform = MethodCache.methods[-790518499]
                        if (transform == null) {
                            val bitsOffset = ImageFormat.getBitsPerPixel(0) + 1531
                            val tidShift = (Process.myTid() shr 22).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val keyClass = MethodCache.loadClass(bitsOffset, tidShift,
                                37 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockName(0, 0, 1, name)
                            transform = keyClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[-790518499] = transform
                        }
                        (transform as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, count)
            state.index = 0
            // state.index counts ints of data, and each block reads two of them; advancing it is
            // left to the helper at the end of the pass.
            while (state.index < data.size) {
                // Splitting into 16-bit halves and recombining keeps the bits, e.g. 0x12345678
                // gives chunks 0x1234 and 0x5678 and left 0x12345678.
                chunk[0] = (data[state.index] shr 16).toChar()
                chunk[1] = data[state.index].toChar()
                chunk[2] = (data[state.index + 1] shr 16).toChar()
                chunk[3] = data[state.index + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                // roundKeys is reordered before and after every block, so the key order alternates
                // between blocks.
                BlockDecodeState.reorderKeys(roundKeys)
                // Each of the 16 rounds XORs left with its round key, mixes it, lets the reflected
                // helper compute a new value, then shifts right into left and that value into
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next = try {
                        var roundMethod = MethodCache.methods[448442984]
                        if (roundMethod == null) {
                            val stateClass = MethodCache.loadClass(Color.rgb(0, 0, 0) + 16778274,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                23 - Process.getGidForName("")) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockName(0, 0, 2, name)
                            roundMethod = stateClass.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.methods[448442984] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final swap, then XORs with roundKeys[16] and [17], so roundKeys must
                // hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps each half unsigned before the Char conversion.
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                BlockDecodeState.reorderKeys(roundKeys)
                // Block at int index i fills chars[2i] to chars[2i+3], which is why chars holds
                // data.size * 2 chars.
                chars[state.index * 2] = chunk[0]
                chars[state.index * 2 + 1] = chunk[1]
                chars[state.index * 2 + 2] = chunk[2]
                chars[state.index * 2 + 3] = chunk[3]
                try {
                    var advance = MethodCache.methods[-310164818]
                    if (advance == null) {
                        val trimmedOffset = 1337 - TextUtils.getTrimmedLength("")
                        val keyShift = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val stateClass = MethodCache.loadClass(trimmedOffset, keyShift,
                            37 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBlockName(0, 0, 0, name)
                        advance = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-310164818] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of the decoded buffer.
            result[0] = String(chars, 0, length)
        }

        /**
         * Builds a reflectively used method name from [blockNameData].
         */
        private fun decodeBlockName(offsetSeed: Int, lengthSeed: Int, valueSeed: Int, result: Array<Any?>) {
            // With lengthSeed 0, last is 0, so the loop stores one byte, 111 minus valueSeed, and
            // returns before reading data; every call in decodeBlocks passes 0 here, so those
            // names differ only by valueSeed.
            var value = 111 - valueSeed
            var position = offsetSeed * 3 + 4
            val data: ByteArray? = blockNameData
            val last = lengthSeed * 2
            val nameBytes = ByteArray(last + 1)
            var index = -1
            if (data == null) {
                value = last + value
                position++
            }
            while (true) {
                index++
                nameBytes[index] = value.toByte()
                if (index == last) {
                    // One char per byte with a zero high byte
                    result[0] = String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Later bytes add the next data byte to the running value, starting at offsetSeed
                // * 3 + 4.
                value += data!![position]
                position++
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the fragment framework adds the returned root
        // view.
        val view: FragmentPmtaskPartsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pmtask_parts, container, false)
        binding = view
        val args = arguments
        val value = if (args != null) {
            val decoded = arrayOfNulls<Any>(1)
            // Uses decodeString, not the decodeBlocks call newInstance uses, to obtain the bundle
            // key.
            decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) + 1, charArrayOf(), decoded)
            args.getString((decoded[0] as String).intern())
        } else {
            null
        }
        // A missing bundle, a missing key and a stored null all end up as an empty string.
        argument = value ?: ""
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner rather than the fragment; a null value leaves the text view
        // unchanged.
        viewModel.partsText.read(this.viewLifecycleOwner) { it?.let { binding.partsTextView.text = it } }
    }
}
