/*
 * Runs a named command by finding it in the environment and, when it is a FunctionValue, invoking
 * it with the given arguments.
 */
package app;

import java.util.List;

public final class FunctionCall extends CommandHandler {
   @Override
   public final Value execute(String name, Environment environment, List<Value> arguments) {
      // A null or empty name, or one the environment lacks, is reported as a missing command; a
      // name bound to a non-function value is reported as an undefined function.
      if (name != null && !name.isEmpty() && environment.contains(name)) {
         Value value = environment.lookup(name);
         if (value instanceof FunctionValue) {
            return ((FunctionValue)value).invoke(environment, arguments);
         } else {
            Object[] formatArgs = new Object[]{name};
            throw new IllegalArgumentException(String.format("Function %s is not defined", formatArgs));
         }
      } else {
         Object[] formatArgs = new Object[]{name};
         throw new IllegalArgumentException(String.format("Command not found: %s", formatArgs));
      }
   }
}
