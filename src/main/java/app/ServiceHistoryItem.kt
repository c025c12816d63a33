package app

import com.branedex.kmm.core.interfaces.data.ServiceHistory

/** One row of an equipment's service history: the task it names (id, type) and the entry itself. */
data class ServiceHistoryItem(val payload: ServiceHistory) {
    val id: String? get() = payload.id
    val type: String? get() = payload.serviceType
}
