/*
 * Keeps a static reference to the libcore.io.Memory class and a static flag that is always false.
 */
package o;

import libcore.io.Memory;

final class CategoryModel {

  private static final Class<?> memoryClass = Memory.class;

  static Class<?> getMemoryClass() { return memoryClass; }

  private static final boolean enabled;

  static {
    enabled = false;
  }

}
