/*
 * Runtime context contract combining object and string properties, listener registration,
 * executors for immediate and scheduled work, cancellation of scheduled futures, sample metadata,
 * validation rules and a timestamp. Implementations serve as the shared environment that
 * components read properties and executors from.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public interface RuntimeContext extends PropertyLookup {
   Object getProperty(String key);

   void setProperty(String key, String value);

   void addListener(ContextListener listener);

   @Override
   String getStringProperty(String key);

   void putObject(String key, Object value);

   ExecutorService getExecutor();

   Object getValue();

   ScheduledExecutorService getScheduledExecutor();

   String getName();

   SampleManager getMetadata();

   ValidationRule getValidationRule();

   void removeProperty(String key);

   void cancelTask(ScheduledFuture<?> future);

   void removeRule(ValidationRule rule);

   long getTimestamp();
}
