/*
 * Thread factory that creates threads through the JDK default factory and gives every thread it
 * makes the fixed name ScionFrontendApi.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class FrontendApiThreadFactory implements ThreadFactory {
   private ThreadFactory delegate;

   FrontendApiThreadFactory(FrontendApiClient client) {
      this.delegate = Executors.defaultThreadFactory();
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = this.delegate.newThread(runnable);
      thread.setName("ScionFrontendApi");
      return thread;
   }
}
