/*
 * Declares a plugin type: prepare builds a plugin from a configuration block, getKey returns its
 * key, install attaches it to a PluginHost.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ImageHeaderParser<TConfig, TPlugin> {
    TPlugin prepare(Function1<? super TConfig, Unit> configure);

    InternalCacheDiskCacheFactory<TPlugin> getKey();

    void install(TPlugin plugin, PluginHost host);
}
