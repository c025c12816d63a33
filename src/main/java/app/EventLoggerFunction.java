/*
 * Script-callable function named internal.eventLogger. It evaluates three arguments into an event
 * name, a timestamp and a parameter map, passes them to an EventLogger, and returns
 * Value.UNDEFINED.
 */
package app;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends NamedFunction {
    private final EventLogger eventLogger;

    public EventLoggerFunction(EventLogger eventLogger) {
        super("internal.eventLogger");
        this.eventLogger = eventLogger;
    }

    @Override
    public final Value invoke(Scope scope, List<Value> list) {
        // The argument count is checked against 3 before any argument is evaluated.
        FunctionArgs.checkArgumentCount(this.name, 3, list);
        String eventName = scope.evaluate(list.get(0)).stringValue();
        long timestamp = (long) FunctionArgs.truncate(scope.evaluate(list.get(1)).numberValue().doubleValue());
        Value params = scope.evaluate(list.get(2));
        // A third argument that is not a MapValue is logged with an empty map instead of failing.
        Map paramMap = params instanceof MapValue ? FunctionArgs.toMap((MapValue) params) : new HashMap<>();
        this.eventLogger.logEvent(eventName, timestamp, paramMap);
        return Value.UNDEFINED;
    }
}
