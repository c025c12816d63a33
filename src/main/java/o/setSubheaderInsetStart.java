/*
 * RxJava mapping step that turns a limits message into a Completable. The limit for the key from
 * spacer.read() is taken from the message's map, or a default built with 0L and the padding's
 * value is used. The startBackProgress predicate filters that limit, and a rejected limit is
 * replaced by a freshly built default. The result is converted with access$2300 and completed
 * through setTopInsetScrimEnabled.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class setSubheaderInsetStart implements Function {
    private final setItemVerticalPadding RemoteActionCompatParcelizer;
    private final setStatusBarSpacerEnabled MediaBrowserCompatCustomActionResultReceiver;

    public setSubheaderInsetStart(setItemVerticalPadding padding, setStatusBarSpacerEnabled spacer) {
        this.RemoteActionCompatParcelizer = padding;
        this.MediaBrowserCompatCustomActionResultReceiver = spacer;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        setItemVerticalPadding padding = this.RemoteActionCompatParcelizer;
        setStatusBarSpacerEnabled spacer = this.MediaBrowserCompatCustomActionResultReceiver;
        setItemHorizontalPaddingResource.MediaBrowserCompatCustomActionResultReceiver limitsMessage = (setItemHorizontalPaddingResource.MediaBrowserCompatCustomActionResultReceiver) obj;
        String key = spacer.read();
        setItemHorizontalPaddingResource.RemoteActionCompatParcelizer defaultLimit = setItemHorizontalPaddingResource.RemoteActionCompatParcelizer.write().RemoteActionCompatParcelizer(0L).read(padding.MediaBrowserCompatCustomActionResultReceiver_3.write()).read();
        // Falls back to the default only when the key is absent. Because of the containsKey check,
        // a present key always uses the map's entry.
        Observable source = Observable.just(limitsMessage.limits_.containsKey(key) ? limitsMessage.limits_.get(key) : defaultLimit);
        startBackProgress predicate = new startBackProgress(padding, spacer);
        // switchIfEmpty matters only when the predicate rejects the single limit. The fallback is
        // built anew with the same 0L and padding value as defaultLimit, so a rejected stored
        // limit becomes that default. The returned Object is a Completable.
        return source.filter(predicate).switchIfEmpty(Observable.just(setItemHorizontalPaddingResource.RemoteActionCompatParcelizer.write().RemoteActionCompatParcelizer(0L).read(padding.MediaBrowserCompatCustomActionResultReceiver_3.write()).read())).map(limit -> setItemVerticalPadding.access$2300(limitsMessage, spacer, (setItemHorizontalPaddingResource.RemoteActionCompatParcelizer) limit)).flatMapCompletable(new setTopInsetScrimEnabled(padding));
    }
}
