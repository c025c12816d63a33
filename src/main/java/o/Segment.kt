package o

internal class Segment {

  /** The bytes held by this segment.  */
  @JvmField val data: ByteArray

  /** The next byte to read in this segment.  */
  @JvmField var pos = 0

  /** The first byte available to write in this segment.  */
  @JvmField var limit = 0

  /** Next segment in a linked or circularly-linked list.  */
  @JvmField var next: Segment? = null

  /** Previous segment in a circularly-linked list.  */
  @JvmField var prev: Segment? = null

  /** True if other segments or byte strings use the same byte array.  */
  @JvmField var shared = false

  /** Creates and initializes a segment.  */
  constructor() {
    data = ByteArray(8192)
    owner = true
    shared = false
  }

  /** True if this segment owns the byte array and can append to it.  */
  @JvmField var owner = false

  /** Creates and initializes a segment that shares its data array or that is write-protected.  */
  constructor(
    data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean,
  ) {

    this.data = data
    this.pos = pos
    this.limit = limit
    this.shared = shared
    this.owner = owner
  }

  /** Returns a new segment that owns a copy of this segment's data.  */
  fun unsharedCopy(): Segment {
    return Segment(data.copyOf(), pos, limit, false, true)
  }

  /** Removes this segment from the list and returns its successor, or null if the list is now empty.  */
  fun pop(): Segment? {
    // next === this means this was the only segment, so the list becomes empty.
    val result =
      if (next !== this) next
      else null
    prev!!.next = next
    next!!.prev = prev
    next = null
    prev = null
    return result
  }

  /** Appends [segment] after this segment in the circularly-linked list.  */
  fun push(segment: Segment): Segment {
    segment.prev = this
    segment.next = next
    next!!.prev = segment
    next = segment
    return segment
  }

  /**
   * Splits this segment into two segments. The new segment, inserted before this one, holds the
   * first [byteCount] bytes; this segment keeps the rest.
   *
   * @return The **prefix** segment.
   */
  fun split(byteCount: Int): Segment {
    // byteCount must be between 1 and the readable byte count.
    require(byteCount > 0 && byteCount <= limit - pos) { "byteCount out of range" }
    val prefix: Segment

    // We have two choices: we either share or copy. Share large segments and copy small ones

    if (byteCount >= 1024) {
      // Both segments now read one array, so neither may shift or overwrite it in place.
      shared = true
      prefix = Segment(data, pos, limit, true, false)
    } else {
      prefix = SegmentPool.take()
      data.copyInto(prefix.data, 0, pos, pos + byteCount)
    }

    // With pos 100 and byteCount 2000, a shared prefix gets limit 2100 and this.pos becomes 2100.
    prefix.limit = prefix.pos + byteCount
    this.pos += byteCount
    prev!!.push(prefix)
    return prefix
  }

  /**
   * Moves this segment's data into its predecessor when it fits there, then removes this segment
   * from the list and recycles it.
   */
  fun compact() {
    // Needs at least two segments in the list.
    check(prev !== this) { "cannot compact" }
    if (!prev!!.owner) return // Cannot compact: prev isn't writable.
    val byteCount = limit - pos
    // Free room is the tail plus, when prev is unshared, the consumed head reclaimed by shifting.
    // With prev pos 3000 and limit 8000, that is 192 + 3000 = 3192.
    val availableByteCount =
      8192 - prev!!.limit + if (prev!!.shared) 0 else prev!!.pos
    if (byteCount > availableByteCount) return // Cannot compact: not enough writable space in prev.
    writeTo(prev!!, byteCount)
    pop()
    SegmentPool.recycle(this)
  }

  /** Moves [byteCount] bytes from this segment to [sink].  */
  fun writeTo(sink: Segment, byteCount: Int) {
    check(sink.owner) { "only owner can write" }
    // Data is shifted only when the tail room is too small.
    if (sink.limit + byteCount > 8192) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) throw IllegalArgumentException()
      if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
      sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
      sink.limit -= sink.pos
      sink.pos = 0
    }
    data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
    sink.limit += byteCount
    pos += byteCount
  }

  companion object {}
}
