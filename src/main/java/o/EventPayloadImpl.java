/*
 * Wraps a LogRecordHolder and a mutable LogParams. Callers set a key and params, and encode then
 * writes the params into the holder and serializes its event: compact UTF-8 JSON for model type 0,
 * protobuf bytes otherwise.
 */
package o;

import java.io.UnsupportedEncodingException;

public final class EventPayloadImpl implements EventPayload {
   private final LogRecordHolder holder;
   private LogParams params;

   public static EventPayload create(LogRecordHolder holder) {
      return new EventPayloadImpl(holder);
   }

   @Override
   public final String getEncodedRecord() {
      // The event is rebuilt from the holder; the result is "NA" when the encoded record or its
      // payload is null or empty, otherwise the payload in Base64.
      EncodedRecord encoded = this.holder.build().encode();
      if (encoded != null && !StringUtils.isNullOrEmpty(encoded.getPayload())) {
         return Base64Encoder.encode(encoded.getPayload());
      } else {
         return "NA";
      }
   }

   @Override
   public final EventPayload setKey(ModelKey key) {
      this.holder.setKey(key);
      return this;
   }

   @Override
   public final byte[] encode(int modelType, boolean readable) {
      // JSON logging is used when the model type is 0.
      this.params.setJsonLogging(Boolean.valueOf(1 == (modelType ^ 1)));
      // Only model type 0 turns JSON on, since 0^1 is 1 while 1^1 is 0 and 2^1 is 3; debug is
      // always cleared before the params are built into the holder.
      this.params.setDebug(Boolean.valueOf(false));
      this.holder.setParams(this.params.build());

      try {
         ProfilingConfig.getInstance();
         if (modelType == 0) {
            LogEvent event = this.holder.build();
            String json = (new JsonEncoderBuilder()).withEncoder(ProtoTransport.encoder).setCompact(true).build().encode(event);
            return json.getBytes("utf-8");
         }

         LogEvent event = this.holder.build();
         ProtoApi api = new ProtoApi();
         ProtoTransport.encoder.register(api);
         ProtoEncoder protoEncoder = api.build();
         return protoEncoder.encode(event);
      } catch (UnsupportedEncodingException e) {
         throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
      }
   }

   private EventPayloadImpl(LogRecordHolder holder) {
      // Default params let encode run even if setParams was never called.
      this.params = new LogParams();
      this.holder = holder;
      ProfilingConfig.getInstance();
   }

   @Override
   public final EventPayload setParams(LogParams params) {
      this.params = params;
      return this;
   }
}
