/*
 * Fetches the readings when load() is called, through a ReadingUseCase that Koin injects. The
 * params carry the equipment id, and the field id even when it is null. A response that is not a
 * success gives an empty list, and the field is taken from the first reading.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.interfaces.data.Field
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.data.reading.ReadingUseCase
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The readings history of one field of a piece of equipment, newest first, with the field they were read on. */
class ReadingsHistoryViewModel(private val equipmentId: String, private val fieldId: String?) : ViewModel(), KoinComponent {
    private val readingUseCase: ReadingUseCase by inject()

    private val readingList = MutableLiveData<List<Reading>>()
    val readings: LiveData<List<Reading>> = readingList
    private val readingField = MutableLiveData<Field?>()
    val field: LiveData<Field?> = readingField

    fun load() {
        viewModelScope.launch {
            // Inside apply the bare names would mean the params' own equipmentId and fieldId,
            // hence the labelled this.
            val response = readingUseCase(ReadingParams().apply { equipmentId = this@ReadingsHistoryViewModel.equipmentId; fieldId = this@ReadingsHistoryViewModel.fieldId })
            val list = (response as? KmmDataResponse.Success)?.data?.results.orEmpty()
            // viewModelScope runs on the main thread, so value is set directly. The field is set
            // before the list, so observers of readings already find it; an empty result makes it
            // null.
            readingField.value = list.firstOrNull()?.field
            readingList.value = list
        }
    }
}
