/*
 * No-op StateSource whose kind is UNKNOWN and whose label is null. It handles no listener and
 * dispatch does nothing.
 */
package app;

public final class EmptyStateSource implements StateSource {
   @Override
   public final StateSource.Kind kind() {
      return StateSource.Kind.UNKNOWN;
   }

   @Override
   public final String label() {
      return null;
   }

   @Override
   public final boolean handles(StateSource.Listener listener) {
      return false;
   }

   @Override
   public final void dispatch(StateSource.Listener listener) {
   }
}
