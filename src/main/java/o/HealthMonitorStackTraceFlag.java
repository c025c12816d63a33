/*
 * Exposes one boolean config flag. The flag is created once, at class load, under the measurement
 * content URI with a default of true. Each call reads its current value.
 */
package o;

public final class HealthMonitorStackTraceFlag implements AllAssigneesReprCompanion {
   private static final ConfigFlag<Boolean> fixHealthMonitorStackTrace;

   static {
      fixHealthMonitorStackTrace = (new Resultable(RestApiService.contentUri("com.google.android.gms.measurement"))).write().withOptions().createFlag("measurement.fix_health_monitor_stack_trace", true);
   }

   @Override
   public final boolean fixHealthMonitorStackTraceEnabled() {
      return fixHealthMonitorStackTrace.getValue().booleanValue();
   }

   @Override
   public final boolean write() {
      // Always true, whatever value the flag holds.
      return true;
   }
}
