/*
 * Declares a holder of one StoreState value plus StateListener registrations that can be added,
 * removed or cleared.
 */
package o;

public interface StateStore {
   void add(StateListener listener);

   void clear();

   void remove(StateListener listener);

   StoreState getState();

   void setState(StoreState state);
}
