/*
 * A base list iterator that refuses insertion and replacement: add and set always throw
 * UnsupportedOperationException, and the other ListIterator methods are left to ReadOnlyIterator
 * and subclasses.
 */
package o;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
   @Override
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }
   
   @Override
   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }

   protected ReadOnlyListIterator() {
   }
}
