package o;

import sun.misc.Unsafe;

public final class CasHelper {
  public static boolean compareAndSet(Unsafe unsafe, Object __this,
                                      long offset, Object expect, Object update) {
    // retry while the field still holds the expected value
    do {
      // The loop compares by reference: a failed swap retries only while the field still holds
      // expect, and a real change ends with false.
      if (unsafe.compareAndSwapObject(__this, offset, expect, update)) {
        return true;
      }
    } while (unsafe.getObject(__this, offset) == expect);
    return false;
  }

}
