/*
 * Adapts a KoinComponent into a no-argument function that resolves PatchPmStepUseCaseImpl from
 * Koin; nothing is cached here, so every invoke repeats the lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import com.branedex.kmm.core.domain.usecase.pmtask.PatchPmStepUseCaseImpl
import kotlin.jvm.internal.Reflection

public class AddMarkupLocationUseCase14 : Function0<Any?> {

  private val qualifier: Qualifier? = null

  private val parameters: (() -> Any)? = null

  private val component: KoinComponent

  public constructor(receiver: KoinComponent) : super() {
    this.component = receiver
  }

  public override fun invoke(): Any? {
    // KoinScopeComponent holders resolve from their own scope, others from the root scope.
    val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
    // With null qualifier and parameters only the default definition can match, and Koin throws if
    // it is absent.
    return scope.get(Reflection.getOrCreateKotlinClass(PatchPmStepUseCaseImpl::class.java), null, null)
  }
}
