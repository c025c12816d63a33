/*
 * Ties a registry controller to an owner's lifecycle. register, allowed only while the owner is
 * INITIALIZED, adds an observer built from the owner and hands the lifecycle to the controller.
 * performRestore registers on first use, then passes the saved bundle on.
 */
package o

import androidx.lifecycle.Lifecycle

import android.os.Bundle

public class SavedStateRestarter private constructor(private val owner: LinkedEntityCompanionio_realm_kotlin_fields1) {
  public val savedStateRegistryController: LaborRateEntityFactory =
      LaborRateEntityFactory()

  private var registered: Boolean = false

  public fun register() {
    val lifecycle = owner.lifecycle
    if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
      throw IllegalStateException("Restarter must be created only during owner's initialization stage")
    }

    lifecycle.addObserver(LaborRateEntityCompanionio_realm_kotlin_primaryKey1(owner))
    savedStateRegistryController.write(lifecycle)
    registered = true
  }

  public fun performRestore(savedState: Bundle?) {
    // Because registration is lazy, a first performRestore made after INITIALIZED throws from
    // register, not from the STARTED check below.
    if (!registered) {
      register()
    }

    val lifecycle = owner.lifecycle
    // Restoring is only allowed before the owner has reached STARTED
    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
      throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle.currentState}")
    }

    savedStateRegistryController.Yn_(savedState)
  }

  public companion object {
    /**
     * The constructor is private, so this is the only way to build one.
     */
    @JvmStatic
    public fun attach(owner: LinkedEntityCompanionio_realm_kotlin_fields1): SavedStateRestarter = SavedStateRestarter(owner)
  }
}
