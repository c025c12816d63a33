/*
 * Consumes event payloads by encoding them for the options' model type and sending them through a
 * transport. Model type 0 goes through a JSON transport that exists only when the default module
 * type supports JSON; any other type goes through the protobuf transport.
 */
package o;

import android.content.Context;

public final class ModelEventLogger implements EventPayloadConsumer {
   private ResultProvider jsonProvider;
   private final ModelOptions options;
   private final ResultProvider protoProvider;

   public ModelEventLogger(Context context, ModelOptions options) {
      this.options = options;
      ModuleType type = ModuleType.DEFAULT;
      TransportManager.init(context);
      Transport manage = TransportManager.instance().getTransport(type);
      // If JSON is not among the formats, jsonProvider stays null and accept drops type-0 events
      // without sending anything.
      if (type.getFormats().contains(Encoding.of("json"))) {
         this.jsonProvider = new ConstantProvider<>(new JsonModelSupplier(manage));
      }

      this.protoProvider = new ConstantProvider<>(new ModelTransportSupplier(manage));
   }

   static EventMessage buildMessage(ModelOptions options, EventPayload event) {
      // The readable flag is always passed as false.
      byte[] bytes = event.encode(options.getModelType(), false);
      return EventMessage.of(bytes);
   }

   @Override
   public final void accept(EventPayload event) {
      if (this.options.getModelType() == 0) {
         ResultProvider supplier = this.jsonProvider;
         if (supplier != null) {
            ((TransportImpl)supplier.get()).send(buildMessage(this.options, event));
         }

      } else {
         ((TransportImpl)this.protoProvider.get()).send(buildMessage(this.options, event));
      }
   }
}
