/*
 * Wraps a Callable as a named script function. evaluate ignores its context and arguments, calls
 * the Callable and converts the result with ValueConverter.
 */
package app;

import java.util.List;
import java.util.concurrent.Callable;

public final class CallableFunction extends NamedFunction {
    private final Callable<Object> callable;

    @Override
    public final ScriptValue evaluate(EvaluationContext context, List<ScriptValue> list) {
        try {
            return ValueConverter.fromObject(this.callable.call());
        }
        catch (Exception e) {
            return ScriptValue.EMPTY;
        }
    }

    public CallableFunction(String name, Callable<Object> callable) {
        super(name);
        this.callable = callable;
    }
}
