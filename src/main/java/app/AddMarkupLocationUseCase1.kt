package app

import com.branedex.kmm.data.pmtask.PMTaskRepositoryImpl
import kotlin.jvm.internal.Reflection

/**
 * Each invoke repeats the lookup; the returned instance depends on how PMTaskRepositoryImpl is
 * registered.
 */
public class AddMarkupLocationUseCase1 : Function0<Any?> {

  private val qualifier: DependencyQualifier? = null

  private val parameters: (() -> Any)? = null

  private val literal: KoinHolder

  public constructor(receiver: KoinHolder) : super() {
    this.literal = receiver
  }

  public override fun invoke(): Any? {
    // ScopeOwner holders resolve from their own scope, others from the root scope.
    val scope = if (literal is ScopeOwner) literal.getScope() else literal.getKoin().registry.rootScope
    return scope.get(Reflection.getOrCreateKotlinClass(PMTaskRepositoryImpl::class.java), null, null)
  }
}
