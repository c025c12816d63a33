/*
 * Builds a StaticLayout from parameters and applies a built layout, with an option to fit columns.
 */
package common;

import android.text.StaticLayout;

interface LayoutHelper {
  StaticLayout layoutFor(StaticLayoutParams params);

  boolean applyLayout(StaticLayout layout, boolean fitColumns);
}
