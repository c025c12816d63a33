/*
 * A ReadingsScope built from the same three dependencies, passed in a different order, that always
 * reports itself disabled.
 */
package o

public class ProfileScope(
    profileRepository: ChangeScope,
    getFilterUseCase: com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase,
    buProvider: ContainerIdScope
) : ReadingsScope(
    profileRepository,
    buProvider,
    getFilterUseCase,
) {
    override fun isEnabled(): Boolean = false

}
