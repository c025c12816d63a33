/*
 * Koin factory that builds a SaveMaterialTemplateUseCaseImpl around the scope's unqualified
 * AddAttachmentUseCaseImpl definition. Resolution fails if that concrete type isn't declared, and
 * the parameters go unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SaveMaterialTemplateFactory: Function2<Scope, ParametersHolder, SaveMaterialTemplateUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        `it`: ParametersHolder
    ): SaveMaterialTemplateUseCaseImpl = SaveMaterialTemplateUseCaseImpl(
        scope.resolve(com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl::class, null, null) as com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
    )

}
