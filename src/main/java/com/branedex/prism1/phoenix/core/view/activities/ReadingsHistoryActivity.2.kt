/*
 * Shows one piece of equipment's reading history as alternating list rows, a reading count and an
 * AAChartView chart, and runs reflective routines when the activity is attached and paused.
 * prepare observes the use case's history source and feeds setEquipment and setHistory, while
 * observeViewModel sends equipment, field and reading changes to the header and to chart
 * refreshes. Chart work reaches buildChart through dispatch, and chartDrawn, chartReady and
 * chartUpdatePending let it draw once, defer while the chart view loads, then refresh.
 * attachBaseContext checks a probe value and an integrity array kept in static fields with a
 * timestamp, and reports any mismatch before throwing.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Field
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.prism1.R
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import common.ActivityReadingsHistoryBinding
import common.AssetTypeUi
import common.ChartOptionsFactory
import common.ClassResolver
import common.EmptyLists
import common.FieldKey
import common.FieldValues
import common.FolderSize
import common.ReadingPoint
import common.ReadingsHistoryViewModel
import common.ReadingsListModel
import common.Sorting
import common.Strings
import common.ViewBindingDelegate
import common.WorkOrderUseCaseModule
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import protection.MismatchEvent
import protection.ReflectionRegistry
import protection.SecurityEvent

// The members of ReadingsHistoryActivity that stay out of the build (this piece stays on pending.txt).
// attachBaseContext (the protection check) and onPause call decryptString, decryptIntString, decryptMemberName
// and decryptClassName, decoders the tree lacks. The rest name types and members described nowhere: the
// binding delegate, WorkOrderUseCaseModule.readingsHistoryLiveData, FolderSize, Helper, Reading.rating and
// Equipment.readingList (another reading model), ReadingsListModel, the chart helpers (ChartOptionsFactory,
// ReadingPoint, Sorting, EmptyLists, Strings, AssetTypeUi), ReadingComparator and the view model's
// downloading/equipment. buildChart is the keyed table's entry 1 (displayReadings, loadChart); its FieldValues is,
// by its keyed sum (-542643693 + 542643694), app.ReadingUtils (pending: MeasurementUnit, RuntimeClasses ... nowhere). The built
// members are in ReadingsHistoryActivity.kt; the fuller chartViewDidFinishLoad here replaces the empty one there.
class ReadingsHistoryActivity : BaseActivity(), AAChartView.AAChartViewCallBack {

    /**
     * Delegated to ViewBindingDelegate with this activity as owner; prepare, setEquipment and
     * setHistory reach the progress bar, count label, history layout and load-more button through
     * it.
     */
    private var binding: ActivityReadingsHistoryBinding by ViewBindingDelegate(this)

    /**
     * lateinit: prepare calls readingsHistoryLiveData and refreshReadings calls refreshReadingList
     * on it, so touching it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var workOrderUseCase: WorkOrderUseCaseModule
    /**
     * Holds the source that prepare observes; it is assigned there before observe is called on it.
     */
    private lateinit var historyFolder: FolderSize

    /**
     * Shows the progress bar, then subscribes to the history source; setEquipment hides the bar
     * again on the first emission, whatever its content.
     */
    private fun prepare() {
        binding.progressBar.visibility = View.VISIBLE
        historyFolder = workOrderUseCase.readingsHistoryLiveData()

        // Observed with this activity as lifecycle owner; each emission passes its data, which may
        // be null, to setEquipment, which rewrites the count and rebuilds the whole history list.
        historyFolder.observe(this){
            setEquipment(it.data)
        }

        // Each tap goes through refreshReadings, whose two flags decide whether a request is
        // actually sent.
        binding.btnLoadMore.setOnClickListener { this.refreshReadings() }
    }

    /**
     * Sends a request only when no refresh is in flight and more readings are available.
     * isRefreshing is set before the call, so with isRefreshing false and hasMore true the first
     * tap calls refreshReadingList, and every later tap does nothing for as long as the flag stays
     * true.
     */
    private fun refreshReadings() {
        if (!isRefreshing && hasMore) {
            isRefreshing = true
            workOrderUseCase.refreshReadingList()
        }
    }

    /**
     * Writes the count label and hands the list to setHistory; a null equipment or null
     * readingList passes a null format argument, and setHistory then clears the rows and shows "No
     * History".
     */
    private fun setEquipment(equipment: Equipment?) {
        binding.readingCount.text = String.format(
            getString(R.string.count_readings),
            equipment?.readingList?.size
        )

        // Hidden on every emission, including a null one, so the spinner shown by prepare does not
        // outlive the first result.
        binding.progressBar.visibility = View.GONE
        setHistory(equipment?.readingList)
    }


    /**
     * Rebuilds the history list from scratch: all rows are removed first, so repeated emissions
     * replace rows rather than append them. Ratings go to displayRatings, each reading becomes one
     * inflated row, and the load-more label reflects whether any readings exist.
     */
    private fun setHistory(readingList: List<Reading>?) {
        binding.historyLayout.removeAllViews()

        // A null list skips ratings and rows entirely; an empty list still calls displayRatings,
        // with an empty array.
        readingList?.let {
            // mapNotNull drops readings without a rating, so the array can be shorter than the
            // list and its positions need not match reading indexes; ratings 4, null, 2 give the
            // array [4, 2].
            val ratingValues = it.mapNotNull { it.rating }.toIntArray()

            displayRatings(ratingValues)

            // Even indexes use readings_row_one and odd ones readings_row_two, so the rows
            // alternate: index 0 uses one, 1 uses two, 2 uses one again.
            it.forEachIndexed { index, reading ->
                when (index % 2 == 0) {
                    true -> {
                        // Inflated with a null parent, so layout attributes on the row's root are
                        // not applied; addView then gives the row the default layout params of
                        // historyLayout.
                        binding.historyLayout.addView(layoutInflater.inflate(R.layout.readings_row_one, null).apply {
                            // A null or empty timestamp shows "N/A"; any other value is formatted
                            // by Helper.newStringToDate.
                            findViewById<TextView>(R.id.reading_date).text =
                                if (reading.timestamp.isNullOrEmpty()) "N/A" else Helper.newStringToDate(reading.timestamp ?: "N/A")
                            // The employee name is always the literal "N/A"; no field of the
                            // reading feeds it.
                            findViewById<TextView>(R.id.employee_name).text = "N/A"
                            findViewById<TextView>(R.id.reading_group).text = reading.name
                            findViewById<TextView>(R.id.reading_value).text = reading.value
                            findViewById<TextView>(R.id.reading_description).text = reading.description
                            // Only the even-index layout fills a generation-type view, so
                            // reading.type is never shown on odd rows.
                            findViewById<TextView>(R.id.reading_generation_type).text = reading.type
                        })
                    }
                    false -> {
                        // Odd rows fill the same date, name, group, value and description views as
                        // even rows, but no generation type.
                        binding.historyLayout.addView(layoutInflater.inflate(R.layout.readings_row_two, null).apply {
                            findViewById<TextView>(R.id.reading_date).text =
                                if (reading.timestamp.isNullOrEmpty()) "N/A" else Helper.newStringToDate(reading.timestamp ?: "N/A")
                            findViewById<TextView>(R.id.employee_name).text = "N/A"
                            findViewById<TextView>(R.id.reading_group).text = reading.name
                            findViewById<TextView>(R.id.reading_value).text = reading.value
                            findViewById<TextView>(R.id.reading_description).text = reading.description
                        })
                    }
                }
            }
        }
        // Tested on the original argument: null and empty both give "No History", and any
        // non-empty list gives "See More".
        binding.btnLoadMore.text = if (readingList.isNullOrEmpty()) "No History" else "See More"
    }

    /**
     * Shared by every instance of the activity: buildChart, the byte tables used to build member
     * names, and the branch counters that attachBaseContext advances.
     */
    companion object {
        /**
         * Companion fields, so their values persist across activity instances for as long as the
         * class stays loaded.
         */
        private var seedLong: Long = 0
        private var seedA: Int = 0
        private var seedB: Int = 0

        private var propertyDelegates: Array<KProperty<Any?>>? = null

        // Builds the chart options from the selected field and its readings, then draws,
        // defers or refreshes the chart depending on whether it has been drawn and loaded.
        private fun buildChart(os: Array<Any?>): Any? {
            // The argument layout is fixed by loadChart and displayReadings: index 0 is the
            // activity, 1 the field, 2 the readings; a different order fails these casts with
            // ClassCastException.
            val activity = os[0] as ReadingsHistoryActivity
            // Without a selected field nothing is built and the chart keeps whatever it last
            // showed.
            val field = os[1] as Field? ?: return null
            val readings = os[2] as List<Reading>?

            val points = if (readings != null) {
                val list = ArrayList<ReadingPoint>()
                for (r in readings) {
                    val p = ReadingPoint.pointFor(r)
                    if (p != null) list += p
                }
                // Points are ordered with ReadingComparator; a null sort result falls back to the
                // shared empty list, as does a null readings argument.
                Sorting.sortedPoints(list, ReadingsHistoryActivity.ReadingComparator())
                    ?: EmptyLists.emptyPoints
            } else {
                EmptyLists.emptyPoints
            }

            // The last argument is the current time truncated to Int, so it differs from call to
            // call; the result, cast to FieldKey?, is the only input to the label lookup below.
            val min = FieldValues.keyFor(arrayOf<Any?>(field), -542643693, 542643694, System.currentTimeMillis().toInt()) as FieldKey?
            val max = if (min != null) FieldValues.labelFor(min) else null

            // Both are computed from the field before the null check, so they run even when the
            // chart is then abandoned.
            val tooltips = FieldValues.maxFor(field)
            val labels = FieldValues.minFor(field)
            // A missing key or label ends the call here with the chart untouched, so an earlier
            // chart stays visible.
            if (max == null) return null

            // Categories pair each point's label, passed through Strings.replace with a space and
            // an empty string, with the point's raw value, in the sorted order.
            val categories = points.map {
                Strings.replace(ChartOptionsFactory.pointLabel(it, ""), " ", "", false) to it.value
            }

            // Series use the same label text but pair it with ChartOptionsFactory.valueLabel, so
            // categories and series have the same length and order.
            val series = points.map {
                val seriesName = Strings.replace(ChartOptionsFactory.pointLabel(it, ""), " ", "", false)
                val value = ChartOptionsFactory.valueLabel(it)
                seriesName to value
            }

            // The options combine the activity with both pair lists and the three values derived
            // from the field.
            val opts = ChartOptionsFactory.buildOptions(
                activity,
                categories,
                series,
                max,
                tooltips,
                labels,
            )

            // The first call draws and marks the chart drawn. Calls after the draw but before
            // chartViewDidFinishLoad only set chartUpdatePending; once chartReady is true, each
            // call refreshes in place and clears it. For example, a field change during loading
            // sets pending, and the finish callback then calls loadChart, which takes the refresh
            // branch.
            if (!activity.chartDrawn) {
                activity.binding().chartView.aa_drawChartWithChartOptions(opts)
                activity.chartDrawn = true
            } else if (!activity.chartReady) {
                activity.chartUpdatePending = true
            } else {
                activity.binding().chartView.aa_refreshChartWithChartOptions(opts)
                activity.chartUpdatePending = false
            }
            // Always returns null; callers rely only on the chart side effects.
            return null;
        }

        /**
         * Read at indexes 55, 57, 87, 107 and 142 to build the dispatcher's class and method names
         * in attachBaseContext, so it must hold at least 143 bytes.
         */
        private val eventBridgeBytes: ByteArray
        /**
         * Read at indexes 6, 11, 12 and 72 to build names for the stamp field, the holder field
         * and the compute method, so at least 73 bytes are needed.
         */
        private val memberNameBytes: ByteArray
        /**
         * Combined with 0xee, 0x57, 0xe5 and 0xe7 to form further name-building arguments.
         */
        private val memberNameMask: Int
        /**
         * Advanced on each attachBaseContext run: branchSeed = (branchState + 41) % 128, whose
         * parity picks the freshness branch, and each outcome writes branchState back from
         * branchSeed plus 7, 105, 23 or 21, mod 128. For example, branchState 86 gives step 127
         * and an odd branch, while 87 gives 128, seed 0 and an even branch.
         */
        private var branchSeed = 0
        private var branchState = 0
    }

    /**
     * From here on buildChart refreshes instead of deferring, and an update deferred while the
     * chart loaded is replayed once through loadChart.
     */
    override fun chartViewDidFinishLoad(chartView: AAChartView) {
        chartReady = true
        if (chartUpdatePending) {
            // loadChart re-reads the current field and readings, so the replay uses the latest
            // values, not those of the deferred call.
            loadChart()
        }
    }

    /**
     * lateinit: bindReadings stores readings on it and starts its historyLoader, so it must be
     * assigned before any reading emission reaches loadChart.
     */
    private lateinit var viewModel: ReadingsListModel

    /**
     * Wires view-model streams to the UI with this activity as lifecycle owner: downloading true
     * closes the activity, equipment updates the header, and field and reading changes both redraw
     * the chart through refreshChart.
     */
    private fun observeViewModel() {
        val vm = historyLoader

        // Only an explicit true finishes the activity; false and null leave it open.
        vm.downloading.observe(this) { loading ->
            if (loading == true) finish()
        }

        vm.equipment.observe(this) { equipment: Equipment? ->
            showEquipment(this, equipment)
        }

        // Field and readings share one handler, so a change to either rebuilds the chart from both
        // current values.
        vm.field.observe(this) { field: Field? ->
            refreshChart(this)
        }

        historyLoader.readings.observe(this) { readings: List<Reading>? ->
            refreshChart(this)
        }
    }

    /**
     * Null readings are ignored; otherwise the list is stored on viewModel before its loader
     * starts, so load() runs against the new list.
     */
    private fun bindReadings(readings: List<Reading>?) {
        if (readings != null) {
            val vm = viewModel
            vm.readings = readings
            vm.historyLoader.load()
        }
    }

    /**
     * Fills the header from the equipment; a null equipment, asset type or category returns early
     * and leaves the header as it was.
     */
    private fun bindEquipment(equipment: Equipment?) {
        if (equipment == null) return
        val assetType = equipment.assetType ?: return
        val category = assetType.category ?: return
        val headerBinding = binding()
        // Sets only the left drawable, from the category's icon resource; 0 for top, right and
        // bottom means no drawable there.
        headerBinding.nameView.setCompoundDrawablesWithIntrinsicBounds(
            AssetTypeUi.iconResource(category.iconType), 0, 0, 0
        )
        headerBinding.nameView.text = equipment.name
        // Passes the asset type itself, not its category, to AssetTypeUi for the label.
        headerBinding.typeView.text = AssetTypeUi.assetTypeLabel(equipment.assetType)
        headerBinding.locationView.text = equipment.locationDetails
    }

    /**
     * Reads the current field and readings, runs the chart through dispatch with the argument
     * order buildChart expects, then pushes the readings into viewModel; chartViewDidFinishLoad
     * also calls it to replay a deferred update.
     */
    private fun loadChart() {
        val vm = historyLoader
        val field = vm.field.current()
        val readings = historyLoader.readings.current()
        dispatch(
            arrayOf(
                this,
                field,
                readings,
            ),
            842393528,
            -842393527,
            System.identityHashCode(this),
        )
        // Runs after the chart dispatch for null readings too, which bindReadings ignores.
        bindReadings(readings)
    }

    // Falls back to a reflectively resolved context when no base context is attached,
    // then hands the application context to a helper resolved at runtime.
    override fun onPause() {
        // Starts from baseContext; the reflective lookup below runs only when it is null.
        var context: Context? = baseContext
        if (context == null) {
            // The current application is reached by calling ActivityThread.currentApplication
            // through reflection; its package name length feeds the first decode argument.
            // decryptString writes its result into slot 0 of the one-element output array, the
            // pattern every decode call here follows.
            val classKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 158
            val classChars = charArrayOf()
            val classStart = ExpandableListView.getPackedPositionGroup(0L) + 19
            val classCount = 26 - (android.os.Process.myPid() shr 22)
            val classOut = arrayOfNulls<Any>(1)
            decryptString(classKey, classChars, classStart, classCount, true, classOut)
            // The decoded name is loaded with Class.forName, and a ClassNotFoundException here
            // leaves onPause.
            val helperClass = Class.forName(classOut[0] as String)
            val methodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 157
            val methodChars = charArrayOf()
            val methodStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 24
            // This argument comes from a code point of a string resource, so the decoded name
            // depends on that resource's text.
            val methodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                .substring(0, 12).codePointAt(1) - 62
            val methodOut = arrayOfNulls<Any>(1)
            decryptString(methodKey, methodChars, methodStart, methodCount, true, methodOut)
            // Invoked as a static no-argument method; a null result skips the helper call and goes
            // straight to super.onPause.
            context = helperClass.getMethod(methodOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            // Narrowed to the application context, so the handler below receives it rather than
            // the base context.
            context = context.applicationContext
        }
        if (context != null) {
            try {
                // Resolved Method objects are kept in ClassResolver.methodCache under fixed int
                // keys, so class resolution and getMethod run only the first time; later pauses
                // reuse the cached Method.
                var provider: Any? = ClassResolver.methodCache.get(1066749325)
                if (provider == null) {
                    provider = (ClassResolver.resolveClass(
                        2217 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        29 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ClassResolver.methodCache.put(1066749325, provider)
                }
                // A static no-argument call that returns the instance on which the handler is then
                // invoked with the context.
                val instance = (provider as Method).invoke(null)
                val args = arrayOf<Any?>(context)
                var handler: Any? = ClassResolver.methodCache.get(490936031)
                if (handler == null) {
                    handler = (ClassResolver.resolveClass(
                        -16775037 - Color.rgb(0, 0, 0),
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 38
                    ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java)
                    ClassResolver.methodCache.put(490936031, handler)
                }
                (handler as Method).invoke(instance, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps what the target throws in InvocationTargetException, so its
                // cause is rethrown to surface the original error; throwables without a cause are
                // rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Reached only when no exception escaped the block above.
        super.onPause()
    }

    /**
     * final, so subclasses cannot replace it. After super it checks a probe value and an integrity
     * array, reporting problems through reflectively resolved classes; it returns normally only at
     * the end of the derivation chain, and every other route ends in a thrown exception.
     */
    final override fun attachBaseContext(context: Context?) {
        val parityCheck = 2 % 2
        // Super runs before any check, so the base context is attached even when a later step
        // throws.
        super.attachBaseContext(context)
        val probeClassName = arrayOfNulls<Any>(1)
        decryptString(
            184 - View.MeasureSpec.getSize(0), charArrayOf(), View.getDefaultSize(0, 0) + 12,
            android.os.Process.getGidForName("") + 19, false, probeClassName
        )
        val probeClass = Class.forName(probeClassName[0] as String)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val probeMethodName = arrayOfNulls<Any>(1)
        decryptString(
            188 - packedPositionForChild.compareTo(0L), charArrayOf(),
            (ViewConfiguration.getTouchSlop() shr 8) + 4, Color.green(0) + 5, true, probeMethodName
        )
        // Reduced modulo 100000 before the range test: 123499500 gives 99500, which is in range,
        // and 123450000 gives 50000, which is reported. A negative probe stays negative after %
        // and is always reported.
        val probeValue = (probeClass.getDeclaredMethod(probeMethodName[0] as String).invoke(null) as Int) % 100000

        // Failures inside this block are returned as its labeled value instead of thrown and are
        // rethrown after it; only the return at the end of the chain completes normally.
        val failure: Throwable = run verification@{
            // Values outside the expected range are reported with the application context.
            if (probeValue < 99000 || probeValue > 99999) {
                // With a null context no report is made and verification continues.
                val applicationContext = if (context != null) context.applicationContext else context
                if (applicationContext != null) {
                    // The reporter instance comes from getter key 1066749325, the same key onPause
                    // uses, but cached in ReflectionRegistry rather than ClassResolver.
                    val reporter = try {
                        var instanceGetter = ReflectionRegistry.methodCache.get(1066749325)
                        if (instanceGetter == null) {
                            instanceGetter = (ReflectionRegistry.resolveClass(
                                TextUtils.getTrimmedLength("") + 2217,
                                (android.os.Process.myPid() shr 22).toChar(),
                                30 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                            ReflectionRegistry.methodCache.put(1066749325, instanceGetter)
                        }
                        (instanceGetter as Method).invoke(null)
                    } catch (e: Throwable) {
                        return@verification e
                    }
                    // Six detail strings are produced in a fixed order and passed by position to
                    // the report method, so reordering them changes which parameter each one
                    // fills.
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val firstDetailOut = arrayOfNulls<Any>(1)
                    decryptString(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 160, charArrayOf(),
                        elapsedRealtimeNanos.compareTo(0L) + 46, 48 - Color.red(0), false, firstDetailOut
                    )
                    val firstDetail = firstDetailOut[0] as String
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val secondDetailOut = arrayOfNulls<Any>(1)
                    decryptString(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 159,
                        charArrayOf(), 57 - TextUtils.indexOf("", ""), 64 - KeyEvent.normalizeMetaState(0),
                        true, secondDetailOut
                    )
                    val secondDetail = secondDetailOut[0] as String
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val thirdDetailOut = arrayOfNulls<Any>(1)
                    decryptIntString(65 - globalActionKeyTimeout.compareTo(0L), intArrayOf(), thirdDetailOut)
                    val thirdDetail = thirdDetailOut[0] as String
                    val fourthDetailOut = arrayOfNulls<Any>(1)
                    decryptIntString(71 - (android.os.Process.myTid() shr 22), intArrayOf(), fourthDetailOut)
                    val fourthDetail = fourthDetailOut[0] as String
                    val length = PointF.length(0.0f, 0.0f)
                    val fifthDetailOut = arrayOfNulls<Any>(1)
                    decryptString(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 135, charArrayOf(),
                        5 - (android.os.Process.myPid() shr 22), (ViewConfiguration.getTapTimeout() shr 16) + 5,
                        true, fifthDetailOut
                    )
                    val fifthDetail = fifthDetailOut[0] as String
                    val sixthDetailOut = arrayOfNulls<Any>(1)
                    decryptIntString(84 - AndroidCharacter.getMirror('0').code, intArrayOf(), sixthDetailOut)
                    val sixthDetail = sixthDetailOut[0] as String
                    try {
                        // The report method takes a Context, four strings, a boolean and two more
                        // strings; it is resolved once and cached under -1641271951.
                        var reportMethod = ReflectionRegistry.methodCache.get(-1641271951)
                        if (reportMethod == null) {
                            reportMethod = (ReflectionRegistry.resolveClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 2179,
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                38 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>).getMethod(
                                "IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                                String::class.java, String::class.java
                            )
                            ReflectionRegistry.methodCache.put(-1641271951, reportMethod)
                        }
                        (reportMethod as Method).invoke(
                            reporter, applicationContext, firstDetail, secondDetail, thirdDetail, fourthDetail,
                            true, fifthDetail, sixthDetail
                        )
                    } catch (e: Throwable) {
                        return@verification e
                    }
                }
            }
            // Advances the shared counters; the parity of step picks which branch of the freshness
            // check runs.
            val step = branchState + 41
            branchSeed = step % 128
            val stepParity = step % 2
            // Assigned only in the even branch of the freshness check; the integrity steps below
            // read it together with memberMask.
            lateinit var memberNames: ByteArray
            var memberMask = 0
            // A stored result is reused while its timestamp is recent enough.
            val cacheFresh = try {
                if (stepParity == 0) {
                    val stampClass = ReflectionRegistry.resolveClass(
                        490 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 27
                    ) as Class<*>
                    memberNames = memberNameBytes
                    // Name arguments are bytes from memberNameBytes at fixed indexes, adjusted by
                    // -1 or negation, plus memberMask masked with a constant; the names are used
                    // by reflection, so a wrong byte fails with NoSuchFieldException or
                    // NoSuchMethodException.
                    val nameFirst = (memberNames[6] - 1).toByte()
                    val nameSecond = memberNames[11]
                    memberMask = memberNameMask
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decryptMemberName(
                        nameFirst.toInt(), nameSecond.toShort(), (memberMask and 0xee).toByte().toShort(),
                        stampFieldName
                    )
                    // A static long read with getLong(null); -1 marks that no timestamp is stored
                    // and forces recomputation.
                    val stamp = stampClass.getField(stampFieldName[0] as String).getLong(null)
                    var fresh = false
                    if (stamp != -1L) {
                        // The stored stamp plus 1915 must be at least the clock value read below;
                        // a stamp of 10000 gives expiry 11915, so a clock of 11000 counts as fresh
                        // and 12000 as stale.
                        val expiry = stamp + 1915L
                        val maxVolume = AudioTrack.getMaxVolume()
                        val clockClassName = arrayOfNulls<Any>(1)
                        decryptString(
                            185 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), charArrayOf(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 21,
                            TextUtils.indexOf("", "", 0, 0) + 22, false, clockClassName
                        )
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptString(
                            View.MeasureSpec.getMode(0) + 188, charArrayOf(), TextUtils.getOffsetAfter("", 0) + 14,
                            View.MeasureSpec.getSize(0) + 15, true, clockMethodName
                        )
                        // The clock method is called statically and its Long compared with the
                        // expiry.
                        fresh = expiry >= (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                            .invoke(null) as Long)
                    }
                    fresh
                } else {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val stampClass = ReflectionRegistry.resolveClass(
                        490 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 28
                    ) as Class<*>
                    val names = memberNameBytes
                    val nameFirst = (names[6] - 1).toByte()
                    val nameSecond = names[11]
                    val nameThird = (memberNameMask and 0xee).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decryptMemberName(nameFirst.toInt(), nameSecond.toShort(), nameThird.toShort(), stampFieldName)
                    stampClass.getField(stampFieldName[0] as String).getLong(null)
                    throw NullPointerException()
                }
            } catch (e: Exception) {
                // Any exception in the freshness check becomes a RuntimeException without a cause;
                // it is thrown, not returned, so it leaves attachBaseContext directly instead of
                // going through failure.
                throw RuntimeException()
            }

            // Layout relied on below: [0] and [1] are IntArrays whose first elements are compared,
            // [2] to [8] are seven strings for the report, and [9] is an IntArray whose first
            // element seeds the next derivation.
            val integrity: Array<Any?>
            // Fresh: reuse the array kept in the holder field. Stale: recompute it, store it in
            // the holder field, then store a new timestamp.
            if (cacheFresh) {
                // Step for the fresh path; its parity picks one of two lookups, which differ only
                // in how class arguments are computed and in the key method's second argument, 1
                // or 0.
                val next = branchSeed + 7
                branchState = next % 128
                val cached: Any?
                if (next % 2 == 0) {
                    val holderClass = ReflectionRegistry.resolveClass(
                        Color.argb(0, 0, 0, 0) + 491,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        26 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    val nameFirst = (-memberNames[12]).toByte()
                    val nameSecond = (memberNames[6] - 1).toByte()
                    val holderFieldName = arrayOfNulls<Any>(1)
                    decryptMemberName(nameFirst.toInt(), nameSecond.toShort(), nameSecond.toShort(), holderFieldName)
                    // The holder field's current value is read statically and passed to the lookup
                    // together with the derived key.
                    val holder = holderClass.getField(holderFieldName[0] as String).get(null)
                    cached = try {
                        // keyMethod and lookupMethod share cache keys 1517736333 and -320092702
                        // with every later use, so whichever site resolves them first fixes the
                        // Method that all others reuse.
                        var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                        if (keyMethod == null) {
                            val keyClass = ReflectionRegistry.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 491,
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 28
                            ) as Class<*>
                            val keyByte = (memberMask and 0x57).toByte()
                            val keyMethodName = arrayOfNulls<Any>(1)
                            decryptMemberName(
                                keyByte.toInt(), keyByte.toShort(), (memberMask and 0xe5).toByte().toShort(),
                                keyMethodName
                            )
                            keyMethod = keyClass.getMethod(
                                keyMethodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                        }
                        // The key comes from the static key method called with 740045428 and 1;
                        // the odd branch passes 0.
                        val key = (keyMethod as Method).invoke(null, 740045428, 1) as Int
                        var lookupMethod = ReflectionRegistry.methodCache.get(-320092702)
                        if (lookupMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            lookupMethod = (ReflectionRegistry.resolveClass(
                                2018 - zoomControlsTimeout.compareTo(0L),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                elapsedCpuTime.compareTo(0L) + 34
                            ) as Class<*>).getMethod(
                                "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-320092702, lookupMethod)
                        }
                        (lookupMethod as Method).invoke(null, holder, key)
                    } catch (e: Throwable) {
                        return@verification e
                    }
                } else {
                    val holderClass = ReflectionRegistry.resolveClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 491,
                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        26 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    val nameFirst = (-memberNames[12]).toByte()
                    val nameSecond = (memberNames[6] - 1).toByte()
                    val holderFieldName = arrayOfNulls<Any>(1)
                    decryptMemberName(nameFirst.toInt(), nameSecond.toShort(), nameSecond.toShort(), holderFieldName)
                    val holder = holderClass.getField(holderFieldName[0] as String).get(null)
                    cached = try {
                        var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                        if (keyMethod == null) {
                            val classIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 491
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val keyClass = ReflectionRegistry.resolveClass(
                                classIndex,
                                (1 - elapsedRealtime.compareTo(0L)).toChar(),
                                27 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val keyByte = (memberMask and 0x57).toByte()
                            val keyMethodName = arrayOfNulls<Any>(1)
                            decryptMemberName(
                                keyByte.toInt(), keyByte.toShort(), (memberMask and 0xe5).toByte().toShort(),
                                keyMethodName
                            )
                            keyMethod = keyClass.getMethod(
                                keyMethodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                        }
                        val key = (keyMethod as Method).invoke(null, 740045428, 0) as Int
                        var lookupMethod = ReflectionRegistry.methodCache.get(-320092702)
                        if (lookupMethod == null) {
                            val classIndex = View.combineMeasuredStates(0, 0) + 2017
                            val classFlag = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            lookupMethod = (ReflectionRegistry.resolveClass(
                                classIndex, classFlag, elapsedRealtime.compareTo(0L) + 34
                            ) as Class<*>).getMethod(
                                "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-320092702, lookupMethod)
                        }
                        (lookupMethod as Method).invoke(null, holder, key)
                    } catch (e: Throwable) {
                        return@verification e
                    }
                }
                integrity = try {
                    // A result that is not an array fails this cast and is returned as the
                    // failure.
                    cached as Array<Any?>
                } catch (e: Throwable) {
                    return@verification e
                }
                // Writes branchState for the next run; branchSeed 30 gives 135, stored as 7.
                val settled = branchSeed + 105
                branchState = settled % 128
                val settledParity = settled % 2
            } else {
                // Recompute the result and store it together with a new timestamp.
                val ownerClassName = arrayOfNulls<Any>(1)
                decryptString(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 184, charArrayOf(),
                    8 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), 15 - MotionEvent.axisFromString(""),
                    false, ownerClassName
                )
                val ownerClass = Class.forName(ownerClassName[0] as String)
                val ownerMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    Color.blue(0) + 187, charArrayOf(), 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    15 - TextUtils.lastIndexOf("", '0'), false, ownerMethodName
                )
                // The owner method takes this activity as its only argument and returns the Int
                // that seeds recomputation.
                val ownerValue = ownerClass.getMethod(ownerMethodName[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                integrity = try {
                    // The compute method takes the owner value, 0 and 740045428 and returns the
                    // new integrity array; it is resolved once and cached under 27057028.
                    var computeMethod = ReflectionRegistry.methodCache.get(27057028)
                    if (computeMethod == null) {
                        val classIndex = 491 - Color.argb(0, 0, 0, 0)
                        val classFlag = Color.red(0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val computeClass = ReflectionRegistry.resolveClass(
                            classIndex, classFlag,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26
                        ) as Class<*>
                        // Arguments come from index 72 of memberNameBytes and from memberMask
                        // masked with 0xe7, plus 3 for the third; a masked value of 0x20 gives
                        // 0x23.
                        val nameFirst = (-memberNames[72]).toByte()
                        val nameSecond = (memberMask and 0xe7).toByte()
                        val computeMethodName = arrayOfNulls<Any>(1)
                        decryptMemberName(
                            nameFirst.toInt(), nameSecond.toShort(), (nameSecond + 3).toByte().toShort(),
                            computeMethodName
                        )
                        computeMethod = computeClass.getMethod(
                            computeMethodName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(27057028, computeMethod)
                    }
                    (computeMethod as Method).invoke(null, ownerValue, 0, 740045428) as Array<Any?>
                } catch (e: Throwable) {
                    return@verification e
                }
                // The new array goes into the same static holder field the fresh path reads,
                // before the timestamp is written.
                val holderClass = ReflectionRegistry.resolveClass(
                    491 - View.combineMeasuredStates(0, 0), Color.red(0).toChar(), Color.red(0) + 27
                ) as Class<*>
                val holderFirst = (-memberNames[12]).toByte()
                val holderSecond = (memberNames[6] - 1).toByte()
                val holderFieldName = arrayOfNulls<Any>(1)
                decryptMemberName(holderFirst.toInt(), holderSecond.toShort(), holderSecond.toShort(), holderFieldName)
                holderClass.getField(holderFieldName[0] as String).set(null, integrity)
                // The clock is read as in the freshness check; an exception here becomes a bare
                // RuntimeException thrown out of attachBaseContext, after the holder was already
                // updated and before the stamp is.
                val timestamp: Long = try {
                    val length = PointF.length(0.0f, 0.0f)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptString(
                        183 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(),
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 21,
                        21 - TextUtils.indexOf("", '0'), false, clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptString(
                        TextUtils.lastIndexOf("", '0', 0) + 189, charArrayOf(), TextUtils.getTrimmedLength("") + 14,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 15,
                        true, clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val classIndex = 491 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val classFlag = View.combineMeasuredStates(0, 0).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val stampClass = ReflectionRegistry.resolveClass(
                    classIndex, classFlag,
                    28 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                ) as Class<*>
                val stampFirst = (memberNames[6] - 1).toByte()
                val stampSecond = memberNames[11]
                val stampFieldName = arrayOfNulls<Any>(1)
                decryptMemberName(
                    stampFirst.toInt(), stampSecond.toShort(), (memberMask and 0xee).toByte().toShort(), stampFieldName
                )
                // Written after the array, so the freshness window for the new array starts at
                // this clock value.
                stampClass.getField(stampFieldName[0] as String).set(null, timestamp)
                // Advances branchState by 23 from branchSeed; 110 + 23 = 133, stored as 5.
                val settled = branchSeed + 23
                branchState = settled % 128
                val settledParity = settled % 2
            }

            // Equal values go on to the derivation chain; any difference is reported and then ends
            // in a throw.
            val expected = (integrity[1] as IntArray)[0]
            val actual = (integrity[0] as IntArray)[0]
            if (actual != expected) {
                // The seven strings [2] to [8] are collected in order for the event writer.
                val reportFields = ArrayList<String>()
                reportFields.add(integrity[2] as String)
                reportFields.add(integrity[3] as String)
                reportFields.add(integrity[4] as String)
                reportFields.add(integrity[5] as String)
                reportFields.add(integrity[6] as String)
                reportFields.add(integrity[7] as String)
                reportFields.add(integrity[8] as String)
                // The event carries actual, expected and 1, and is handed to a static method that
                // takes a SecurityEvent, on a class whose name is built from eventBridgeBytes.
                val mismatchEvent = MismatchEvent(actual, expected, 1)
                try {
                    val eventArgs = arrayOf<Any?>(mismatchEvent)
                    val bridgeNames = eventBridgeBytes
                    val classFirst = (-bridgeNames[142]).toByte()
                    val classSecond = bridgeNames[55]
                    val classThird = (-bridgeNames[87]).toByte()
                    val dispatcherClassName = arrayOfNulls<Any>(1)
                    decryptClassName(classFirst.toShort(), classSecond.toShort(), classThird, dispatcherClassName)
                    val dispatcherClass = Class.forName(dispatcherClassName[0] as String)
                    val methodFirst = bridgeNames[57]
                    val methodSecond = bridgeNames[107]
                    val dispatchMethodName = arrayOfNulls<Any>(1)
                    decryptClassName(methodFirst.toShort(), methodSecond.toShort(), methodFirst, dispatchMethodName)
                    dispatcherClass.getMethod(dispatchMethodName[0] as String, SecurityEvent::class.java)
                        .invoke(null, *eventArgs)
                } catch (e: Throwable) {
                    // Dispatch errors are unwrapped and thrown here directly instead of being
                    // returned as failure.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The seed for this derivation comes from [9] of the integrity array.
                val nextSeed = (integrity[9] as IntArray)[0]
                lateinit var derived: Array<Any?>
                var mismatchKey = 0L
                var eventWriter: Any? = null
                try {
                    var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val keyClass = ReflectionRegistry.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0) + 491,
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            27 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val keyByte = (memberMask and 0x57).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decryptMemberName(
                            keyByte.toInt(), keyByte.toShort(), (memberMask and 0xe5).toByte().toShort(), keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, nextSeed, 0) as Int
                    var lookupMethod = ReflectionRegistry.methodCache.get(-320092702)
                    if (lookupMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        lookupMethod = (ReflectionRegistry.resolveClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2017,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            35 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-320092702, lookupMethod)
                    }
                    derived = (lookupMethod as Method).invoke(null, integrity, key) as Array<Any?>
                    // Packs the xor into the low 32 bits and sets bit 32, so the key is never 0
                    // and stays positive: actual 5 and expected 3 give xor 6 and 0x100000006, and
                    // an xor of -1 masks to 0xffffffff and gives 0x1ffffffff.
                    mismatchKey = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
                    var instanceGetter = ReflectionRegistry.methodCache.get(1066749325)
                    if (instanceGetter == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        instanceGetter = (ReflectionRegistry.resolveClass(
                            elapsedCpuTime.compareTo(0L) + 2216,
                            TextUtils.indexOf("", "", 0).toChar(),
                            30 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                        ReflectionRegistry.methodCache.put(1066749325, instanceGetter)
                    }
                    eventWriter = (instanceGetter as Method).invoke(null)
                } catch (e: Throwable) {
                    return@verification e
                }
                // Read before the write and passed as its last argument.
                val sessionTag = BaseActivity.sessionTag()
                try {
                    // write takes an Int event code, the mismatch key, the seven strings and the
                    // session tag; resolved once under -874641368.
                    var writeMethod = ReflectionRegistry.methodCache.get(-874641368)
                    if (writeMethod == null) {
                        writeMethod = (ReflectionRegistry.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2179,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            AndroidCharacter.getMirror('0').code - 10
                        ) as Class<*>).getMethod(
                            "write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                            String::class.java
                        )
                        ReflectionRegistry.methodCache.put(-874641368, writeMethod)
                    }
                    (writeMethod as Method).invoke(eventWriter, 1696941281, mismatchKey, reportFields, sessionTag)
                } catch (e: Throwable) {
                    return@verification e
                }
                // A further derivation, seeded from [9] of the derived array, follows the write.
                val derivedSeed = (derived[9] as IntArray)[0]
                try {
                    var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val keyClass = ReflectionRegistry.resolveClass(
                            uptimeMillis.compareTo(0L) + 490,
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            27 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val keyByte = (memberMask and 0x57).toByte()
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decryptMemberName(
                            keyByte.toInt(), keyByte.toShort(), (memberMask and 0xe5).toByte().toShort(), keyMethodName
                        )
                        keyMethod = keyClass.getMethod(
                            keyMethodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, derivedSeed, 0) as Int
                    var lookupMethod = ReflectionRegistry.methodCache.get(-320092702)
                    if (lookupMethod == null) {
                        lookupMethod = (ReflectionRegistry.resolveClass(
                            2017 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 35
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-320092702, lookupMethod)
                    }
                    (lookupMethod as Method).invoke(null, derived, key)
                } catch (e: Throwable) {
                    return@verification e
                }
                // After reporting, this path leaves attachBaseContext by throwing instead of
                // reaching the match path.
                throw NullPointerException()
            }

            // Match path: advances branchState by 21 from branchSeed, then runs three lookups in
            // turn, each keyed from [9] of the previous array: integrity, firstDerived,
            // secondDerived, then a final lookup.
            val matched = branchSeed + 21
            branchState = matched % 128
            val matchedParity = matched % 2
            val firstSeed = (integrity[9] as IntArray)[0]
            val firstDerived = try {
                var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val classIndex = ImageFormat.getBitsPerPixel(0) + 492
                    val classFlag = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val keyClass = ReflectionRegistry.resolveClass(
                        classIndex, classFlag,
                        27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val keyByte = (memberMask and 0x57).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decryptMemberName(
                        keyByte.toInt(), keyByte.toShort(), (memberMask and 0xe5).toByte().toShort(), keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, firstSeed, 0) as Int
                var lookupMethod = ReflectionRegistry.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    val classIndex = 2017 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val length = PointF.length(0.0f, 0.0f)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    lookupMethod = (ReflectionRegistry.resolveClass(
                        classIndex,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        35 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, integrity, key) as Array<Any?>
            } catch (e: Throwable) {
                return@verification e
            }
            // Second link of the chain; a failure at any link is returned as failure and rethrown
            // after the block.
            val secondSeed = (firstDerived[9] as IntArray)[0]
            val secondDerived = try {
                var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClass = ReflectionRegistry.resolveClass(
                        android.os.Process.getGidForName("") + 492,
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        27 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val keyByte = (memberMask and 0x57).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decryptMemberName(
                        keyByte.toInt(), keyByte.toShort(), (memberMask and 0xe5).toByte().toShort(), keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, secondSeed, 0) as Int
                var lookupMethod = ReflectionRegistry.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    lookupMethod = (ReflectionRegistry.resolveClass(
                        2017 - Color.red(0),
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        34 - MotionEvent.axisFromString("")
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, firstDerived, key) as Array<Any?>
            } catch (e: Throwable) {
                return@verification e
            }
            val thirdSeed = (secondDerived[9] as IntArray)[0]
            try {
                var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val keyClass = ReflectionRegistry.resolveClass(
                        492 - currentThreadTimeMillis.compareTo(-1L),
                        (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
                    ) as Class<*>
                    val keyByte = (memberMask and 0x57).toByte()
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decryptMemberName(
                        keyByte.toInt(), keyByte.toShort(), (memberMask and 0xe5).toByte().toShort(), keyMethodName
                    )
                    keyMethod = keyClass.getMethod(
                        keyMethodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, thirdSeed, 0) as Int
                var lookupMethod = ReflectionRegistry.methodCache.get(-320092702)
                if (lookupMethod == null) {
                    lookupMethod = (ReflectionRegistry.resolveClass(
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2017,
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        35 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-320092702, lookupMethod)
                }
                (lookupMethod as Method).invoke(null, secondDerived, key)
                // The only normal exit from attachBaseContext, reached after the third lookup
                // succeeds.
                return
            } catch (e: Throwable) {
                // The caught throwable becomes the block's value, so failure holds it for the
                // rethrow below.
                e
            }
        }
        // Reflection failures are rethrown as their underlying cause where there is one.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    /**
     * Runs the same chart dispatch as loadChart with non-null field and readings from the caller,
     * but does not push the readings into viewModel.
     */
    private fun displayReadings(field: Field, readings: List<Reading>) {

        dispatch(arrayOf<Any?>(this, field, readings), 842393528, -842393527, System.identityHashCode(this))
    }
}
