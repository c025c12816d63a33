/*
 * Provides a CoroutineDispatcher by delegating to StringIterators.create; the scope and parameters
 * passed in are not used.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StringIteratorFactory : Function2<Scope, ParametersHolder, CoroutineDispatcher> {

  override fun invoke(p1: Scope, p2: ParametersHolder) =
      this.create(p1, p2)

  fun create(scope: Scope, params: ParametersHolder) =
      StringIterators.create()
}
