/*
 * The script-side log function. It evaluates its arguments, then forwards a level, a message and
 * extra strings to the EventLogger of its AuthTypeRepr, together with the silent and monitored
 * flags fixed at construction.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AvatarReprserializer extends ScriptFunction {
    private final AuthTypeRepr authTypeRepr;
    private boolean silent;
    private boolean monitored;

    @Override
    public final ScriptValue call(ScriptEvaluator evaluator, List<ScriptValue> list) {
        List<String> list2;
        // Extras start at index 2, because indexes 0 and 1 hold the level and the message.
        int i = 2;
        // One argument is the message; otherwise level, message and up to three extra arguments.
        ScriptArgs.requireCount("log", 1, list);
        // With a single argument, that argument is the message and the level defaults to INFO.
        if (list.size() == 1) {
            AuthTypeRepr.loggerOf(this.authTypeRepr).log(AvatarReprCompanion.INFO, evaluator.evaluate(list.get(0)).asString(), Collections.emptyList(), silent, monitored);
            return ScriptValue.UNDEFINED;
        }
        // The level is evaluated as a number, converted to an int, and then mapped through
        // fromInt.
        AvatarReprCompanion level = AvatarReprCompanion.fromInt(ScriptArgs.toInt(evaluator.evaluate(list.get(0)).asNumber().doubleValue()));
        String message = evaluator.evaluate(list.get(1)).asString();
        if (list.size() == 2) {
            AuthTypeRepr.loggerOf(this.authTypeRepr).log(level, message, Collections.emptyList(), silent, monitored);
            return ScriptValue.UNDEFINED;
        }
        List<String> arrayList = new ArrayList();
        while (true) {
            list2 = arrayList;
            // At most indexes 2, 3 and 4 are read: with seven arguments the bound is min(7, 5) =
            // 5, so the last two are ignored.
            if (i >= Math.min(list.size(), 5)) {
                break;
            }
            list2.add(evaluator.evaluate(list.get(i)).asString());
            i++;
            arrayList = list2;
        }
        AuthTypeRepr.loggerOf(this.authTypeRepr).log(level, message, list2, silent, monitored);
        return ScriptValue.UNDEFINED;
    }

    public AvatarReprserializer(AuthTypeRepr authTypeRepr, boolean silent, boolean monitored) {
        super("log");
        this.authTypeRepr = authTypeRepr;
        this.silent = silent;
        this.monitored = monitored;
    }
}
