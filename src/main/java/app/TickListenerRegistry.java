/*
 * Per-thread lookup of a TickListener held in a ThreadLocal, which falls back to
 * FallbackTickListener.INSTANCE whenever the current thread has none.
 */
package app;

public final class TickListenerRegistry {
   /**
    * Each thread sees only its own value, and that value starts as null.
    */
   private static final ThreadLocal<TickListener<Thread>> loaderHolder = new ThreadLocal<>();

   public static final TickListener<Thread> getLoader() {
      TickListener listener = (TickListener)loaderHolder.get();
      return listener == null ? (TickListener)FallbackTickListener.INSTANCE : listener;
   }

   // true unless the current thread's listener is the default one
   public static final boolean isNotDefault() {
      TickListener listener = (TickListener)loaderHolder.get();
      if (listener == null) {
         listener = (TickListener)FallbackTickListener.INSTANCE;
      }

      // The comparison is by identity, not by equals.
      return listener != (TickListener)DefaultTickListener.INSTANCE;
   }
}
