/*
 * Reports whether a list input contains Boolean true; a non-List input fails the cast.
 */
package app;

import java.util.List;

public final class ContainsTrueTransform implements ValueTransform {
   @Override
   public final Object apply(Object value) {
      return ((List)value).contains(true);
   }
}
