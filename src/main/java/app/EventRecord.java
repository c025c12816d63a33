/*
 * Abstract value type for one recorded event: timestamp, uptime and offset as longs, an Integer
 * code, a source string, event details and a raw byte payload. Instances come from the nested
 * Builder, whose setters each return the builder so calls can chain before build.
 */
package app;

public abstract class EventRecord {
   public abstract long getTimestamp();

   public abstract Integer getCode();

   public abstract long getUptime();

   public abstract String getSource();

   public abstract EventDetails getDetails();

   public abstract byte[] getPayload();

   public abstract long getOffset();

   public abstract static class Builder {
      public abstract Builder setDetails(EventDetails details);

      public abstract Builder setCode(Integer code);

      public abstract Builder setTimestamp(long timestamp);

      public abstract Builder setUptime(long uptime);

      public abstract Builder setOffset(long offset);

      public abstract Builder setPayload(byte[] payload);

      public abstract Builder setSource(String source);

      public abstract EventRecord build();
   }
}
