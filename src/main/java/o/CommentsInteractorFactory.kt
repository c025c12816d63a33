package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.comment.AddCommentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import common.CommentsViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implements Function2 so the object can be passed wherever a two-argument factory is expected.
 * invoke only forwards to create, so both give the same result.
 */
object CommentsInteractorFactory : Function2<Scope, ParametersHolder, CommentsViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder) = this.create(p1, p2)

  /**
   * Arguments are positional, so they must follow CommentsViewModel's constructor order:
   * comment-list use case, add-comment use case, then the dispatcher that it works on.
   */
  fun create(scope: Scope, params: ParametersHolder): CommentsViewModel =
      CommentsViewModel(
          scope.get(GetCommentListUseCaseImpl::class, null, null),
          scope.get(AddCommentUseCaseImpl::class, null, null),
          scope.get(CoroutineDispatcher::class, null, null))
}
