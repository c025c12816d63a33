/*
 * Lazily creates and stores the instance's Holder on first use. It then dispatches the holder, a
 * fresh assigner from the shared callbacks, and the callback through the controller of the
 * instance's state.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackBinder {
  public static final <T extends Attachable.Listener & Countable>
  void bindCallback(T instance, Function0<Unit> callback) {
    Holder holder = instance.getHolder();
    if (holder == null) {
      holder = new Holder((Countable) instance);
      instance.setHolder(holder);
    }

    CompilationUnit unit = Accessors.get((Account) instance).getState();
    Identity id = (Identity) holder;

    Holder.Callbacks callbacks = Holder.callbacks;
    Function1 assign = callbacks.create();

    unit.controller.dispatch(id, assign, callback);
  }
}
