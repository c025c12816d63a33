/*
 * Supplies a new StatelessComponent on each call, needing nothing from the scope or the
 * parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StatelessComponentFactory : Function2<Scope, ParametersHolder, StatelessComponent> {

  override fun invoke(p1: Scope, p2: ParametersHolder) =
      this.create(p1, p2)

  fun create(scope: Scope, params: ParametersHolder) =
      StatelessComponent()
}
