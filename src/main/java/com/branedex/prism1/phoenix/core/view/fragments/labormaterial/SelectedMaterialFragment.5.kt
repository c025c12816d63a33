package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import java.lang.reflect.Method
import shared.AlertActionListener
import shared.FragmentSelectedMaterialBinding
import shared.IndexHolder
import shared.ItemSelectionListener
import shared.ReflectionCache
import shared.ViewUtils

class SelectedMaterialFragment : AddLaborMaterialBaseFragment(), AlertActionListener, ItemSelectionListener {
    /**
     * Starts empty rather than null, so it can be read before any input arrives.
     */
    private var inputText: String = ""
    private var savedText: String? = null
    lateinit var materialTemplate: MaterialTemplate
    private var isEditMode: Boolean = false
    private lateinit var binding: FragmentSelectedMaterialBinding

    /**
     * Progress and content get opposite visibility, so only one of them shows at a time.
     */
    private fun showSecondaryLoading(loading: Boolean) {
        binding.secondaryProgress.visibility = ViewUtils.visibilityOf(loading)
        ViewUtils.toggleProgress(binding.secondaryProgress, loading)
        binding.secondaryContent.visibility = ViewUtils.visibilityOf(!loading)
        val step = flowIn + 11
        flowOut = step % 128
    }

    /**
     * Same rule as the secondary area: progress and content never show together.
     */
    private fun showPrimaryLoading(loading: Boolean) {
        binding.primaryProgress.visibility = ViewUtils.visibilityOf(loading)
        ViewUtils.toggleProgress(binding.primaryProgress, loading)
        binding.primaryContent.visibility = ViewUtils.visibilityOf(!loading)
    }

    override fun setupViews() {
        setupHeader(binding.header)
        setupPrimarySwitch(binding.primarySwitch)
        setupSecondarySwitch(binding.secondarySwitch)
        setupLabel(binding.label)
        setupContainer(binding.container)
    }

