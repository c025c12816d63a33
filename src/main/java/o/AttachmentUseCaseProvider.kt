/*
 * Resolves AddAttachmentUseCaseImpl from Koin each time it is invoked. It uses the owner's own
 * scope if the owner is a KoinScopeComponent, otherwise the Koin root scope, with no qualifier or
 * parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class AttachmentUseCaseProvider (
    private val owner: KoinComponent
) : kotlin.Function0<Any?>  {

    override fun invoke(): Any? = if (owner is KoinScopeComponent) {
        owner.scope
    } else {
        owner.getKoin().scopeRegistry.rootScope
    }.get<AddAttachmentUseCaseImpl>(AddAttachmentUseCaseImpl::class, null, null)

}
