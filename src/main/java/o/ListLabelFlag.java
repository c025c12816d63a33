/*
 * Singleton ValueProvider whose write returns the Boolean that CallDispatcher.dispatch gives for
 * an empty argument array.
 */
package o;

public final class ListLabelFlag implements ValueProvider {
   public static final ListLabelFlag INSTANCE = new ListLabelFlag();

   @Override
   public final Object write() {
      return (Boolean)CallDispatcher.dispatch(new Object[0], 716521527, -716521512, (int)System.currentTimeMillis());
   }

   private ListLabelFlag() {
   }
}
