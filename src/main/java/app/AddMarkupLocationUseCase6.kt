package app

import kotlin.jvm.internal.Reflection

public class AddMarkupLocationUseCase6 : Function0<Any?> {

  private val qualifier: DependencyQualifier? = null

  private val parameters: (() -> Any)? = null

  private val literal: KoinHolder

  public constructor(receiver: KoinHolder) : super() {
    this.literal = receiver
  }

  public override fun invoke(): Any? {
    // ScopeOwner holders resolve from their own scope, others from the root scope.
    val scope = if (literal is ScopeOwner) literal.getScope() else literal.getKoin().registry.rootScope
    // Unqualified lookup with no parameters.
    return scope.get(Reflection.getOrCreateKotlinClass(FilterUseCaseModuleKtfilterUseCaseModule11::class.java), null, null)
  }
}
