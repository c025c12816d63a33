/*
 * Network constraint controller for jobs whose required network type is METERED. hasConstraint
 * picks out those jobs, and isConstrained holds them back until the tracked NetworkState is both
 * connected and metered.
 */
package o

/**
 * Job requires network with the METERED property.
 */
public class MessageAudienceEntityMetered internal constructor(`type`: StateTracker) :
    BaseConstraintController(`type`) {
  private val order: Int

  init {
    order = 7
  }

  public override fun hasConstraint(`entity`: JobSpec): Boolean {
    return `entity`.constraints.requiredNetworkType() ==
        NetworkRequirement.METERED
  }

  public override fun isConstrained(`value`: Any): Boolean {
    val `data`: NetworkState = `value` as NetworkState
    // A connected but unmetered network still yields true, so the job stays blocked.
    return !`data`.isConnected() ||
        !`data`.isMetered()
  }

  public override fun order(): Int {
    return order
  }

  internal companion object {
    private val TAG: String =
        LogTags.withPrefix("NetworkMeteredCtrlr")
  }
}
