/*
 * Shows a paged list of work orders in a recycler view and opens a detail screen for the row that
 * is tapped. onViewCreated reads four string arguments, binds the view model, builds the adapter
 * and registers a result launcher, then observeViewModel feeds pages into the adapter and reloads
 * the task whenever the view model's refresh flag turns true. A tap stores the row position,
 * builds an intent from the work order's fields and launches it; an OK result makes the adapter
 * act on that stored position. The companion builds instances with their argument bundle and holds
 * the routines that compute bundle and intent keys at run time, resolving helper methods by
 * reflection and caching them.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.reflect.Method
import o.ActionSource
import o.AddMarkupLocationUseCase
import o.AddWorkOrderUseCase
import o.AlertActionListener
import o.CountWorkOrdersUseCaseImpl
import o.FlowLiveData
import o.HiddenMethods
import o.ItemActionListener
import o.ItemClickListener
import o.ItemDiff
import o.KeyDecodeState
import o.LazyFactory
import o.LazyHolder
import o.ListDividerDecoration
import o.ListItemAnimator
import o.PMTaskWOBinding
import o.PagingCache
import o.PairDecodeState
import o.ParameterHolder
import o.Priority
import o.ResultContracts
import o.ResultLauncher
import o.ShiftDecodeState
import o.TabRecyclerBinding
import o.TaskDataLoader
import o.ValueObserver
import o.ViewModelScopes
import o.ViewTarget
import o.WorkflowUseCaseModelKt

class PMTaskWOFragment : TabRecyclerFragment<TabRecyclerBinding>(), ItemActionListener, AlertActionListener {
    /**
     * Holds the view model, which is requested with LazyThreadSafetyMode.NONE and read back
     * through write(), where it is cast on every call.
     */
    private val viewModelHolder: LazyHolder = LazyFactory.write(LazyThreadSafetyMode.NONE, `PMTaskWOFragment$4`(this, `PMTaskWOFragment$2`(this)))

    /**
     * The lambda reads activity when it runs, not when the fragment is built, so the loader should
     * first be needed only while the fragment is attached.
     */
    private val loaderHolder: LazyHolder = LazyFactory.write(LazyThreadSafetyMode.SYNCHRONIZED, `PMTaskWOFragment$1`(this) {
        ParameterHolder(ArrayList(ViewTarget(arrayOf<Any?>(activity), false)))
    })

    /**
     * Passed to the adapter in onViewCreated, so the adapter's row diffing follows
     * WorkOrderDiffCallback.
     */
    @JvmField
    var write: ItemDiff.Callback<WorkOrder> = WorkOrderDiffCallback()

    @JvmField
    var assigneesCallback: ItemClickListener<WorkOrder> = object : ItemClickListener<WorkOrder> {
        override fun onItemClick(view: View?, item: WorkOrder?, position: Int) {
            selectedPosition = position
            openWorkOrder(item)
        }
    }

    /**
     * Assigned only when arguments exist, so a fragment made without the companion factory reaches
     * loadTask with this still uninitialized and throws UninitializedPropertyAccessException.
     */
    private lateinit var flow: String

    /**
     * Nullable because, unlike the lateinit fields, it keeps the null that getString returns for a
     * missing key.
     */
    private var workOrderUid: String? = null

    private lateinit var from: String

    private lateinit var deepLink: String

    /**
     * Registered in onViewCreated and unregistered in onDestroyView; while it is null,
     * openWorkOrder builds an intent but launches nothing.
     */
    private var detailLauncher: ResultLauncher<Intent>? = null

    private var workOrderAdapter: WorkflowUseCaseModelKt? = null
    /**
     * Starts at 0, so an OK result that arrives before any tap acts on the first row.
     */
    private var selectedPosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set here, before onViewCreated calls getBinding for the recycler
        // view and view model.
        setBinding(PMTaskWOBinding.inflate(inflater, 2131558586, container))
        return getBinding().write
    }

    /**
     * Throws ClassCastException if the holder yields anything other than AddMarkupLocationUseCase.
     */
    private fun write(): AddMarkupLocationUseCase = viewModelHolder.value as AddMarkupLocationUseCase
    private fun loader(): TaskDataLoader = loaderHolder.value as TaskDataLoader

    /**
     * Called last in onViewCreated, so the adapter already exists when the first page arrives.
     */
    private fun observeViewModel() {
        val viewModel = write()
        val pager = viewModel.pager
        // Without a pager no paged data is observed at all; only the refresh flag below is
        // watched.
        val pagedData = if (pager != null) {
            val pages = FlowLiveData.read(pager.write())
            val scope = ViewModelScopes.scopeOf(viewModel)
            // The pager output goes from live data to a flow, through PagingCache tied to the view
            // model's scope, and back to live data, so it can be observed with a lifecycle owner.
            FlowLiveData.read(PagingCache.read(FlowLiveData.asFlow(pages), scope))
        } else {
            null
        }
        if (pagedData != null) {
            // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and
            // resumes with the latest value if the view is created again.
            pagedData.read(viewLifecycleOwner, ValueObserver { page ->
                if (page != null) {
                    // Null pages are skipped; submitData is given the fragment's lifecycle, not
                    // the view's.
                    workOrderAdapter?.submitData(lifecycle, page)
                }
            })
        }
        // The !! throws NullPointerException if the flag ever carries null; false is ignored.
        write().refreshRequested.read(viewLifecycleOwner, ValueObserver { refresh ->
            if (refresh!!) {
                // the view model is resolved before its refresh state is reset
                write()
                // The order matters: reset, load, then clear the flag, so a single request
                // triggers one load.
                AddMarkupLocationUseCase.resetRefresh()
                loadTask()
                // Writing false re-notifies this observer, which then takes the false branch and
                // does nothing.
                write().refreshRequested.write(false)
            }
        })
    }

    private fun loadTask() {
        // Sends the fixed tag "PMTask" together with the four argument values read in
        // onViewCreated.
        loader().load("PMTask", flow, workOrderUid, from, deepLink)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // Each key is computed by a decoder and interned; toString() on a missing value turns
            // null into the four-letter text "null", so these lateinit fields never hold null.
            flow = arguments?.getString(decodePairs((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 8, (107 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(), charArrayOf()).intern()).toString()
            // No toString() here, so a missing value stays null.
            workOrderUid = arguments?.getString(decodeShifted(byteArrayOf(), null, 126 - TextUtils.indexOf("", '0', 0, 0), null).intern())
            from = arguments?.getString(decodePairs(16 - Color.blue(0), (View.MeasureSpec.getMode(0) + 28).toByte(), charArrayOf()).intern()).toString()
            deepLink = arguments?.getString(decodePairs(TextUtils.getCapsMode("", 0, 0) + 11, (TextUtils.lastIndexOf("", '0', 0, 0) + 39).toByte(), charArrayOf()).intern()).toString()
        }
        // The view model is bound to the layout before the adapter is built, using the same
        // instance that write() returns everywhere else.
        getBinding().setViewModel(write())
        getBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        getBinding().recyclerView.itemAnimator = ListItemAnimator()
        getBinding().recyclerView.addItemDecoration(ListDividerDecoration(getBinding().recyclerView.context))
        // Starts with an empty list; rows arrive only through submitData from the paged observer.
        workOrderAdapter = WorkflowUseCaseModelKt(requireContext(), assigneesCallback, ArrayList<WorkOrder>(), write, false)
        getBinding().recyclerView.adapter = workOrderAdapter
        // Registered on every view creation; the matching unregister is in onDestroyView.
        detailLauncher = registerForActivityResult(ResultContracts.StartForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK updates the row; a cancelled detail screen leaves the list as it
                // is.
                workOrderAdapter?.write(selectedPosition)
            }
        }
        observeViewModel()
    }

    private fun openWorkOrder(workOrder: WorkOrder?) {
        // Every launch carries the two extras added next; the rest need a work order.
        val intent = Intent(activity, TaskDetailActivity::class.java)
        intent.putExtra(decodeShifted(byteArrayOf(), null, KeyEvent.keyCodeFromString("") + 127, null).intern(), true)
        // The second extra is a resource string looked up through this fragment.
        intent.putExtra(
            decodePairs(signOf(TypedValue.complexToFloat(0)) + 8, (46 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(), charArrayOf()).intern(),
            CountWorkOrdersUseCaseImpl.resourceString(this, 2131953091)
        )
        // With a null work order the intent still launches, carrying just the two extras above.
        if (workOrder != null) {
            intent.putExtra(
                decodePairs(11 - Drawable.resolveOpacity(0, 0), (38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(), charArrayOf()).intern(),
                workOrder.assigneeId
            )
            intent.putExtra(
                decodePairs(6 - View.MeasureSpec.getMode(0), (View.resolveSize(0, 0) + 10).toByte(), charArrayOf()).intern(),
                workOrder.id
            )
            intent.putExtra(
                decodePairs(MotionEvent.axisFromString("") + 10, (102 - Color.argb(0, 0, 0, 0)).toByte(), charArrayOf()).intern(),
                AddWorkOrderUseCase.dispatch(arrayOf<Any?>(workOrder), 2125334708, -2125334708, System.currentTimeMillis().toInt()) as Boolean?
            )
            intent.putExtra(
                decodeShifted(byteArrayOf(), null, 127 - View.resolveSize(0, 0), null).intern(),
                AddWorkOrderUseCase.read(workOrder)
            )
            intent.putExtra(
                decodePairs((ViewConfiguration.getScrollBarSize() shr 8) + 13, (82 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(), charArrayOf()).intern(),
                AddWorkOrderUseCase.extraValue(workOrder)
            )
            // Read into a local first; this and the summary below are added like the other extras,
            // keyed by decoded strings.
            val text = AddWorkOrderUseCase.extraText(workOrder)
            intent.putExtra(
                decodePairs(16 - ImageFormat.getBitsPerPixel(0), (View.combineMeasuredStates(0, 0) + 23).toByte(), charArrayOf()).intern(),
                text
            )
            // Cast to String?; like the dispatch calls above and below, it passes the work order
            // wrapped in a one-element array.
            val summary = AddWorkOrderUseCase.dispatch(arrayOf<Any?>(workOrder), 1382647290, -1382647288, System.currentTimeMillis().toInt()) as String?
            intent.putExtra(
                decodePairs(15 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), (23 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toByte(), charArrayOf()).intern(),
                summary
            )
            intent.putExtra(
                decodeShifted(byteArrayOf(), null, Drawable.resolveOpacity(0, 0) + 127, null).intern(),
                AddWorkOrderUseCase.dispatch(arrayOf<Any?>(workOrder), 1655932377, -1655932376, System.currentTimeMillis().toInt()) as String?
            )
        }
        // A no-op when the launcher is null, which is the case outside the view's lifetime.
        detailLauncher?.write(intent, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters after super, so a launcher from an old view is not reused; onViewCreated
        // registers a new one.
        detailLauncher?.unregister()
    }

    /**
     * Forwards the flow and action unchanged to handleItemAction.
     */
    override fun onItemAction(flow: String, action: ActionSource.Action) {
        handleItemAction(flow, action)
    }

    /**
     * Hands the superclass the recycler view from the current binding, so it is valid only while
     * the view exists.
     */
    override fun getRecyclerView(): RecyclerView = getBinding().recyclerView

    /**
     * Selecting the tab does nothing here; loading is driven by the refresh flag instead.
     */
    override fun onTabSelected() {
    }

    /**
     * The alert reaches the activity only when it implements AlertActionListener; otherwise it is
     * dropped silently.
     */
    override fun write(config: AlertMessageDialog.Config?, alertProperties: Priority) {
        if (activity is AlertActionListener) {
            (activity as AlertActionListener).write(config, alertProperties)
        }
    }

    /**
     * A no-op until onViewCreated has built the adapter.
     */
    fun read() {
        workOrderAdapter?.refresh()
    }

    private class WorkOrderDiffCallback : ItemDiff.Callback<WorkOrder>() {
        /**
         * Rows match by id, so an edited work order keeps its row and only rebinds when equality
         * fails below.
         */
        override fun areItemsTheSame(oldItem: WorkOrder, newItem: WorkOrder): Boolean = oldItem.id == newItem.id

        /**
         * Uses equals, so the update is only as precise as WorkOrder's equality.
         */
        override fun areContentsTheSame(oldItem: WorkOrder, newItem: WorkOrder): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * Inputs for decodeShifted: the alphabet, the seed passed to the reflected shift method,
         * and the two flags that choose which index array is read.
         */
        private val shiftAlphabet: CharArray? = charArrayOf()
        private val shiftSeed: Int = -855985429
        private val useCharIndices: Boolean = true
        private val useByteIndices: Boolean = true
        /**
         * Inputs for decodePairs: its alphabet, the key whose decoded value sets the table width,
         * and the bytes decodeMethodName steps through.
         */
        private val pairAlphabet: CharArray? = charArrayOf()
        private val pairKey: Char = '\u6e04'
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Inputs for decodeArgumentKey and decodeKeyMethodName.
         */
        private val keyAlphabet: CharArray? = charArrayOf()
        private val keyNameBytes: ByteArray = byteArrayOf()

        /**
         * The keys written here must equal the ones onViewCreated computes for reading, or every
         * value reads back as missing.
         */
        fun write(flow: String, workOrderUid: String?, from: String, deepLink: String): PMTaskWOFragment {
            val fragment = PMTaskWOFragment()
            val args = Bundle()
            args.putString(decodeArgumentKey(byteArrayOf(), true, intArrayOf()).intern(), flow)
            args.putString(decodeArgumentKey(byteArrayOf(), true, intArrayOf()).intern(), workOrderUid)
            args.putString(decodeArgumentKey(byteArrayOf(), true, intArrayOf()).intern(), from)
            args.putString(decodeArgumentKey(null, true, intArrayOf()).intern(), deepLink)
            fragment.arguments = args
            return fragment
        }

        /**
         * NaN fails both tests and gives -1, as does any negative value; 0.0f and -0.0f both give
         * 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Reflection failures surface with their underlying cause.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Methods resolved by the decoders are cached under a fixed key.
        private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
            // A miss resolves the method and stores it; later calls with the same key reuse the
            // stored Method and skip the resolver lambda, so each key must always map to one
            // method.
            var method = HiddenMethods.cache.get(key)
            if (method == null) {
                method = resolve()
                HiddenMethods.cache.put(key, method)
            }
            return method as Method
        }

        /**
         * Each byte is read as unsigned before becoming a char, so byte -1 becomes char 255, not a
         * negative code.
         */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes a string by shifting characters of the alphabet picked in reverse order.
        private fun decodeShifted(bytes: ByteArray?, chars: CharArray?, offset: Int, indices: IntArray?): String {
            // Output length comes from whichever index array the flags select; the state object
            // carries the length and position between this loop and the reflected helpers.
            val state = ShiftDecodeState()
            var alphabet = shiftAlphabet
            // Each alphabet char is replaced by what a reflected one-argument method returns for
            // its code; the replaced copy is used from here on.
            if (alphabet != null) {
                val decoded = CharArray(alphabet.size)
                for (index in decoded.indices) {
                    val source = alphabet[index]
                    decoded[index] = unwrapped {
                        cachedMethod(-1317867712) {
                            val classId = 311 - (Process.myTid() shr 22)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = HiddenMethods.loadClass(classId, (signOf(degrees) + 26240).toChar(), 21 - (Process.myPid() shr 22)) as Class<*>
                            type.getMethod(decodeMethodName(0, 0, 0), Int::class.java)
                        }.invoke(null, source.code) as Char
                    }
                }
                alphabet = decoded
            }
            // The shift is the reflected method's answer for shiftSeed and is subtracted from
            // every looked-up char.
            val shiftValue = unwrapped {
                cachedMethod(-1101133625) {
                    val classId = 1288 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val length = PointF.length(0.0f, 0.0f)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = HiddenMethods.loadClass(classId, (13148 - signOf(length)).toChar(), 21 - signOf(fraction)) as Class<*>
                    type.getMethod(decodeMethodName(0, 0, 3), Int::class.java)
                }.invoke(null, shiftSeed) as Int
            }
            // useByteIndices is a constant true, so this branch handles every call and the two
            // branches after it are not reached; bytes must be non-null or !! throws.
            if (useByteIndices) {
                state.read = bytes!!.size
                val result = CharArray(state.read)
                state.index = 0
                // The index never advances in this loop itself; it moves only through the
                // reflected call that receives the state, so the loop relies on that call to end.
                while (state.index < state.read) {
                    // Input is read backwards: with three bytes, result[0] comes from bytes[2] and
                    // result[2] from bytes[0]; each byte plus offset must land inside the
                    // alphabet.
                    result[state.index] = alphabet!![bytes[state.read - 1 - state.index] + offset] - shiftValue
                    unwrapped {
                        cachedMethod(2051617730) {
                            val classId = TextUtils.indexOf("", "", 0, 0) + 228
                            val uptime = SystemClock.uptimeMillis()
                            (HiddenMethods.loadClass(classId, (uptime.compareTo(0L) + 14983).toChar(), 25 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }
                return String(result)
            }
            if (useCharIndices) {
                state.read = chars!!.size
                val result = CharArray(state.read)
                state.index = 0
                while (state.index < state.read) {
                    result[state.index] = alphabet!![chars[state.read - 1 - state.index] - offset] - shiftValue
                    unwrapped {
                        cachedMethod(2051617730) {
                            val classId = -16776988 - Color.rgb(0, 0, 0)
                            val typeChar = (TextUtils.indexOf("", "", 0, 0) + 14984).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            (HiddenMethods.loadClass(classId, typeChar, packedPosition.compareTo(0L) + 25) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }
                return String(result)
            }
            // The only branch that advances its index itself; input is again read from the end.
            state.read = indices!!.size
            val result = CharArray(state.read)
            state.index = 0
            while (state.index < state.read) {
                result[state.index] = alphabet!![indices[state.read - 1 - state.index] - offset] - shiftValue
                state.index++
            }
            return String(result)
        }

        // Decodes a string two characters at a time through a keyed square table.
        private fun decodePairs(length: Int, shift: Byte, chars: CharArray): String {
            // The state carries the pair position plus the row and column fields that the
            // reflected lookups fill in.
            val state = PairDecodeState()
            var alphabet = pairAlphabet
            if (alphabet != null) {
                val decoded = CharArray(alphabet.size)
                for (index in decoded.indices) {
                    val source = alphabet[index]
                    decoded[index] = unwrapped {
                        cachedMethod(1349265985) {
                            (HiddenMethods.loadClass(View.resolveSizeAndState(0, 0, 0) + 173, View.MeasureSpec.getSize(0).toChar(), 29 - Drawable.resolveOpacity(0, 0)) as Class<*>)
                                .getMethod("", Int::class.java)
                        }.invoke(null, source.code) as Char
                    }
                }
                alphabet = decoded
            }
            // The decoded key is used as the table width: a row r and column c map to alphabet
            // index r * key + c.
            val key = unwrapped {
                cachedMethod(1349265985) {
                    val classId = 173 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val typeChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                    val fraction = TypedValue.complexToFloat(0)
                    (HiddenMethods.loadClass(classId, typeChar, signOf(fraction) + 29) as Class<*>)
                        .getMethod("", Int::class.java)
                }.invoke(null, pairKey.code) as Char
            }
            val result = CharArray(length)
            val pairCount: Int
            // An odd length leaves one char without a partner; it is decoded by subtracting shift
            // alone. With length 5, pairCount is 4 and result[4] = chars[4] - shift.
            if (length % 2 != 0) {
                pairCount = length - 1
                result[pairCount] = chars[pairCount] - shift.toInt()
            } else {
                pairCount = length
            }
            // Pairs start at even positions, so with length 4 the loop handles (0,1) and (2,3).
            if (pairCount > 1) {
                state.write = 0
                while (state.write < pairCount) {
                    state.first = chars[state.write]
                    state.second = chars[state.write + 1]
                    // A pair of equal chars bypasses the table: both are just shifted back.
                    if (state.first == state.second) {
                        result[state.write] = state.first - shift.toInt()
                        result[state.write + 1] = state.second - shift.toInt()
                    } else {
                        // The reflected call takes the state and key and returns a column; the row
                        // and column fields compared next are not set anywhere else in this
                        // method, so that call must fill them.
                        val column = unwrapped {
                            cachedMethod(-743926803) {
                                val classId = 1039 - Color.alpha(0)
                                val typeChar = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = HiddenMethods.loadClass(classId, typeChar, 20 - zoomTimeout.compareTo(0L)) as Class<*>
                                type.getMethod(
                                    decodeMethodName(0, 0, nameBytes.size),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            }.invoke(
                                null,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state
                            ) as Int
                        }
                        // Same column: the first index comes from another reflected lookup and the
                        // second is read straight from row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapped {
                                cachedMethod(-1282828918) {
                                    val type = HiddenMethods.loadClass(
                                        -16776475 - Color.rgb(0, 0, 0),
                                        ExpandableListView.getPackedPositionType(0L).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0) + 27
                                    ) as Class<*>
                                    type.getMethod(
                                        decodeMethodName(0, 0, 2),
                                        Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java
                                    )
                                }.invoke(
                                    null,
                                    state, state, key.code,
                                    key.code, state, state,
                                    key.code, key.code, state,
                                    key.code, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.write] = alphabet!![firstIndex]
                            result[state.write + 1] = alphabet[secondIndex]
                        } else if (state.read == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.read * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.write] = alphabet!![firstIndex]
                            result[state.write + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.read * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.write] = alphabet!![firstIndex]
                            result[state.write + 1] = alphabet[secondIndex]
                        }
                    }
                    state.write += 2
                }
            }
            // Runs over every position, including the odd last char and equal pairs, after all
            // table work is done.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds the name of a reflectively resolved decoder method.
        private fun decodeMethodName(first: Int, second: Int, seed: Int): String {
            // length is 1 - second * 3, so second 0 means one byte: seed + 112 is stored and the
            // method returns before reading nameBytes, which makes first irrelevant in that case.
            var index = 3 - first * 4
            var value = seed + 112
            val length = 1 - second * 3
            val source = nameBytes
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                index++
                out[position] = value.toByte()
                if (next == length) {
                    return asciiString(out)
                }
                // Only reached for longer names; each further byte is the previous value minus the
                // next entry of nameBytes.
                val delta = source[index]
                position = next
                value = -delta + value
            }
        }

        // Decodes an argument key: chained substitution, rotation, optional reversal and shift.
        private fun decodeArgumentKey(flags: ByteArray?, reverse: Boolean, layout: IntArray): String {
            // layout must hold at least four ints (start, length, shift, rotation), or the reads
            // below throw ArrayIndexOutOfBoundsException.
            val state = KeyDecodeState()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var alphabet = keyAlphabet
            // Like the other decoders, each alphabet char is first replaced through a reflected
            // one-argument method.
            if (alphabet != null) {
                val decoded = CharArray(alphabet.size)
                for (index in decoded.indices) {
                    val source = alphabet[index]
                    decoded[index] = unwrapped {
                        cachedMethod(-480715033) {
                            val classId = Color.alpha(0) + 626
                            val typeChar = TextUtils.indexOf("", "").toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = HiddenMethods.loadClass(classId, typeChar, signOf(pointLength) + 23) as Class<*>
                            type.getMethod(decodeKeyMethodName(0, 8, 0), Int::class.java)
                        }.invoke(null, source.code) as Char
                    }
                }
                alphabet = decoded
            }
            var chars = CharArray(length)
            // Takes length chars from the alphabet starting at start; the slice must fit or
            // arraycopy throws.
            System.arraycopy(alphabet, start, chars, 0, length)
            // With flags, every char is rewritten by one of two reflected methods, chosen by
            // whether its flag is 1; each gets the current char and the previously decoded one, so
            // outputs chain from left to right.
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                // The chain starts from char code 0 for the first position.
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    if (flags[state.index].toInt() == 1) {
                        decoded[position] = unwrapped {
                            cachedMethod(127792138) {
                                val classId = 1160 - TextUtils.getCapsMode("", 0, 0)
                                val typeChar = ((ViewConfiguration.getPressedStateDuration() shr 16) + 63950).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val type = HiddenMethods.loadClass(classId, typeChar, packedPosition.compareTo(0L) + 20) as Class<*>
                                type.getMethod(decodeKeyMethodName(0, 7, 0), Int::class.java, Int::class.java)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[position] = unwrapped {
                            cachedMethod(1678834727) {
                                val uptime = SystemClock.uptimeMillis()
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val elapsed = SystemClock.elapsedRealtime()
                                val type = HiddenMethods.loadClass(
                                    uptime.compareTo(0L) + 1467,
                                    (38449 - packedPosition.compareTo(0L)).toChar(),
                                    48 - elapsed.compareTo(0L)
                                ) as Class<*>
                                type.getMethod(decodeKeyMethodName(0, 2, 0), Int::class.java, Int::class.java)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = decoded[state.index]
                    // As in decodeShifted, the index advances only through this reflected call on
                    // the state.
                    unwrapped {
                        cachedMethod(-649221221) {
                            val type = HiddenMethods.loadClass(
                                451 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 20
                            ) as Class<*>
                            type.getMethod(decodeKeyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: with "abcde" and rotation 2, split is 3, so "ab"
            // moves to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the order of these steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // A positive shift is subtracted from every char; zero or negative leaves the chars as
            // they are.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - layout[2]
                    state.index++
                }
            }
            return String(chars)
        }

        // Builds the name of a reflectively resolved key decoder method.
        private fun decodeKeyMethodName(first: Int, second: Int, third: Int): String {
            // With first 0, out has one byte and last is 0, so the loop stores 106 - second and
            // returns before keyNameBytes is read.
            val scaled = first * 3
            var index = 3 - third * 2
            val source = keyNameBytes
            var value = 106 - second
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return asciiString(out)
                }
                position++
                value = -source[index] + value
            }
        }
    }
}
