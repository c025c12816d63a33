// Stand-in for AAChartCore-Kotlin's AAMoveOverEventMessageModel (not served on Maven Central): the
// point under the finger that AAChartView reports to its callback. No member of it is read.
package com.github.aachartmodel.aainfographics.aachartcreator

class AAMoveOverEventMessageModel
