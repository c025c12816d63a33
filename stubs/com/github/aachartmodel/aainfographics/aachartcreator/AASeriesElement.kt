// Stand-in for AAChartCore-Kotlin's AASeriesElement (not served on Maven Central): one data series of
// a chart. Only its class and no-argument constructor are used by the compiled code.
package com.github.aachartmodel.aainfographics.aachartcreator

class AASeriesElement
