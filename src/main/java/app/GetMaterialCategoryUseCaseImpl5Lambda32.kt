package app

import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object GetMaterialCategoryUseCaseImpl5Lambda32 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as DependencyScope, p2 as DefinitionParameters)
    }

    fun create(scope: DependencyScope, parameters: DefinitionParameters): LoadMessageTemplateUseCase {
        val getCommentListUseCaseImpl = scope.resolve(GetCommentListUseCaseImpl::class, null, null) as GetCommentListUseCaseImpl
        return LoadMessageTemplateUseCase(getCommentListUseCaseImpl)
    }
}