    /**
     * These fields are shared by every instance of the fragment. The counters are stored modulo
     * 128, so they stay within 0..127 as long as their inputs are non-negative.
     */
    companion object {
        private var charTable: CharArray? = null
        private var decodeKey: Long = 0
        private var decodeIn: Int = 0
        private var decodeOut: Int = 0
        private var flowIn: Int = 0
        private var flowOut: Int = 0
        private lateinit var tag: String

        /**
         * Decodes a string from the shared character table. The slice is taken from params[0] with length
         * params[1], optionally masked, rotated by params[3], reversed and shifted by params[2]; the result
         * is written to out[0].
         */
        @JvmStatic
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The same holder index drives the mask, reverse and shift loops, so it is reset to 0
            // before each of them.
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // If charTable is null nothing is mapped, and the copy below throws
            // NullPointerException.
            if (table != null) {
                val entry = decodeIn + 85
                decodeOut = entry % 128
                val size = table.size
                // The mapped chars go into a new array, so charTable itself is not modified by
                // this call.
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val step = decodeIn + 105
                    decodeOut = step % 128
                    val code = table[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(code.code)
                        // Each reflected method is looked up once and then reused from
                        // ReflectionCache.methods under a fixed key, so later calls skip the class
                        // load and name lookup.
                        var method = ReflectionCache.methods[-480715033]
                        if (method == null) {
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(
                                625 - packedChild.compareTo(0L),
                                Drawable.resolveOpacity(0, 0).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 23
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, (zero.toInt() or 8).toByte(), zero, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-480715033] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target method; rethrowing the
                        // cause lets callers see the original exception, or the caught one when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[position] = value
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Throws IndexOutOfBoundsException unless 0 <= offset and offset + length <= table
            // size.
            System.arraycopy(table, offset, chars, 0, length)
            // A mask byte of 1 routes a position through one two-argument method; any other value
            // routes it through a different one. The mask must hold at least length bytes.
            if (mask != null) {
                val result = CharArray(length)
                holder.index = 0
                val entry = decodeIn + 47
                decodeOut = entry % 128
                var previous = '\u0000'
                while (true) {
                    if (holder.index >= length) {
                        chars = result
                        break
                    }
                    if (mask[holder.index].toInt() == 1) {
                        val check = decodeIn + 35
                        decodeOut = check % 128
                        if (check % 2 == 0) {
                            val index = holder.index
                            val current = chars[holder.index]
                            val value: Char = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methods[127792138]
                                if (method == null) {
                                    val start = 1160 - ExpandableListView.getPackedPositionType(0L)
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val cls = ReflectionCache.loadClass(
                                        start,
                                        (63951 - threadTime.compareTo(-1L)).toChar(),
                                        20 - KeyEvent.keyCodeFromString("")
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, (zero.toInt() or 7).toByte(), zero, name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[127792138] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[index] = value
                            val trap = 33 / 0
                        } else {
                            val index = holder.index
                            val current = chars[holder.index]
                            val value: Char = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methods[127792138]
                                if (method == null) {
                                    val start = ImageFormat.getBitsPerPixel(0) + 1161
                                    val uptime = SystemClock.elapsedRealtime()
                                    val cls = ReflectionCache.loadClass(
                                        start,
                                        (uptime.compareTo(0L) + 63949).toChar(),
                                        20 - TextUtils.getOffsetAfter("", 0)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, (zero.toInt() or 7).toByte(), zero, name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[127792138] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[index] = value
                        }
                    } else {
                        val index = holder.index
                        val current = chars[holder.index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods[1678834727]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    1468 - TextUtils.indexOf("", "", 0, 0),
                                    (Gravity.getAbsoluteGravity(0, 0) + 38449).toChar(),
                                    47 - TextUtils.indexOf("", "", 0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val two = (zero + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, two, (two - 2).toByte(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1678834727] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = value
                    }
                    previous = result[holder.index]
                    try {
                        // Nothing else in this loop changes holder.index, so this call, which gets
                        // the holder as both arguments, must advance it for the loop to reach
                        // length and stop.
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methods[-649221221]
                        if (method == null) {
                            val start = TextUtils.indexOf("", "") + 452
                            val key = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                start,
                                key,
                                20 - packedGroup.compareTo(0L)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-649221221] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // A rotation of zero or less leaves the chars unchanged; a larger rotation must not
            // exceed length or the copies throw.
            if (rotation > 0) {
                val check = decodeIn + 55
                decodeOut = check % 128
                if (check % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length shl rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Left rotation by rotation places. For example, "abcde" with rotation 2 gives
                    // split 3 and becomes "cdeab".
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val check = decodeIn + 7
                    decodeOut = check % 128
                    val next: Int
                    if (check % 2 == 0) {
                        reversed[holder.index] = chars[(length - holder.index) shl 1]
                        next = holder.index
                    } else {
                        // Plain reversal. For example, "abc" becomes "cba".
                        reversed[holder.index] = chars[length - holder.index - 1]
                        next = holder.index + 1
                    }
                    holder.index = next
                }
                chars = reversed
            }
            // A shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // Each char code drops by params[2]. For example, 'd' with shift 3 becomes
                    // 'a'; codes below zero wrap around within the 16-bit char range.
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            // The result is passed back through out[0], since this method returns nothing.
            out[0] = String(chars)
        }

        /** Shows the name of the given category; args holds the fragment and the category. */
        @JvmStatic
        private fun showCategoryName(args: Array<Any?>): Any? {
            // args must hold the fragment at index 0 and the category at index 1; any other types
            // throw ClassCastException.
            val fragment = args[0] as SelectedMaterialFragment
            val category = args[1] as MaterialCategory
            val entry = flowIn + 47
            flowOut = entry % 128
            // binding is lateinit, so this throws UninitializedPropertyAccessException if it runs
            // before binding is assigned.
            fragment.binding.categoryName.text = category.name
            val exit = flowOut + 37
            flowIn = exit % 128
            return null
        }
    }
}
