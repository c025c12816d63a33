/*
 * Holds five Float values and compares them field by field with Float.compareTo. The companion
 * moves a value held by a listener toward a target f. animateToTarget either writes f directly or
 * chooses an event by matching the current value against a key's fields, then passes the rest of
 * the work to getAllWorkOrdersWithoutFlow. collectViolations feeds a flow of events into a module
 * through ViolationCollector, which adds the three event types that animateToTarget creates.
 */
package o

class setEncryptionKey private constructor(
  private val read: Float,
  private val MediaBrowserCompatCustomActionResultReceiver: Float,
  private val RemoteActionCompatParcelizer: Float,
  private val IconCompatParcelizer: Float,
  private val write: Float
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (!(other is setEncryptionKey)) {
      return false
    }
    // The comparison uses compareTo equality, so NaN fields count as equal and 0.0f differs from
    // -0.0f.
    if (!setEntityCount.read(read, other.read)) {
      return false
    }
    if (!setEntityCount.read(MediaBrowserCompatCustomActionResultReceiver, other.MediaBrowserCompatCustomActionResultReceiver)) {
      return false
    }
    if (!setEntityCount.read(RemoteActionCompatParcelizer, other.RemoteActionCompatParcelizer)) {
      return false
    }
    if (!setEntityCount.read(IconCompatParcelizer, other.IconCompatParcelizer)) {
      return false
    }
    return setEntityCount.read(write, other.write)
  }

  /**
   * Float.hashCode follows the same NaN and signed-zero rules as equals, so equal keys always hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = setEntityCount.read(read)
    result = 31 * result + setEntityCount.read(MediaBrowserCompatCustomActionResultReceiver)
    result = 31 * result + setEntityCount.read(RemoteActionCompatParcelizer)
    result = 31 * result + setEntityCount.read(IconCompatParcelizer)
    return 31 * result + setEntityCount.read(write)
  }

  companion object {

    // Keeps the list in step with the events emitted by the source.
    internal suspend fun collectViolations(
      violation: GetTargetFragmentRequestCodeUsageViolation,
      module: DaoModuleKtdaoModule145<SetRetainInstanceUsageViolation>
    ) {
      // Suspends until the flow completes, passing every emitted event to ViolationCollector.
      violation.MediaBrowserCompatCustomActionResultReceiver().collect(ViolationCollector(module))
    }

    // Snaps straight to the target when flag is off; otherwise derives the previous event from the current value and animates.
    internal suspend fun animateToTarget(
      listener: registerOnPreAttachListener<setEntityCount, getChildFragmentManager>,
      f: Float,
      flag: Boolean,
      key: setEncryptionKey,
      current: SetRetainInstanceUsageViolation
    ) {
      // Already at the target, so nothing happens. This also returns early when both the current
      // value and f are NaN.
      if (setEntityCount.read(listener.MediaBrowserCompatCustomActionResultReceiver().MediaBrowserCompatCustomActionResultReceiver, f)) {
        return
      }
      if (!flag) {
        // Without animation, f is written straight into the listener and no event is created.
        listener.MediaBrowserCompatCustomActionResultReceiver(setEntityCount.write(f))
        return
      }
      val value = listener.MediaBrowserCompatCustomActionResultReceiver().MediaBrowserCompatCustomActionResultReceiver
      // Order matters: the second field is checked first, then the fourth, then the third. With
      // key values 1,2,3,4,5 and a current value of 4, the fourth field matches and a
      // FragmentReuseViolation event is built.
      val matched = setEntityCount.read(value, key.MediaBrowserCompatCustomActionResultReceiver)
      var violation: SetRetainInstanceUsageViolation? = null
      if (matched) {
        val origin = EquipmentDao.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer()
        violation = SetTargetFragmentUsageViolation.RemoteActionCompatParcelizer(origin)
      } else if (setEntityCount.read(value, key.IconCompatParcelizer)) {
        violation = FragmentReuseViolation.RemoteActionCompatParcelizer()
      } else if (setEntityCount.read(value, key.RemoteActionCompatParcelizer)) {
        violation = ListFragment.MediaBrowserCompatCustomActionResultReceiver()
      }
      // violation stays null when the current value matches none of the three fields.
      getAllWorkOrdersWithoutFlow.RemoteActionCompatParcelizer(listener, f, violation, current)
    }
  }
}
