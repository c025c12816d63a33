/*
 * Stores the given settings as the config source's cached value when run, for example as the
 * completion action after the settings have been written.
 */
package app;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

public final class SetMaybeAction implements Action {
    private ConfigSource configSource;
    private LimitMessages.Settings settings;

    public SetMaybeAction(ConfigSource configSource, LimitMessages.Settings settings) {
        this.configSource = configSource;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Replaces any earlier cache with a Maybe that emits these exact settings to each
        // subscriber.
        this.configSource.cache = Maybe.just(this.settings);
    }
}
