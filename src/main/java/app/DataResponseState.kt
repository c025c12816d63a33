package app

import com.branedex.kmm.network.service.KmmDataResponse

class DataResponseState {
    @JvmField
    val data = StateValue<Pair<KmmDataResponse<*>, Int>>()
}
