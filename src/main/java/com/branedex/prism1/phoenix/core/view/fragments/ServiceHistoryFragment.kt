/*
 * Shows an equipment's service history as a list and opens a task detail screen when an entry is
 * tapped. newInstance stores the equipment id in the fragment arguments, and onViewCreated reads
 * it back. It then builds an activity-scoped view model keyed by that id, wires the RecyclerView
 * to the adapter and keeps the progress view up until the first list arrives. setEquipment hands
 * the equipment to the adapter and asks the view model to load, and the results come back through
 * the observer registered in onViewCreated. The argument key is not a literal: both sides build it
 * at run time with companion helpers that call methods resolved by reflection.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import java.lang.reflect.Method
import com.branedex.prism1.R
import common.AutoClearedValue
import app.DecodeState as DecoderState
import app.EquipmentServiceHistoryAdapter
import o.ServiceHistoryViewModel as EquipmentServiceHistoryViewModel
import common.BindingInflater as LayoutBindings
import common.ListDividerDecoration
import androidx.recyclerview.widget.DefaultItemAnimator
import common.AppLog as Logger
import o.ReadingParams
import o.ReflectionCache as RuntimeClassCache
import binding.FragmentHistoryBinding as ServiceHistoryBinding
import app.ServiceHistoryItem
import app.UserPermissions

/**
 * Acts as the adapter's listener, so row taps arrive in onItemClick; binding comes from
 * TabRecyclerFragment and is assigned in onCreateView, which the lifecycle runs before
 * onViewCreated.
 */
