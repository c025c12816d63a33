/*
 * Adapts a Callback to Kotlin's zero-argument function type: invoke forwards to execute and
 * returns the Unit it yields.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepProgressFunction implements Function0 {
   private Callback callback;
   private int version;

   public StepProgressFunction(Callback callback) {
      this.callback = callback;
      this.version = 1;
   }

   @Override
   public final Object invoke() {
      return this.callback.execute();
   }

   public interface Callback {
      Unit execute();
   }
}
