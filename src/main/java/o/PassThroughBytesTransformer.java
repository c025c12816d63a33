/*
 * Singleton transformer that returns its input cast to byte[]; any other input type throws
 * ClassCastException.
 */
package o;

public final class PassThroughBytesTransformer implements ResponseTransformer {
   public static final PassThroughBytesTransformer INSTANCE = new PassThroughBytesTransformer();

   @Override
   public final Object transform(Object from) {
      return (byte[])from;
   }

   private PassThroughBytesTransformer() {
   }
}
