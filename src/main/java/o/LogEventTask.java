/*
 * Deferred task that logs one event through the client's service, carrying the event name,
 * category, params bundle and two flags. When executed it picks a time, preferring the supplied
 * Long and otherwise the inherited timestamp, then forwards everything to logEvent.
 */
package o;

import android.os.Bundle;

final class LogEventTask extends EventLogClient.Task {
   private final String category;
   private final boolean immediate;
   private final String eventName;
   private final boolean persistent;
   private final EventLogClient client;
   private final Bundle params;
   private final Long sessionId;

   LogEventTask(EventLogClient client, Long sessionId, String eventName, String category, Bundle params, boolean immediate, boolean persistent) {
      // The qualified super call binds this inner-class task to the given client as its enclosing
      // instance.
      client.super();
      this.client = client;
      this.sessionId = sessionId;
      this.eventName = eventName;
      this.category = category;
      this.params = params;
      this.immediate = immediate;
      this.persistent = persistent;
   }

   @Override
   final void execute() {
      Long boxedTime = this.sessionId;
      long time;
      // Fall back to the task's own timestamp when none was supplied.
      if (boxedTime == null) {
         time = timestamp;
      } else {
         time = boxedTime;
      }

      Checks.checkNotNull(EventLogClient.getService(this.client)).logEvent(this.eventName, this.category, this.params, this.immediate, this.persistent, time);
   }
}
