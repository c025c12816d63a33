/*
 * Koin definition that builds a LoadMessageTemplateUseCase: invoke casts its arguments and create
 * resolves the single GetCommentListUseCaseImpl dependency from the scope without a qualifier,
 * leaving the parameters unread.
 */
package app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import o.LoadMessageTemplateUseCase

internal object GetMaterialCategoryUseCaseImpl5Lambda32 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder)
    }

    fun create(scope: Scope, parameters: ParametersHolder): LoadMessageTemplateUseCase {
        return LoadMessageTemplateUseCase(scope.get(GetCommentListUseCaseImpl::class, null, null) as GetCommentListUseCaseImpl)
    }
}
