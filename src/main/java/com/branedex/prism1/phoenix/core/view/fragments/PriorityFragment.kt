/*
 * Shows a dialog of four priority choices (ids 1 to 4) and reports the tapped one to the hosting
 * context, which onAttach requires to implement OptionListener. onCreateView reads the current
 * choice from the arguments under a key produced by decryptString, and onViewCreated then builds
 * the OptionItem list, inflates one row per item and marks the current row. Each row carries its
 * OptionItem in its tag, which is how highlightSelected matches rows to ids. The companion turns
 * int data into strings with a keyed 16-round block routine whose helper methods are found by
 * reflection and cached in ReflectionCache.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.branedex.prism1.R
import com.branedex.prism1.databinding.FragmentPriorityBottomSheetDialogBinding
import java.lang.reflect.Method
import o.CipherState
import o.OptionResources
import o.ReflectionCache
import o.ViewBindingDelegate

class PriorityFragment : BaseExpandedDialogFragment() {
    private var binding by ViewBindingDelegate<FragmentPriorityBottomSheetDialogBinding>(this, null)

    private var optionsContainer: LinearLayout? = null
    /**
     * Id of the choice to mark; 0 means none was passed and is replaced by 3 in highlightSelected.
     */
    private var selectedId: Int = 0

    private var listener: OptionListener? = null
    private var options: ArrayList<OptionItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bundle.getInt returns 0 when the key is absent, and null arguments also give 0, so both
        // cases fall through to the default in highlightSelected.
        selectedId = arguments?.let {
            val key = arrayOfNulls<Any>(1)
            decryptString(15 - (ViewConfiguration.getKeyRepeatDelay() shr 16), intArrayOf(), key)
            // The key string comes from decryptString through key[0] and is interned before the
            // lookup.
            it.getInt((key[0] as String).intern())
        } ?: 0
        binding = FragmentPriorityBottomSheetDialogBinding.inflate(inflater)
        // Setting the lifecycle owner lets data-bound expressions in the layout follow this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // A host that does not implement OptionListener fails here at attach time rather than
        // later on the first click.
        try {
            listener = context as OptionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement PrioritySheetListener")
        }
    }

    interface OptionListener {
        fun onOptionSelected(id: Int)
    }

    /**
     * Every property calls requireContext, so an OptionItem can only be built while the fragment
     * is attached; addOptions runs from onViewCreated, which meets this.
     */
    inner class OptionItem(val id: Int) {
        val title: String = OptionResources.title(requireContext(), id)
        val subtitle: String = OptionResources.subtitle(requireContext(), id)
        val backgroundRes: Int = OptionResources.backgroundRes(id)
        val textColor: Int = OptionResources.textColor(requireContext(), id)
    }

    /**
     * Rows appear in the order added here, so ids 1 to 4 map to child indexes 0 to 3 in the
     * container.
     */
    private fun addOptions() {
        options = ArrayList()
        options?.add(OptionItem(1))
        options?.add(OptionItem(2))
        options?.add(OptionItem(3))
        options?.add(OptionItem(4))
    }

    private fun addOptionViews(inflater: LayoutInflater) {
        // options must have been filled by addOptions first, or this throws.
        options!!.forEach { o ->
            val opt = inflater.inflate(R.layout.item_task_prism_1_priority_option, null)
            opt.findViewById<TextView>(R.id.title).text = o.title
            opt.findViewById<Button>(R.id.subtitle).apply {
                setBackgroundResource(o.backgroundRes)
                setTextColor(o.textColor)
                text = o.subtitle
            }

            val selected = opt.findViewById<ImageView>(R.id.selected)

            // A tap shows the check mark, reports the id to the host, then closes the dialog;
            // selectedId is not updated because the dialog goes away.
            opt.setOnClickListener {
                selected.visibility = View.VISIBLE
                listener?.onOptionSelected(o.id)
                dismiss()
            }
            // highlightSelected reads this tag back and casts it to OptionItem, so every child in
            // the container must carry one.
            opt.tag = o
            // If optionsContainer is still null the row is silently dropped, which is why
            // onViewCreated assigns it before this call.
            optionsContainer?.addView(opt)
        }
    }

    private fun highlightSelected() {
        val count = optionsContainer!!.childCount
        // A stored 0 becomes 3, so the third option is marked when no choice was passed in.
        if (selectedId == 0) selectedId = 3
        for (i in 0 until count) {
            val child = optionsContainer?.getChildAt(i)
            val title = child?.findViewById<TextView>(R.id.title)
            val selected = child?.findViewById<ImageView>(R.id.selected)
            val option = child?.tag as OptionItem
            // Rows before the match get the dimmed light_50 text and the loop stops at the match,
            // so later rows keep the layout's own colour; with selectedId 2, row 0 is dimmed, row
            // 1 is highlighted and rows 2 and 3 are untouched. An id with no row dims every row.
            if (option.id == selectedId) {
                child.setBackgroundColor(resources.getColor(R.color.support_10, null))
                title?.setTextColor(resources.getColor(R.color.dark_5, null))
                title?.setTypeface(null, Typeface.BOLD)
                selected?.visibility = View.VISIBLE
                break
            } else title?.setTextColor(resources.getColor(R.color.light_50, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: items must exist before rows are inflated, and the container must be
        // set before rows are added and before highlightSelected walks its children.
        addOptions()
        binding.headerText.text = activity?.resources?.getString(R.string.priority)
        optionsContainer = binding.optionsContainer
        addOptionViews(layoutInflater)
        highlightSelected()

        binding.closeButton.setOnClickListener { dismiss() }

    }

    companion object {
        /**
         * Key values fed through a reflected per-element transform before use as round keys in
         * decryptString.
         */
        private val cipherKey: IntArray? = intArrayOf()
        /**
         * Byte source that decodeName subtracts from when building a name longer than one
         * character.
         */
        private val nameData: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string constant into out[0].
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per input int, since each int is split into a high and a low 16-bit half.
            val result = CharArray(data.size * 2)
            var keySource = cipherKey
            val firstSource = keySource
            // Each key entry is passed through a static method taking an int; the method is
            // resolved once and reused from ReflectionCache under the same number.
            if (firstSource != null) {
                val transformed = IntArray(firstSource.size)
                for (i in firstSource.indices) {
                    transformed[i] = try {
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                1529 - ExpandableListView.getPackedPositionChild(0L),
                                (Process.getGidForName("") + 1).toChar(),
                                (Process.myTid() shr 22) + 37
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, firstSource[i]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error.
                        throw e.cause ?: e
                    }
                }
                keySource = transformed
            }
            val keyLength = keySource!!.size
            val roundKeys = IntArray(keyLength)
            // Same transform as above, applied again to a fresh copy; this pass shares the cache
            // entry, so it reuses the method found by the first loop.
            var copySource = cipherKey
            val secondSource = copySource
            if (secondSource != null) {
                val transformed = IntArray(secondSource.size)
                for (i in secondSource.indices) {
                    transformed[i] = try {
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val target = ReflectionCache.loadClass(
                                1530 - View.resolveSize(0, 0),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 37
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, secondSource[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                copySource = transformed
            }
            // Copies keyLength transformed values into roundKeys; the rounds read indexes 0
            // through 17, so at least 18 values are needed.
            System.arraycopy(copySource, 0, roundKeys, 0, keyLength)
            state.index = 0
            // Each pass reads data[index] and data[index + 1], so data holds ints in pairs, and
            // index must move by two for the next block to land on fresh output slots.
            while (state.index < data.size) {
                // Splitting each int into two chars and joining them back gives the same int;
                // 0x00410042 becomes chars 0x0041 and 0x0042, then left 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.swapKeyOrder(roundKeys)
                // Sixteen rounds: left is mixed with the round key, the mixed value is passed with
                // state to a reflected method, then the halves shift so right takes its result.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(448442984)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val target = ReflectionCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1057,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0) + 25
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(448442984, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves are swapped back and whitened with the last two
                // round keys, 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Unsigned shifts split the 32-bit halves into 16-bit chars without sign-extension
                // into the high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeyOrder(roundKeys)
                // Block n writes chars at n*2 through n*2+3, matching two chars per input int.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(-310164818)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val target = ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 1337,
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                            View.MeasureSpec.getSize(0) + 36
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 2, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-310164818, method)
                    }
                    // advances state.index to the next block
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, dropping any padding from the last block;
            // length must not exceed data.size * 2.
            out[0] = String(result, 0, length)
        }

        // Builds a reflected method name from nameData into out[0].
        private fun decodeName(start: Int, seed: Byte, offset: Int, out: Array<Any?>) {
            // The first output byte depends only on seed; later bytes subtract successive nameData
            // values from the running value.
            var value = seed + 109
            val data = nameData
            var index = 4 - offset * 3
            // With start 0 the size is 1, so the loop writes one byte and returns before reading
            // nameData, as in every call shown here.
            val size = start * 4 + 1
            val bytes = ByteArray(size)
            var pos = 0
            // With no data the starting value and index are shifted once before the loop.
            if (data == null) {
                value += -index
                index++
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    // Each byte is masked with 0xFF so it maps to a char from 0 to 255 instead of
                    // a negative value.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -data!![index]
                index++
                pos = next
            }
        }
    }
}
