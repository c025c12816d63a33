/*
 * Callback that receives either a typed value through accept or a long through onTick.
 */
package app;

public interface TickListener<T> {
   void accept(T value);

   void onTick(long value);
}
