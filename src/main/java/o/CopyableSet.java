/*
 * Abstract collection of distinct items whose clone defers to the subclass's copy method.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CopyableSet<C> {
   private Set<C> items = new HashSet<>();

   public abstract CopyableSet<C> copy();

   @Override
   public Object clone() {
      return this.copy();
   }

   public void addAll(List<C> list) {
      this.items.addAll(list);
   }

   public List<C> getItems() {
      // Returns a read-only snapshot, so later additions are not reflected; order follows HashSet
      // iteration.
      return Collections.unmodifiableList(new ArrayList<>(this.items));
   }
}
