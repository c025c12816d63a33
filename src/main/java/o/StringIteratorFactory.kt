package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object StringIteratorFactory : Function2<Scope, ParametersHolder, CoroutineDispatcher> {

  override fun invoke(p1: Scope, p2: ParametersHolder) =
      this.create(p1, p2)

  /**
   * Nothing is resolved from scope; the dispatcher is Dispatchers.IO.
   */
  fun create(scope: Scope, params: ParametersHolder) =
      Dispatchers.IO
}
