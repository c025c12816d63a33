/*
 * Network constraint controller for jobs that need an unmetered network, counting
 * TEMPORARILY_UNMETERED as well from API level 30 on. isConstrained holds these jobs back while
 * the tracked NetworkState is disconnected or metered.
 */
package o

import android.os.Build

/**
 * Job requires an unmetered network.
 */
public class NetworkUnmeteredController internal constructor(`type`: StateTracker) :
    BaseConstraintController(`type`) {
  private val order: Int

  init {
    order = 7
  }

  public override fun hasConstraint(`entity`: JobSpec): Boolean {
    val `enum`: NetworkRequirement = `entity`.constraints.requiredNetworkType()
    // A temporarily unmetered network only counts from API level 30 on.
    return `enum` == NetworkRequirement.UNMETERED || (Build.VERSION.SDK_INT >= 30 &&
        `enum` == NetworkRequirement.TEMPORARILY_UNMETERED)
  }

  public override fun isConstrained(`value`: Any): Boolean {
    // The cast throws if the tracker delivers anything other than a NetworkState.
    val `data`: NetworkState = `value` as NetworkState
    return !`data`.isConnected() ||
        `data`.isMetered()
  }

  public override fun order(): Int {
    return order
  }
}
