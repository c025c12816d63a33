/*
 * Adapts a KoinComponent into a no-argument function that fetches OfflineRepository from Koin on
 * each invocation, searching the receiver's own scope when it has one.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.data.offline.OfflineRepository
import kotlin.jvm.internal.Reflection

public class AddMarkupLocationUseCase13 : Function0<Any?> {

  private val qualifier: Qualifier? = null

  private val parameters: (() -> Any)? = null

  private val component: KoinComponent

  public constructor(receiver: KoinComponent) : super() {
    this.component = receiver
  }

  public override fun invoke(): Any? {
    // KoinScopeComponent holders resolve from their own scope, others from the root scope.
    val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
    // The lookup is by type alone; the resolved instance is returned as Any?, so callers must cast
    // it.
    return scope.get(Reflection.getOrCreateKotlinClass(OfflineRepository::class.java), null, null)
  }
}
