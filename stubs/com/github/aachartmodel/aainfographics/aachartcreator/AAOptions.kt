// Stand-in for AAChartCore-Kotlin's AAOptions (not served on Maven Central): the chart options that
// AAChartView draws. The app builds them in its own chart helper; no member of it is called here.
package com.github.aachartmodel.aainfographics.aachartcreator

class AAOptions
