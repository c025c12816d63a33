package o

import com.branedex.kmm.core.domain.usecase.comment.AddCommentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl

/**
 * Implements Function2 so the object can be passed wherever a two-argument factory is expected.
 * invoke only forwards to create, so both give the same result.
 */
object CommentsInteractorFactory : Function2<ensureSymbolTable, setSourceName, CommentsInteractor> {

  override fun invoke(p1: ensureSymbolTable, p2: setSourceName) = this.create(p1, p2)

  /**
   * Arguments are positional, so they must follow CommentsInteractor's constructor order:
   * comment-list use case, add-comment use case, then CommentContext.
   */
  fun create(scope: ensureSymbolTable, params: setSourceName): CommentsInteractor =
      CommentsInteractor(
          scope.RemoteActionCompatParcelizer(GetCommentListUseCaseImpl::class, null, null),
          scope.RemoteActionCompatParcelizer(AddCommentUseCaseImpl::class, null, null),
          scope.RemoteActionCompatParcelizer(CommentContext::class, null, null))
}
