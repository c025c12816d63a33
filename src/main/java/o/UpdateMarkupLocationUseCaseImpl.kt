/*
 * Defines a sealed set of four outcomes, so a when over it can be exhaustive: a response with a
 * value, a work order with a section id, an Idle singleton, and an error message.
 */
package o

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse

sealed class UpdateMarkupLocationUseCaseImpl {
    data class Response(
        val response: KmmDataResponse<String>?,
        val value: String?
    ): UpdateMarkupLocationUseCaseImpl() {
        /**
         * Overrides the data-class toString, so output shows these fixed labels instead of the
         * property names.
         */
        override fun toString(): String =
            "read(RemoteActionCompatParcelizer=$response, IconCompatParcelizer=$value)"
    }

    data class SuccessWork(
        val workOrder: WorkOrder?,
        val sectionId: String?
    ): UpdateMarkupLocationUseCaseImpl()

    object Idle: UpdateMarkupLocationUseCaseImpl() {
        override fun toString(): String = "MediaBrowserCompatCustomActionResultReceiver"

        /**
         * Any Idle instance counts as equal, which matches the constant hashCode.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Idle

        override fun hashCode(): Int = -1205133615
    }

    data class Error(val message: String) : UpdateMarkupLocationUseCaseImpl()
}
