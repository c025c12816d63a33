/*
 * Sends an update for one item through FloorRepository and, on success, posts the address and
 * quoted value it used to result.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branedex.kmm.network.service.KmmDataResponse

class DeleteMaterialUseCase(private val floorRepository: FloorRepository) : ViewModel()  {


    private val resultLive = MutableLiveData<Pair<String?, Double?>>()
    val result: LiveData<Pair<String?, Double?>> = resultLive

    suspend fun callback(
        address: String?,
        itemId: String?,
        quotedValue: Double?,
        resourceId: String?
    ) {
        val result = floorRepository.update(baseUrl = address,itemId = itemId,quotedValue = quotedValue, resourceId = resourceId)
        if (result is KmmDataResponse.Success<*>) {
            // postValue lets callback run on any thread. Failures post nothing, so observers only
            // see successful updates.
            resultLive.postValue(Pair(address, quotedValue))
        }

    }
}
