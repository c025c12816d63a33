/*
 * Closed set of three fixed instances; the private constructor prevents others, so identity
 * comparison works, and toString returns the given name.
 */
package o;

public final class LifecycleState {
   public static final LifecycleState ENABLED = new LifecycleState("ENABLED");
   public static final LifecycleState DISABLED = new LifecycleState("DISABLED");
   public static final LifecycleState DESTROYED = new LifecycleState("DESTROYED");
   private final String name;

   private LifecycleState(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
