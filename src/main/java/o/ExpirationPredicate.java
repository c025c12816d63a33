/*
 * Decides whether cached campaigns are still usable. A non-zero expiration time passes only while
 * now is before it. A zero time passes when the cache file in the app's files directory was
 * modified less than a day ago, or when no such file exists.
 */
package o;

import android.content.Context;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class ExpirationPredicate implements Predicate<CachedCampaigns> {
    private CacheHolder holder;
    public ExpirationPredicate(CacheHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean test(CachedCampaigns cachedCampaigns) throws Exception {
        long timestamp = cachedCampaigns.expirationEpochTimestampMillis_;
        long now = holder.clock.now();
        Context context = holder.context;
        File file = new File(context.getApplicationContext().getFilesDir(),
                ("fiam_eligible_campaigns_cache_file"));
        boolean valid = true;
        // without an expiration time, an existing cache file is valid for one day
        if (timestamp != 0) {
            // Example: with expiration 1000 and now 1000 the cache already fails, since the test
            // is now >= expiration.
            if (now >= timestamp) {
                valid = false;
            }
        } else if (file.exists()) {
            long oneDay = TimeUnit.DAYS.toMillis(1);
            // Example: a file modified at time 0 passes until now reaches 86,400,000 ms.
            if (now >= file.lastModified() + oneDay) {
                valid = false;
            }
        }
        return valid;
    }
}
