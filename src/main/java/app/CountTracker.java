/*
 * Contract for per-category counts plus a position, a total and clearing.
 */
package app;

import java.util.Map;

public interface CountTracker {
   void clear();

   Map<CountCategory, Integer> getCounts();

   int getPosition();

   int getTotal();
}
