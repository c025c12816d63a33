/*
 * Supplies the protobuf transport for "FIREBASE_ML_SDK" events, passing byte arrays through the
 * raw-bytes transformer; each get call asks the Transport again.
 */
package o;

public final class ModelTransportSupplier implements ResultProvider {
   @Override
   public final Object get() {
      Transport transport = this.transport;
      Encoding encoding = Encoding.of("proto");
      RawBytesTransformer transformer = RawBytesTransformer.INSTANCE;
      return transport.get("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
   }

   public final Transport transport;

   public ModelTransportSupplier(Transport transport) {
      this.transport = transport;
   }
}
