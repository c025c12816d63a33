/*
 * Script function named "internal.platform" that registers a getVersion bound method.
 */
package o;

import java.util.List;

public final class BarcodeReprserializer extends NamedFunction {
   public BarcodeReprserializer() {
      super("internal.platform");
      this.methods.put("getVersion", new BoundMethod(this, "getVersion"));
   }

   @Override
   public final ScriptValue call(ExecutionScope scope, List<ScriptValue> arguments) {
      // Ignores the scope and all arguments and returns EMPTY_VALUE.
      return EMPTY_VALUE;
   }
}
