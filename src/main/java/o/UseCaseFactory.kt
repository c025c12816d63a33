package o

import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderArriveAtUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderUpdateUseCase
import org.koin.core.context.GlobalContext

/** The KMM work order use cases that the push notifications act on. */
object UseCaseFactory {

    @JvmStatic
    fun workOrderArriveUseCase(): WorkOrderArriveAtUseCase = GlobalContext.get().get()

    @JvmStatic
    fun workOrderUpdateUseCase(): WorkOrderUpdateUseCase = GlobalContext.get().get()
}
