/*
 * Abstract result of a status read: a delay in milliseconds plus a ReadResult outcome code.
 */
package app;

public abstract class StatusResponse {
   public abstract long delayMillis();

   public abstract ReadResult readResult();

   public static enum ReadResult {
      OK,
      TRANSIENT_ERROR,
      FATAL_ERROR,
      INVALID_PAYLOAD;
   }
}
