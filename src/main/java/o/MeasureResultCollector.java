/*
 * Supplies measurement results for layout nodes to MeasureCollectorBase. Measured values come
 * straight from the node, and the measured size is the size after the modifier plus the node's
 * padding, packed as two floats.
 */
package o;

import java.util.Map;

public final class MeasureResultCollector extends MeasureCollectorBase {
   @Override
   protected final Map<MeasureKey, Integer> getMeasurements(LayoutNode node) {
      MeasureState state = node.measurementState;
      // A node without measurement state was never measured, so asking for its results throws.
      if (state == null) {
         throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier".toString());
      } else {
         return state.measurements();
      }
   }

   @Override
   protected final int getMeasuredValue(LayoutNode node, MeasureKey key) {
      return node.getMeasuredValue(key);
   }

   @Override
   protected final long getMeasuredSize(LayoutNode node, long expectedSize) {
      ModifierMeasure mod = node.modifier;
      if (mod != null) {
         // When a modifier is present, it rewrites the size before padding is added.
         expectedSize = mod.measure(expectedSize, false);
      }

      long padding = node.padding;
      // Width goes in the high 32 bits and height in the low 32, each as raw float bits; the mask
      // keeps the height bits from sign-extending over the width, e.g. width 10 plus padding 2
      // packs 12.0f.
      return PackedSize.pack((long) Float.floatToRawIntBits(PackedSize.unpackWidth(expectedSize) + Padding.unpackWidth(padding)) << 32 | (long)Float.floatToRawIntBits(PackedSize.unpackHeight(expectedSize) + Padding.unpackHeight(padding)) & 4294967295L);
   }

   public MeasureResultCollector(MeasureOptions measureOptions) {
      super(measureOptions, null);
   }
}
