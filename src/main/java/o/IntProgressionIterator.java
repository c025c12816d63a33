/*
 * Iterates an int progression from first toward last by step, yielding last itself as the final
 * value.
 */
package o;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
  private final int finalElement;
  private boolean hasNext;
  private int next;
  private final int step;

  public IntProgressionIterator(int first, int last, int step) {
    this.step = step;
    this.finalElement = last;
    boolean nonEmpty = true;
    // Empty when step is positive and first is beyond last, or when step is zero or negative and
    // first is below last.
    if (this.step <= 0 ? first < last : first > last) {
      nonEmpty = false;
    }
    this.hasNext = nonEmpty;
    this.next = !nonEmpty ? this.finalElement : first;
  }

  public final boolean hasNext() {
    return this.hasNext;
  }

  public final int nextInt() {
    int value = this.next;
    // Stops only on an exact match, so last must be reachable from first, as in 1, 4, 7 with step
    // 3.
    if (value == this.finalElement) {
      if (this.hasNext) {
        this.hasNext = false;
      } else {
        throw new NoSuchElementException();
      }
    } else {
      this.next = this.step + value;
    }
    return value;
  }
}
