package o

/**
 * Log tag of the battery not low tracker.
 */
internal object BatteryNotLowTrackerTag {
  private val TAG: String =
      androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker")

  /**
   * JvmStatic lets Java callers read the tag without going through INSTANCE.
   */
  @JvmStatic
  public fun getTag(): String {
    return TAG
  }
}
