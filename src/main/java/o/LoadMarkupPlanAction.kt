/*
 * Maps the plan's observed file state with SuccessStringMapper, which yields s only once the work
 * has succeeded, and feeds that to StringResultConsumer with f.
 */
package o

import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.RemoteFile

internal class LoadMarkupPlanAction (
    private val plan: FloorPlan,
    private val s: String,
    private val impl: MaterialListUseCaseImpl,
    private val f: Float
) {
    suspend operator fun invoke() {
        ValueTransforms.write(
            ClearLocalDataUseCase.observeFile(plan as RemoteFile),
            SuccessStringMapper(s)
        ).write(StringResultConsumer(impl, f))
    }
}
