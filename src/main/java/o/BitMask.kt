/*
 * Keeps one bit per element of a serial descriptor: bits for real elements start clear, and bits
 * past the element count are preset to 1.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

internal class BitMask(
  val source: SerialDescriptor,
  val predicate: (SerialDescriptor, Int) -> Boolean
) {
  var bits: Long
  val words: LongArray

  init {
    val initialSize = source.elementsCount
    if (initialSize <= 64) {
      // For 3 elements, -1L shl 3 leaves bits 0–2 clear and sets every higher bit.
      bits = if (initialSize != 64) -1L shl initialSize else 0L
      words = EMPTY_WORDS
    } else {
      bits = 0L
      val dataSize = initialSize - 1 shr 6
      words = LongArray(dataSize)
      if (initialSize and 0x3F != 0) {
        words[dataSize - 1] = -1L shl initialSize
      }
    }
  }

  private companion object {
    private val EMPTY_WORDS: LongArray = LongArray(0)
  }
}
