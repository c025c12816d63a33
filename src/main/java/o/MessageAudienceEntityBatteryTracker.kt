package o

/**
 * Log tag of the battery charging tracker.
 */
internal object MessageAudienceEntityBatteryTracker {
  private val TAG: String =
      androidx.work.Logger.tagWithPrefix("BatteryChrgTracker")

  /**
   * JvmStatic lets Java callers read the tag without going through INSTANCE.
   */
  @JvmStatic
  public fun getTag(): String {
    return TAG
  }
}
