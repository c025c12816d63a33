/*
 * Loads one module type through the use case, choosing the call by type.
 */
package o

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status

internal class ModuleLoader(
    private val type: ModuleType,
    private val useCase: ClearLogContentUseCase,
    private val force: Boolean
) {
    suspend operator fun invoke() {
        // The force flag reaches only the read branch; Equipment ignores it.
        when (type) {
            // Equipment is loaded with only its active entries
            ModuleType.Equipment -> useCase.loadWithStatuses(
                type,
                listOf(Status.ACTIVE)
            )
            else -> useCase.read(type, force)
        }
    }
}
