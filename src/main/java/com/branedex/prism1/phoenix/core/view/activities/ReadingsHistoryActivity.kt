package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.prism1.R
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import common.ActivityReadingsHistoryBinding
import common.FolderSize
import common.ViewBindingDelegate
import common.WorkOrderUseCaseModule

class ReadingsHistoryActivity : BaseActivity(), AAChartView.AAChartViewCallBack {

    companion object

    private var binding: ActivityReadingsHistoryBinding by ViewBindingDelegate(this)

    private lateinit var workOrderUseCase: WorkOrderUseCaseModule
    private lateinit var historyFolder: FolderSize

    private var isLoaded = false
    private var isRefreshing = false
    private var hasMore = false

    private fun prepare() {
        binding.progressBar.visibility = View.VISIBLE
        historyFolder = workOrderUseCase.readingsHistoryLiveData()

        historyFolder.observe(this){
            setEquipment(it.data)
        }

        binding.btnLoadMore.setOnClickListener { this.refreshReadings() }
    }

    private fun refreshReadings() {
        if (!isRefreshing && hasMore) {
            isRefreshing = true
            workOrderUseCase.refreshReadingList()
        }
    }

    private fun setEquipment(equipment: Equipment?) {
        binding.readingCount.text = String.format(
            getString(R.string.count_readings),
            equipment?.readingList?.size
        )

        binding.progressBar.visibility = View.GONE
        setHistory(equipment?.readingList)
    }


    private fun setHistory(readingList: List<Reading>?) {
        binding.historyLayout.removeAllViews()

        readingList?.let {
            val ratingValues = it.mapNotNull { it.rating }.toIntArray()

            displayRatings(ratingValues)

            it.forEachIndexed { index, reading ->
                when (index % 2 == 0) {
                    true -> {
                        binding.historyLayout.addView(layoutInflater.inflate(R.layout.readings_row_one, null).apply {
                            findViewById<TextView>(R.id.reading_date).text =
                                if (reading.timestamp.isNullOrEmpty()) "N/A" else Helper.newStringToDate(reading.timestamp ?: "N/A")
                            findViewById<TextView>(R.id.employee_name).text = "N/A"
                            findViewById<TextView>(R.id.reading_group).text = reading.name
                            findViewById<TextView>(R.id.reading_value).text = reading.value
                            findViewById<TextView>(R.id.reading_description).text = reading.description
                            findViewById<TextView>(R.id.reading_generation_type).text = reading.type
                        })
                    }
                    false -> {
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
        binding.btnLoadMore.text = if (readingList.isNullOrEmpty()) "No History" else "See More"
    }

    private fun displayRatings(ratings: IntArray) {
    }

    override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
    }

    override fun chartViewMoveOverEventMessage(aaChartView: AAChartView, messageModel: AAMoveOverEventMessageModel) {
    }

}
