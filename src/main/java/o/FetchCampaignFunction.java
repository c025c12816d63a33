/*
 * Maps fetch settings to a Maybe of a campaign fetch response, fetching only when automatic data
 * collection is enabled. When collection is disabled, or the filtered source yields nothing, it
 * supplies a placeholder response with expiration 1 instead. A successful response is passed in
 * turn to a result logger, the manager, the manager's fetch observer and its fetch handler. Errors
 * are logged and then turned into an empty Maybe, so subscribers never see them.
 */
package o;

import android.util.Log;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.Objects;

public final class FetchCampaignFunction implements Function {
    private final Maybe source;
    private final CampaignStreamManager manager;

    public FetchCampaignFunction(CampaignStreamManager manager, Maybe source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        FetchSettings settingsProto = (FetchSettings) input;
        if (this.manager.dataCollection.isCollectionEnabled()) {
            Maybe maybe = this.source
                    .filter(new SourceFilter())
                    .map(new CampaignFetchMapper(this.manager, settingsProto))
                    .switchIfEmpty(Maybe.just((FetchResponse) FetchResponse.newBuilder().setExpiration(1L).build()))
                    .doOnSuccess(new FetchResultLogger())
                    .doOnSuccess(new ManagerResponseConsumer(this.manager));

            CampaignFetchObserver observer = this.manager.fetchObserver;
            // The observer and handler are read when apply runs, not at construction; a null in
            // either throws NullPointerException before any Maybe is returned.
            Objects.requireNonNull(observer);
            maybe = maybe.doOnSuccess(new ObserverResponseConsumer(observer));

            CampaignFetchHandler handler = this.manager.fetchHandler;
            Objects.requireNonNull(handler);
            return maybe.doOnSuccess(new HandlerResponseConsumer(handler))
                    .doOnError(new FetchErrorLogger())
                    .onErrorResumeNext(Maybe.empty());
        } else {
            if (Log.isLoggable("FIAM.Headless", 4)) {
                Log.i("FIAM.Headless", "Automatic data collection is disabled, not attempting campaign fetch from service.");
            }
            return Maybe.just((FetchResponse) FetchResponse.newBuilder().setExpiration(1L).build());
        }
    }
}
