/*
 * Holds one observable pair of a network response and an Int, published through LiveData for
 * observers.
 */
package app

import androidx.lifecycle.MutableLiveData
import com.branedex.kmm.network.service.KmmDataResponse

class DataResponseState {
    @JvmField
    val data = MutableLiveData<Pair<KmmDataResponse<*>, Int>>()
}
