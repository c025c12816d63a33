/*
 * Singleton transformer that casts its input to byte[]; ModelTransportSupplier uses it for
 * protobuf payloads.
 */
package o;

public final class RawBytesTransformer implements ResponseTransformer {
   public static final RawBytesTransformer INSTANCE = new RawBytesTransformer();

   @Override
   public final Object transform(Object from) {
      return (byte[])from;
   }

   private RawBytesTransformer() {
   }
}
