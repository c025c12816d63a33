/*
 * Holds the settings for one client request: a list of APIs, an optional listener, an optional
 * executor for that listener and an enabled flag, all in final fields. The constructor calls
 * Checks.check on the API list and, when an executor is given, on the listener. The nested Builder
 * holds mutable public fields, with enabled starting true.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ClientRequest {
    private final ClientListener listener;
    private final Executor executor;
    private final boolean enabled;
    public final List apis;

    public ClientRequest(List apis, ClientListener listener, Executor executor, boolean enabled) {
        Checks.check(apis, "APIs must not be null.");
        Checks.check(!apis.isEmpty(), "APIs must not be empty.");
        // A listener may be left out only when no executor is set, because an executor needs a
        // listener to run.
        if (executor != null) {
            Checks.check(listener, "Listener must not be null when listener executor is set.");
        }
        this.apis = apis;
        this.listener = listener;
        this.executor = executor;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final ClientListener getListener() {
        return this.listener;
    }

    public static final class Builder {
        public final List callbacks = new ArrayList<>();
        public ClientListener listener;
        public Executor executor;
        public boolean enabled = true;
    }
}
