/*
 * Singleton ValueProvider whose write returns the Boolean that CallDispatcher.dispatch gives for
 * an empty argument array.
 */
package o;

public final class ListTitleFlag implements ValueProvider {
   public static final ListTitleFlag INSTANCE = new ListTitleFlag();

   @Override
   public final Object write() {
      return (Boolean)CallDispatcher.dispatch(new Object[0], -666904591, 666904604, (int)System.currentTimeMillis());
   }

   private ListTitleFlag() {
   }
}
