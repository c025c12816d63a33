/*
 * A script function named internal.logger that bundles log functions over one EventLogger. The
 * constructor registers a plain log plus silent and unmonitored objects, each with its own log,
 * and every one reaches the same logger through loggerOf. Calling the object itself does nothing
 * and returns UNDEFINED.
 */
package o;

import java.util.List;

public final class AuthTypeRepr extends ScriptFunction {
    private final EventLogger logger;


    @Override
    public final ScriptValue call(ScriptEvaluator evaluator, List<ScriptValue> list) {
        return ScriptValue.UNDEFINED;
    }

    /**
     * Package-level accessor that lets AvatarReprserializer read the private logger.
     */
    static EventLogger loggerOf(AuthTypeRepr authTypeRepr) {
        return authTypeRepr.logger;
    }

    public AuthTypeRepr(EventLogger logger) {
        super("internal.logger");
        this.logger = logger;
        // "silent" and "unmonitored" each get their own "log" with different flags.
        this.members.put("log", new AvatarReprserializer(this, false, true));
        this.members.put("silent", new SilentLogFunction(this, "silent"));
        ((ScriptFunction) this.members.get("silent")).setMember("log", new AvatarReprserializer(this, true, true));
        this.members.put("unmonitored", new UnmonitoredLogFunction(this, "unmonitored"));
        ((ScriptFunction) this.members.get("unmonitored")).setMember("log", new AvatarReprserializer(this, false, false));
    }
}
