/*
 * Shows a bottom-sheet list of status filters taken from the fragment arguments and reports the
 * tapped one to the hosting context. onAttach requires the context to implement
 * StatusSheetListener. onViewCreated reads the key list, the preselected key and the title from
 * the arguments, builds FilterItem objects, inflates one row per item and then highlights the
 * selected row. Tapping a row calls onStatusSelected with that row's key and the stored title,
 * then dismisses, while the apply button only dismisses. The argument keys come from decodeString,
 * which runs each character through methods looked up by reflection and caches the Method handles.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.branedex.prism1.R
import java.lang.reflect.Method
import common.AutoClearedValue
import o.FilterItem
import binding.FragmentListBottomSheetDialogBinding
import o.ReflectionCache
import shared.CipherState as StringCipherState

class StatusFragment: BaseExpandedDialogFragment() {

    /**
     * The context the fragment attaches to must implement this, and it receives the chosen
     * FilterItem key together with the title read from the arguments.
     */
    interface StatusSheetListener {
        fun onStatusSelected(name: String, title: String)
    }

    /**
     * Held through AutoClearedValue tied to this fragment, so it is meant to be read only between
     * onCreateView and the destruction of the view.
     */
    private var binding: FragmentListBottomSheetDialogBinding by AutoClearedValue<FragmentListBottomSheetDialogBinding>(this, null)
    /**
     * Set in onViewCreated and cleared in onDestroyView; renderFilters and highlightSelection
     * reach it through safe calls, so a null container means nothing is added or highlighted.
     */
    private var containerLayout: LinearLayout? = null
    private var listener: StatusSheetListener? = null
    private var title: String = ""
    private val filters = ArrayList<FilterItem>()

    /**
     * Null or empty means there is no preselection, and highlightSelection then falls back to the
     * key of the first filter.
     */
    private var selectedName: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBottomSheetDialogBinding.inflate(inflater)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the filter list stays as it is and the title stays unchanged, but the
        // heading text is still set from resources below.
        arguments?.let { bundle ->
            val list = bundle.getStringArrayList(
                decodeString(37608 - SystemClock.uptimeMillis().compareTo(0L), charArrayOf()).intern())
            selectedName = bundle.getString(
                decodeString((ViewConfiguration.getPressedStateDuration() shr 16) + 47459, charArrayOf()).intern())
            title = bundle.getString(
                decodeString(ExpandableListView.getPackedPositionGroup(0L) + 15149, charArrayOf()).intern()) ?: ""

            // A missing or empty list skips setFilters, so any filters already held are neither
            // cleared nor replaced.
            if (!list.isNullOrEmpty()) {
                setFilters(list)
            }
        }

        binding.titleText.text = activity?.resources?.getString(R.string.phoenix_formatting_sorting)
        containerLayout = binding.listContainer

        // Rows must be added before highlightSelection runs, because it walks the container's
        // children and reads the FilterItem stored in each row's tag.
        renderFilters(layoutInflater)
        highlightSelection()

        // Dismisses without calling the listener, so only a row tap reports a selection.
        view.findViewById<View>(R.id.apply_button)!!.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        containerLayout = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws at attach time, so a host without the interface fails here rather than at the
        // first row tap.
        listener = context as? StatusSheetListener
            ?: throw ClassCastException("$context must implement StatusSheetListener")
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, row clicks reach no listener because renderFilters calls it through a safe
        // call.
        listener = null
    }

    private fun setFilters(list: ArrayList<String>) {
        // Clearing first keeps entries from piling up when the view is created again on the same
        // fragment instance.
        filters.clear()
        list.forEach {
            filters.add(FilterItem(it, requireContext()))
        }
    }

    private fun renderFilters(inflater: LayoutInflater) {
        filters.forEach { status ->
            val itemView = inflater.inflate(R.layout.filter_list_item, null)
            val textView = itemView.findViewById<TextView>(R.id.textView)!!

            textView.text = status.label
            textView.setCompoundDrawablesWithIntrinsicBounds(status.iconRes, 0, 0, 0)

            val imageView = itemView.findViewById<ImageView>(R.id.image_view)!!
            // Shows the tick, passes the key and the stored title to the listener, then closes the
            // sheet, in that order.
            itemView.setOnClickListener {
                imageView.visibility = View.VISIBLE
                listener?.onStatusSelected(status.key, title)
                dismiss()
            }

            // The tag lets highlightSelection match rows to keys without keeping a separate index.
            itemView.tag = status
            containerLayout?.addView(itemView)
        }
    }

    private fun highlightSelection() {
        val container = containerLayout
        val childCount = container?.childCount ?: 0

        // Example: with keys a, b and c and no stored selection, selectedName becomes a and the
        // first row is highlighted.
        if (selectedName.isNullOrEmpty() && filters.size > 0) {
            selectedName = filters[0].key
        }

        // Rows before the match get green text, and the loop stops at the first match, so rows
        // after it keep their inflated styling; with no match, every row turns green.
        for (i in 0 until childCount) {
            val itemView = container?.getChildAt(i)
            val textView = itemView?.findViewById<TextView>(R.id.textView)
            val imageView = itemView?.findViewById<ImageView>(R.id.image_view)
            val status = itemView?.tag as FilterItem

            if (status.key == selectedName) {
                itemView.setBackgroundColor(resources.getColor(R.color.app_white2, null))
                textView?.setTextColor(resources.getColor(R.color.app_input_text, null))
                textView?.setTypeface(null, Typeface.BOLD)
                imageView?.visibility = View.VISIBLE
                break
            } else {
                textView?.setTextColor(resources.getColor(R.color.app_pm_green_5, null))
            }
        }
    }

    companion object {
        private const val CIPHER_KEY = 2087948589264923625L
        private val KEY_BYTES = byteArrayOf()

        // Decodes an argument key; each character is transformed through reflectively resolved cipher methods.
        private fun decodeString(seed: Int, chars: CharArray): String {
            // The state carries the seed and the loop index and is passed to both the cipher call
            // and advance, so advance is what moves the index in both loops.
            val state = StringCipherState()
            state.seed = seed
            val length = chars.size
            // The first pass stores each transformed character as a Long, and the second pass
            // narrows each one to a char.
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value: Long = try {
                    // The Method is resolved once and cached in ReflectionCache under a fixed key,
                    // so later calls skip the class load and getMethod.
                    var method = ReflectionCache.methodCache[421346221]
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 518,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            16 - View.MeasureSpec.getSize(0)) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = cipherClass.getMethod(
                            decodeName(first, second, (second + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[421346221] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the callee's own exception propagates.
                    throw e.cause ?: e
                }
                values[position] = value xor (CIPHER_KEY xor -0x4025a80c660affbeL)
                advance(state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each value survive the conversion from Int to Char.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /**
         * Follows the same cache-then-invoke pattern as the cipher call in decodeString, but under
         * its own cache key.
         */
        private fun advance(state: StringCipherState) {
            try {
                var method = ReflectionCache.methodCache[1868794589]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ImageFormat.getBitsPerPixel(0) + 1893,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1868794589] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces count*3+1 bytes: the first is first*3+66, and each later byte subtracts the
         * KEY_BYTES entry at a position that starts at second+5 and rises by one per byte.
         */
        private fun decodeName(first: Byte, second: Byte, count: Int): String {
            val source = KEY_BYTES
            val length = count * 3 + 1
            var value = first * 3 + 66
            var position = second + 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (++index == length) {
                    // Uses the String constructor that takes a byte array and a high byte, here 0,
                    // so each byte becomes a char holding the same low eight bits.
                    return java.lang.String(result, 0).toString()
                }
                value = -source[position] + value
            }
        }
    }

}
