/*
 * Network constraint controller for jobs whose required network type is NOT_ROAMING. hasConstraint
 * picks out those jobs, and isConstrained holds them back until the tracked NetworkState is
 * connected and not roaming.
 */
package o

/**
 * Job requires network that is not roaming.
 */
public class MessageAudienceEntityNotRoaming internal constructor(`type`: StateTracker) :
    BaseConstraintController(`type`) {
  private val order: Int

  init {
    order = 7
  }

  public override fun hasConstraint(`entity`: JobSpec): Boolean {
    return `entity`.constraints.requiredNetworkType() ==
        NetworkRequirement.NOT_ROAMING
  }

  public override fun isConstrained(`value`: Any): Boolean {
    val `data`: NetworkState = `value` as NetworkState
    // A connected network that is roaming still yields true, so the job stays blocked.
    return !`data`.isConnected() ||
        !`data`.isNotRoaming()
  }

  public override fun order(): Int {
    return order
  }

  internal companion object {
    private val TAG: String =
        LogTags.withPrefix("NetworkNotRoamingCtrlr")
  }
}
