/*
 * When a reactive stream reports an error, drops the campaigns held in the shared CacheHolder by
 * setting its field to null.
 */
package o;

import io.reactivex.functions.Consumer;

public final class CacheClearConsumer implements Consumer<Throwable> {
    private CacheHolder holder;

    public CacheClearConsumer(CacheHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        CacheHolder cacheHolder = holder;
        cacheHolder.campaigns = null;
    }
}
