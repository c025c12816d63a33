package app

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Array-backed binary min-heap: the parent of i is (i - 1) / 2, and its children are 2i + 1 and 2i
 * + 2. Public methods lock on this; removeAt and siftUp do not.
 */
open class SynchronizedHeap<T> where T : HeapNode, T : Comparable<T> {
  @JvmField
  var items: Array<T?>? = null

  @Volatile
  private var _size: Int = 0

  fun peek(): T? = synchronized(this) { items?.get(0) }

  fun remove(element: T): Boolean = synchronized(this) {
    if (element.heap() != null) {
      val j = element.index()
      DebugChecks.enabled()
      removeAt(j)
      true
    } else {
      false
    }
  }

  fun poll(): T? = synchronized(this) { if (sizeUpdater.get(this) > 0) removeAt(0) else null }

  /**
   * Removes at specific position (Thread.Unsafe)
   */
  fun removeAt(index: Int): T {
    DebugChecks.enabled()
    val ps = items!!
    // Size drops first so it equals the last slot's index. With size 5, removing index 1 swaps
    // slot 4 into slot 1.
    sizeUpdater.set(this, sizeUpdater.get(this) - 1)
    // Put last element instead of the one to be removed
    if (index < sizeUpdater.get(this)) {
      swap(index, sizeUpdater.get(this)) // Put it into the vacant slot
      // Sift the element to restore heap invariant
      val pos = (index - 1) / 2
      // The moved element may be smaller than its new parent, so it goes up; otherwise it goes
      // down.
      if (index > 0) {
        val k = ps[index]!!
        val k2 = ps[pos]!!
        if (k.compareTo(k2) < 0) {
          swap(index, pos)
          siftUp(pos)
        } else {
          siftDown(index)
        }
      } else {
        siftDown(index)
      }
    }
    // Sifting only touches slots below size, so the removed element still sits in the old last
    // slot.
    val result = ps[sizeUpdater.get(this)]!!
    DebugChecks.enabled()
    // Once detached, a later remove() of this element returns false.
    result.setHeap(null)
    result.setIndex(-1)
    ps[sizeUpdater.get(this)] = null // Clear
    return result
  }

  /**
   * Moves the element at [k] towards the root while its parent is greater (Thread.Unsafe)
   */
  fun siftUp(k: Int) {
    var i = k
    while (i > 0) {
      val ps = items!!
      val pi = (i - 1) / 2
      val k2 = ps[pi]!!
      val current = ps[i]!!
      if (k2 <= current) {
        return
      }
      swap(i, pi) // swap parent and child
      i = pi
    }
  }

  /**
   * Moves the element at [k] down while a child is smaller, always taking the
   * smaller child and the left one on ties (Thread.Unsafe)
   */
  private fun siftDown(k: Int) {
    var i = k
    while (true) {
      val leftChild = (i shl 1) + 1
      if (leftChild >= sizeUpdater.get(this)) {
        return
      }
      val ps = items!!
      val rightChild = leftChild + 1

      val smaller: Int
      if (rightChild < sizeUpdater.get(this)) {
        val k3 = ps[rightChild]!!
        val k2 = ps[leftChild]!!
        if (k3 >= k2) {
          smaller = leftChild
        } else {
          smaller = rightChild
        }
      } else {
        smaller = leftChild
      }
      val current = ps[i]!!
      val k2 = ps[smaller]!!
      if (current <= k2) {
        return
      }
      swap(i, smaller)
      i = smaller
    }
  }

  private fun swap(a: Int, b: Int) {
    val ps = items!!
    // Swap items
    val t = ps[b]!!
    val u = ps[a]!!
    ps[a] = t
    ps[b] = u
    // Update their indices
    t.setIndex(a)
    u.setIndex(b)
  }

  companion object {
    @JvmField
    val sizeUpdater: AtomicIntegerFieldUpdater<SynchronizedHeap<*>> =
      AtomicIntegerFieldUpdater.newUpdater(SynchronizedHeap::class.java, "_size")
  }
}
