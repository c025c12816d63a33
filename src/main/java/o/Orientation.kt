package o

/**
 * Two-value enum with the Horizontal and Vertical orientations.
 */
enum class Orientation {
  Horizontal,
  Vertical
}
