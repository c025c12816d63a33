/*
 * Looks up the limit entry for the current key in a settings message, falling back to a new key
 * record with value 0 when the map lacks that key.
 */
package app;

import java.util.Map;

public final class RemoteConfigFunction implements io.reactivex.functions.Function {
    private KeyProvider keyProvider;
    private ConfigSource configSource;

    public RemoteConfigFunction(ConfigSource configSource, KeyProvider keyProvider) {
        this.configSource = configSource;
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigSource configSource = this.configSource;
        KeyProvider keyProvider = this.keyProvider;
        LimitMessages.Settings settings = (LimitMessages.Settings) obj;
        // The key is read once per call, so each apply uses the provider's current key.
        String key = keyProvider.key();
        // The fallback is built on every call, and its source comes from configSource.component,
        // even when the map has the key.
        LimitMessages.Key build = (LimitMessages.Key) LimitMessages.Key.newBuilder().setValue(0L).setSource(configSource.component.get()).build();
        Map map = settings.limits_;
        // containsKey is used rather than a null check, so a key mapped to null returns null
        // instead of the fallback.
        return map.containsKey(key) ? (LimitMessages.Key) map.get(key) : build;
    }
}
