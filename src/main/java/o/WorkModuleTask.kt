/*
 * Runs the use case's rate call for the Work module type.
 */
package o

import com.branedex.kmm.core.global.ModuleType

internal class WorkModuleTask(private val useCase: ClearLogContentUseCase) {
    suspend operator fun invoke() {
        useCase.rate(ModuleType.Work)
    }
}
