/*
 * Stores each campaign set that a reactive stream emits into the shared CacheHolder, replacing
 * whatever the holder had before.
 */
package o;

import io.reactivex.functions.Consumer;

public final class CacheLoadConsumer implements Consumer<CachedCampaigns> {
    private CacheHolder holder;
    public CacheLoadConsumer(CacheHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(CachedCampaigns cachedCampaigns) throws Exception {
        CacheHolder cacheHolder = holder;
        cacheHolder.campaigns = cachedCampaigns;
    }
}
