package o

/**
 * Mutable data class that pairs a Boolean value with a status string.
 */
public data class GoBackWithStatus(
  var value: Boolean,
  var status: String
)
