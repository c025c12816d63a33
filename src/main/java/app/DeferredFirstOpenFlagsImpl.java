/*
 * Exposes the deferred first-open measurement flag, read from a flag value built once when the
 * class loads. Static enablement is always reported as true.
 */
package app;

public final class DeferredFirstOpenFlagsImpl implements DeferredFirstOpenFlags {
   private static final FlagValue<Boolean> deferredFirstOpen = (new Resultable(RestApiService.contentUri("com.google.android.gms.measurement"))).configured().prepared().booleanFlag("measurement.service.deferred_first_open", true);

   @Override
   public final boolean isDeferredFirstOpenEnabled() {
      return deferredFirstOpen.value().booleanValue();
   }

   @Override
   public final boolean isStaticallyEnabled() {
      return true;
   }
}
