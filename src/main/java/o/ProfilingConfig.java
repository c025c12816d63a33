/*
 * Lazily created singleton whose getInstance locks on the class, so concurrent callers get one
 * instance; isProfilingEnabled reads the "mlkit-dev-profiling" flag.
 */
package o;

public final class ProfilingConfig {
   private static ProfilingConfig instance;

   public static final boolean isProfilingEnabled() {
      return ProfilingFlags.isEnabled("mlkit-dev-profiling");
   }

   public static ProfilingConfig getInstance() {
      synchronized(ProfilingConfig.class) {
         if (instance == null) {
            instance = new ProfilingConfig();
         }

         return instance;
      }
   }

   private ProfilingConfig() {
   }
}
