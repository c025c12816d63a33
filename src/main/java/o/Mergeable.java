/*
 * Self-typed base for values that report their Kotlin class, compute a difference and merge.
 */
package o;

import kotlin.reflect.KClass;

public abstract class Mergeable<T extends Mergeable<T>> {
   public abstract KClass<? extends T> getKClass();

   public abstract T difference(T other);

   public abstract T merge(T other);
}
