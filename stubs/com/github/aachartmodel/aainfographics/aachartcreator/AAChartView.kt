// Stand-in for AAChartCore-Kotlin's AAChartView (not served on Maven Central). The real view renders
// the chart options with Highcharts in a WebView; this one keeps the options that were drawn last and
// draws nothing. Members: the two draw calls and the callback interface that the app implements.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface AAChartViewCallBack {
        fun chartViewDidFinishLoad(aaChartView: AAChartView)

        fun chartViewMoveOverEventMessage(aaChartView: AAChartView, messageModel: AAMoveOverEventMessageModel)
    }

    var options: AAOptions? = null
        private set

    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        options = chartOptions
        invalidate()
    }

    fun aa_refreshChartWithChartOptions(chartOptions: AAOptions) {
        options = chartOptions
        invalidate()
    }
}
