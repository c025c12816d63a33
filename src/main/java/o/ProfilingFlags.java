/*
 * Static flag lookup used by ProfilingConfig.isProfilingEnabled; it touches the ProfilingConfig
 * singleton first.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class ProfilingFlags {
   private static final Map flags = new HashMap();

   static boolean isEnabled(String key) {
	   ProfilingConfig.getInstance();
     return Boolean.parseBoolean("");
   }
}
