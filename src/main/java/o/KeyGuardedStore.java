/*
 * Store with one mutable value reachable only through the single key given at construction. Set
 * and get compare keys by identity and throw IllegalStateException for any other key, while
 * contains reports whether a key is that same instance.
 */
package o;

public final class KeyGuardedStore extends KeyedStore {
   private final StoreKey<?> key;
   private final MutableValue state;

   public KeyGuardedStore(StoreKey<?> key) {
      super((Object)null);
      this.key = key;
      this.state = MutableValues.create((Object)null);
   }

   private final void setValue(Object value) {
      this.state.setValue(value);
   }

   private final Object getValue() {
      return ((MutableValueImpl)this.state).getValue();
   }

   public final <T> void set(StoreKey<T> key, T value) {
      // Identity comparison means an equal but distinct key object is rejected.
      if (key == this.key) {
         this.setValue(value);
      } else {
         throw new IllegalStateException("Check failed.".toString());
      }
   }

   @Override
   public final <T> T get(StoreKey<T> key) {
      if (key == this.key) {
         Object value = this.getValue();
         return (T) value;
      } else {
         throw new IllegalStateException("Check failed.".toString());
      }
   }

   @Override
   public final boolean contains(StoreKey<?> key) {
      return key == this.key;
   }
}
