/*
 * Shared no-op getNumberReadingPayload. There is one static instance, copy returns that same
 * object, and begin, end and close do nothing.
 */
package o;

final class getLoginAuthErrorMessage extends getNumberReadingPayload {
   private static final getLoginAuthErrorMessage INSTANCE = new getLoginAuthErrorMessage("unusedTag");

   private getLoginAuthErrorMessage(String tag) {
      super("unusedTag", null);
   }

   static getLoginAuthErrorMessage getInstance() {
      return INSTANCE;
   }

   /**
    * Returning this means copies never create a new object; every holder shares the one instance.
    */
   @Override
   public final getNumberReadingPayload copy() {
      return this;
   }

   @Override
   public final void begin(long time) {
   }

   @Override
   public final void end(long time) {
   }

   @Override
   public final void close() {
   }
}
