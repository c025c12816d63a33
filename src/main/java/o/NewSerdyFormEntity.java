/*
 * Exposes one fixed Kermit logging severity, Verbose, through a static getter.
 */
package o;

import co.touchlab.kermit.Severity;

public final class NewSerdyFormEntity {
   private static final Severity Verbose = Severity.Verbose;

   public static final Severity getLevel() {
      return Verbose;
   }
}