class ServiceHistoryFragment : TabRecyclerFragment<ServiceHistoryBinding>(),
    EquipmentServiceHistoryAdapter.Listener {

    /**
     * Held through AutoClearedValue with a factory that builds the adapter with this fragment as
     * its listener.
     */
    private var adapter: EquipmentServiceHistoryAdapter by AutoClearedValue<EquipmentServiceHistoryAdapter>(this) {
        EquipmentServiceHistoryAdapter(this)
    }
    /**
     * Starts with no value and is only assigned in onViewCreated, so observeServiceHistory and
     * setEquipment depend on that having run first.
     */
    private var viewModel: EquipmentServiceHistoryViewModel by AutoClearedValue<EquipmentServiceHistoryViewModel>(this, null)

    /**
     * Set once in onViewCreated and used as the view model key; it is an empty string when the
     * fragment has no arguments.
     */
    private lateinit var itemKey: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated through the project's binding helper; contentLayout, not a separate view, is
        // returned as the fragment's root.
        binding = LayoutBindings.inflate(
            inflater,
            R.layout.fragment_history,
            container
        )

        return binding.contentLayout
    }

    /**
     * Gives TabRecyclerFragment the list view; it reads binding, so it only works after
     * onCreateView has assigned it.
     */
    override fun recyclerView(): RecyclerView {
        return binding.writeDatabase
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read the equipment id passed in the fragment arguments
        itemKey = arguments?.let {
            // decodeString writes its result into decoded[0]; it either fills that slot or throws,
            // so the cast below never sees null.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                3 - KeyEvent.keyCodeFromString(""),
                175 - (ViewConfiguration.getScrollBarSize() shr 8),
                false,
                charArrayOf(),
                11 - TextUtils.getOffsetAfter("", 0),
                decoded
            )
            // The interned decoded string is the Bundle key; getString returns null if nothing was
            // stored under it, which is passed on as the key.
            it.getString((decoded[0] as java.lang.String).intern())
        } ?: ""

        // Initialize the ViewModel with the appropriate key
        viewModel = ViewModelProvider(requireActivity(), EquipmentServiceHistoryViewModel.Factory(itemKey))
            .get(EquipmentServiceHistoryViewModel::class.java)

        // Initialize the RecyclerView and its adapter
        binding.writeDatabase.layoutManager = LinearLayoutManager(context)
        // DefaultItemAnimator is set explicitly, although the full refresh in the observer does
        // not produce per-item animations.
        binding.writeDatabase.itemAnimator = DefaultItemAnimator()
        // Adds a divider between rows, built from the required context, so this must run while the
        // fragment is attached.
        binding.writeDatabase.addItemDecoration(ListDividerDecoration(requireContext()))
        // The adapter is attached last, after its layout manager, animator and decoration are set.
        binding.writeDatabase.adapter = adapter

        // The progress view stays visible until the observer gets its first list, which happens
        // only after setEquipment or the view model triggers a load.
        setProgressVisible(true)
        // Registration happens after viewModel is assigned above; calling it earlier would read
        // the delegate before it has a value.
        observeServiceHistory()
    }

    // Observe the view model's service history items and update the adapter
    private fun observeServiceHistory() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers again here.
        viewModel.serviceHistoryItems.observe(viewLifecycleOwner) {
            Logger.log("serviceHistoryItems_observe=$it")
            // Each emission replaces the whole list and redraws every row; an empty list still
            // hides the progress view.
            adapter.items = it
            adapter.notifyDataSetChanged()
            setProgressVisible(false)
        }
    }

    /**
     * writeItem is the progress view; GONE, not INVISIBLE, so it takes no space while hidden.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        binding.writeItem.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Entry point for row taps from EquipmentServiceHistoryAdapter; it picks a screen title,
     * checks permission for some types and starts TaskDetailActivity.
     */
    override fun onItemClick(item: ServiceHistoryItem) {
        val taskId = item.id

        // Only the exact type "WorkOrder" gets the job order title; every other type is treated as
        // a preventive task and goes through the permission check.
        val title = if (item.type == "WorkOrder") {
            getString(R.string.label_job_order_details)
        } else {
            // The return below happens only when a cached user exists and lacks preventive access;
            // when no user is cached, the click goes ahead.
            val user = ReadingParams.cachedUser()
            // Users without the permission cannot open these tasks
            if (user != null && !UserPermissions.canAccessPreventive(user)) {
                return
            }
            getString(R.string.detail_pm_task_info)
        }

        // ServiceHistoryFragmentIntent is a function object that puts the task id, the title and
        // the item payload into the intent as extras.
        val initIntent: (Intent) -> Unit = ServiceHistoryFragmentIntent(taskId, title, item)
        // When the fragment is detached, activity is null and nothing starts; the intent is filled
        // before startActivity so the extras travel with it.
        activity?.let {
            val intent = Intent(it, TaskDetailActivity::class.java)
            initIntent(intent)
            it.startActivity(intent, null)
        }
    }

    /**
     * The loaded list reaches the adapter through the observer, not through this call; the
     * equipment is set on the adapter first, so rows bound after the load can use it.
     */
    fun setEquipment(equipment: Equipment) {
        adapter.equipment = equipment
        viewModel.loadServiceHistory()
    }

    companion object {
        /**
         * Byte steps read by decodeMethodName to build the name of the reflective transform
         * method.
         */
        private val methodNameData = byteArrayOf()
        /**
         * Passed as the second int argument to the reflective transform for every character
         * decodeString produces.
         */
        private val charKey = -639442051
        /**
         * Byte steps read by decodeArgumentMethodName, the counterpart of methodNameData for
         * decodeArgumentString.
         */
        private val argumentMethodNameData = byteArrayOf()
        /**
         * Passed as the second int argument to the transform for every character
         * decodeArgumentString produces.
         */
        private val argumentCharKey = -639442014

        /**
         * Creates the fragment with equipmentId in its arguments, where onViewCreated looks for it
         * under a key built by decodeString.
         */
        fun newInstance(equipmentId: String) =
            ServiceHistoryFragment().apply {
                arguments = Bundle().apply {
                    // offset, length and shift are computed from platform values at run time;
                    // shift selects the left rotation applied once all characters are decoded.
                    val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 252
                    val length = (ViewConfiguration.getTouchSlop() shr 8) + 11
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val shift = 6 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val decoded = arrayOfNulls<Any>(1)
                    // Runs with reverse set to true, so the decoded chars are rotated and then
                    // reversed before the key is stored.
                    decodeArgumentString(offset, length, true, shift, charArrayOf(), decoded)
                    putString((decoded[0] as java.lang.String).intern(), equipmentId)
                }
            }

        // Decodes an obfuscated string with reflectively loaded helpers and stores it in out[0]
        private fun decodeString(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            data: CharArray,
            length: Int,
            out: Array<Any?>
        ) {
            // state carries the index, current char and shift; this loop never increments
            // state.index itself but relies on the reflective advance call, which receives state,
            // to move it on.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            lateinit var error: Throwable
            // Each pass decodes one character; once state.index reaches length the buffer is
            // rotated, optionally reversed, and stored in out[0].
            decode@ while (true) {
                if (state.index >= length) {
                    // Rotates chars left by shift: for length 5 and shift 2, "abcde" becomes
                    // "cdeab". shift larger than length gives arraycopy a negative length, which
                    // throws.
                    if (shift > 0) {
                        state.shift = shift
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                    }
                    // Writes chars back to front into a new array, so "cdeab" becomes "baedc";
                    // state.index is reset because the advance call also drives this loop.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                // The advance method is looked up under a fixed id and resolved by
                                // reflection only when it is absent, then stored under that id for
                                // later passes.
                                var advance = RuntimeClassCache.methodCache.get(-468498406)
                                if (advance == null) {
                                    val classId = 3251 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    advance = (RuntimeClassCache.loadClass(
                                        classId,
                                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 20
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    RuntimeClassCache.methodCache.put(-468498406, advance)
                                }
                                (advance as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                // A failure here leaves the outer loop through the labelled break,
                                // so the error is rethrown after the loop.
                                error = e
                                break@decode
                            }
                        }
                        chars = reversed
                    }
                    // This is the only path that fills out[0]; every other exit from the loop ends
                    // in a throw.
                    out[0] = String(chars)
                    return
                }
                // Each input char is moved up by offset before the transform, e.g. offset 5 and
                // code 100 give code 105.
                state.current = data[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = charKey
                // The transform takes the shifted code and charKey and returns the final char; it
                // is cached under its own id, and its name comes from decodeMethodName.
                val decoded = try {
                    var transform = RuntimeClassCache.methodCache.get(-398871381)
                    if (transform == null) {
                        val decoderClass = RuntimeClassCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1202,
                            (7756 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 24
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // Zero seeds are passed, so the name's length and first byte come only
                        // from the fixed terms in decodeMethodName.
                        decodeMethodName(zero.toInt(), zero, zero.toInt(), name)
                        transform = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClassCache.methodCache.put(-398871381, transform)
                    }
                    (transform as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    error = e
                    // Leaves the decode loop with the error set; the code after the loop turns it
                    // into a throw.
                    break
                }
                chars[position] = decoded
                try {
                    var advance = RuntimeClassCache.methodCache.get(-468498406)
                    if (advance == null) {
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = (RuntimeClassCache.loadClass(
                            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 3251,
                            Color.green(0).toChar(),
                            20 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassCache.methodCache.put(-468498406, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    error = e
                    break
                }
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so that cause is rethrown when present; otherwise the error itself, such as a failed
            // lookup, is thrown.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds the name of a reflectively called method from methodNameData
        private fun decodeMethodName(start: Int, sizeSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // The byte count is 1 - 2 * sizeSeed, so a seed of -2 gives 5 bytes; any positive seed
            // gives a negative size and ByteArray throws.
            val size = 1 - sizeSeed * 2
            var position = start * 2 + 4
            var value = valueSeed * 4 + 120
            val source = methodNameData
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = position + value
                position++
                index = 0
            } else {
                index = 0
            }
            // Each byte is the previous value plus the next source byte, kept to 8 bits; starting
            // at 120 with steps 3 and -5 gives 120, 123 and 118.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same code, with negative
                    // bytes landing in 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
                index = next
            }
        }

        // Decodes an obfuscated string with reflectively loaded helpers and stores it in out[0]
        private fun decodeArgumentString(
            offset: Int,
            length: Int,
            reverse: Boolean,
            shift: Int,
            data: CharArray,
            out: Array<Any?>
        ) {
            // Mirrors decodeString with argumentCharKey and decodeArgumentMethodName; it uses the
            // same cache ids, so whichever of the two runs first resolves the methods both share.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            lateinit var error: Throwable
            decode@ while (true) {
                if (state.index >= length) {
                    // Same left rotation as in decodeString, e.g. shift 2 turns "abcde" into
                    // "cdeab"; shift must not exceed length.
                    if (shift > 0) {
                        state.shift = shift
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                var advance = RuntimeClassCache.methodCache.get(-468498406)
                                if (advance == null) {
                                    val classId = 3251 - TextUtils.getTrimmedLength("")
                                    val classTag = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    advance = (RuntimeClassCache.loadClass(
                                        classId,
                                        classTag,
                                        21 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    RuntimeClassCache.methodCache.put(-468498406, advance)
                                }
                                (advance as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                error = e
                                break@decode
                            }
                        }
                        chars = reversed
                    }
                    out[0] = String(chars)
                    return
                }
                state.current = data[state.index]
                // The offset is added to the char code before the transform turns it into the
                // final char.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = argumentCharKey
                val decoded = try {
                    var transform = RuntimeClassCache.methodCache.get(-398871381)
                    if (transform == null) {
                        val classId = 1202 - ExpandableListView.getPackedPositionGroup(0L)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val decoderClass = RuntimeClassCache.loadClass(
                            classId,
                            (7757 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            23 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // Passes zero seeds, so the name holds one byte whose value comes from the
                        // fixed term in decodeArgumentMethodName.
                        decodeArgumentMethodName(zero, zero.toInt(), zero.toShort(), name)
                        transform = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClassCache.methodCache.put(-398871381, transform)
                    }
                    (transform as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    error = e
                    break
                }
                chars[position] = decoded
                try {
                    var advance = RuntimeClassCache.methodCache.get(-468498406)
                    if (advance == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advance = (RuntimeClassCache.loadClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3250,
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassCache.methodCache.put(-468498406, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    error = e
                    break
                }
            }
            // Rethrows the unwrapped cause of a reflective failure when there is one, as in
            // decodeString.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds the name of a reflectively called method from argumentMethodNameData
        private fun decodeArgumentMethodName(start: Byte, sizeSeed: Int, valueSeed: Short, out: Array<Any?>) {
            val source = argumentMethodNameData
            var value = valueSeed * 4 + 120
            // The array holds last + 1 bytes, where last is 4 * sizeSeed; a zero seed gives a
            // single byte and no source read.
            var position = start * 4 + 4
            val last = sizeSeed * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                var next = position
                next++
                index = 0
                value = -position + last
                position = next
            } else {
                index = 0
            }
            // Each byte after the first subtracts the next source byte, so 120 with steps 3 and -5
            // gives 120, 117 and 122; the loop stops once index reaches last.
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                position++
                index = next
                value = -step + value
            }
        }
    }
}
