/*
 * Wraps a byte array as a payload whose length is the array size, with optional type and status
 * returned as given.
 */
package app

class BytesPayload(
  private val bytes: ByteArray,
  private val memory: PayloadType? = null,
  private val reuse: PayloadStatus? = null
) : Payload.FromBytes() {
  override fun type(): PayloadType? = memory

  override fun status(): PayloadStatus? = reuse

  override fun length(): Long? =
    bytes.size.toLong()

  override fun bytes(): ByteArray {
    return bytes
  }
}
