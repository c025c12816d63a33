/*
 * Exposes a SharedDependency set to a DefaultSharedDependency at class load. The field is
 * volatile, so reads on any thread see its current value.
 */
package app;

public final class InstanceHolder {
   private static final SharedDependency defaultInstance;
   private static volatile SharedDependency instance;

   static {
      SharedDependency created = new DefaultSharedDependency();
      defaultInstance = created;
      instance = InstanceHolder.defaultInstance;
   }

   public static SharedDependency getInstance() {
      return instance;
   }
}
