package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Field
import com.branedex.kmm.core.interfaces.data.Reading
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import common.AssetTypeUi
import common.ChartOptionsFactory
import common.ClassResolver
import common.EmptyLists
import common.FieldKey
import common.FieldValues
import common.ReadingPoint
import common.ReadingsHistoryViewModel
import common.ReadingsListModel
import common.Sorting
import common.Strings

class ReadingsHistoryActivity : BaseActivity(), AAChartView.AAChartViewCallBack {

    companion object {
        private var seedLong: Long = 0
        private var seedA: Int = 0
        private var seedB: Int = 0

        private var propertyDelegates: Array<KProperty<Any?>>? = null

        // Builds the chart options from the selected field and its readings, then draws,
        // defers or refreshes the chart depending on whether it has been drawn and loaded.
        private fun buildChart(os: Array<Any?>): Any? {
            val activity = os[0] as ReadingsHistoryActivity
            val field = os[1] as Field? ?: return null
            val readings = os[2] as List<Reading>?

            val points = if (readings != null) {
                val list = ArrayList<ReadingPoint>()
                for (r in readings) {
                    val p = ReadingPoint.pointFor(r)
                    if (p != null) list += p
                }
                Sorting.sortedPoints(list, ReadingsHistoryActivity.ReadingComparator())
                    ?: EmptyLists.emptyPoints
            } else {
                EmptyLists.emptyPoints
            }

            val min = FieldValues.keyFor(arrayOf<Any?>(field), -542643693, 542643694, System.currentTimeMillis().toInt()) as FieldKey?
            val max = if (min != null) FieldValues.labelFor(min) else null

            val tooltips = FieldValues.maxFor(field)
            val labels = FieldValues.minFor(field)
            if (max == null) return null

            val categories = points.map {
                Strings.replace(ChartOptionsFactory.pointLabel(it, ""), " ", "", false) to it.value
            }

            val series = points.map {
                val seriesName = Strings.replace(ChartOptionsFactory.pointLabel(it, ""), " ", "", false)
                val value = ChartOptionsFactory.valueLabel(it)
                seriesName to value
            }

            val opts = ChartOptionsFactory.buildOptions(
                activity,
                categories,
                series,
                max,
                tooltips,
                labels,
            )

            if (!activity.chartDrawn) {
                activity.binding().chartView.aa_drawChartWithChartOptions(opts)
                activity.chartDrawn = true
            } else if (!activity.chartReady) {
                activity.chartUpdatePending = true
            } else {
                activity.binding().chartView.aa_refreshChartWithChartOptions(opts)
                activity.chartUpdatePending = false
            }
            return null;
        }
    }

    override fun chartViewDidFinishLoad(chartView: AAChartView) {
        chartReady = true
        if (chartUpdatePending) {
            loadChart()
        }
    }

    private lateinit var viewModel: ReadingsListModel

    private lateinit var historyLoader: ReadingsHistoryViewModel

    private fun observeViewModel() {
        val vm = historyLoader

        vm.downloading.observe(this) { loading ->
            if (loading == true) finish()
        }

        vm.equipment.observe(this) { equipment: Equipment? ->
            showEquipment(this, equipment)
        }

        vm.field.observe(this) { field: Field? ->
            refreshChart(this)
        }

        historyLoader.readings.observe(this) { readings: List<Reading>? ->
            refreshChart(this)
        }
    }

    private fun bindReadings(readings: List<Reading>?) {
        if (readings != null) {
            val vm = viewModel
            vm.readings = readings
            vm.historyLoader.load()
        }
    }

    private fun bindEquipment(equipment: Equipment?) {
        if (equipment == null) return
        val assetType = equipment.assetType ?: return
        val category = assetType.category ?: return
        val headerBinding = binding()
        headerBinding.nameView.setCompoundDrawablesWithIntrinsicBounds(
            AssetTypeUi.iconResource(category.iconType), 0, 0, 0
        )
        headerBinding.nameView.text = equipment.name
        headerBinding.typeView.text = AssetTypeUi.assetTypeLabel(equipment.assetType)
        headerBinding.locationView.text = equipment.locationDetails
    }

    private var chartDrawn = false
    private var chartReady = false
    private var chartUpdatePending = false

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
        bindReadings(readings)
    }

    // Falls back to a reflectively resolved context when no base context is attached,
    // then hands the application context to a helper resolved at runtime.
    override fun onPause() {
        var context: Context? = baseContext
        if (context == null) {
            val classKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 158
            val classChars = charArrayOf()
            val classStart = ExpandableListView.getPackedPositionGroup(0L) + 19
            val classCount = 26 - (android.os.Process.myPid() shr 22)
            val classOut = arrayOfNulls<Any>(1)
            decryptString(classKey, classChars, classStart, classCount, true, classOut)
            val helperClass = Class.forName(classOut[0] as String)
            val methodKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 157
            val methodChars = charArrayOf()
            val methodStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 24
            val methodCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                .substring(0, 12).codePointAt(1) - 62
            val methodOut = arrayOfNulls<Any>(1)
            decryptString(methodKey, methodChars, methodStart, methodCount, true, methodOut)
            context = helperClass.getMethod(methodOut[0] as String).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            try {
                var provider: Any? = ClassResolver.methodCache.get(1066749325)
                if (provider == null) {
                    provider = (ClassResolver.resolveClass(
                        2217 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        29 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ClassResolver.methodCache.put(1066749325, provider)
                }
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
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        super.onPause()
    }

}
