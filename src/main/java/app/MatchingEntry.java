/*
 * An Entry that reports size zero and isMatching true; subclasses decide matches for a start and
 * end range.
 */
package app;

abstract class MatchingEntry extends Entry {
   @Override
   protected final int getSize() {
      return 0;
   }

   abstract boolean matches(Entry entry, int start, int end);

   @Override
   protected final boolean isMatching() {
      return true;
   }
}
