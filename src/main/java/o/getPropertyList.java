/*
 * Deferred task that, when called, runs two steps on the object that
 * ResponseInfo.RemoteActionCompatParcelizer returns for the stored responseInfo, and returns the
 * second step's result.
 */
package o;

import java.util.concurrent.Callable;

final class getPropertyList implements Callable {
    private final String secondValue;
    private final ResponseInfo responseInfo;
    private final String thirdValue;
    private final String firstValue;

    @Override
    public final Object call() {
        // This step runs before the three-string call below, and each step fetches the object anew
        // from responseInfo.
        ResponseInfo.RemoteActionCompatParcelizer(this.responseInfo).PlaybackStateCompatCustomAction();
        return ResponseInfo.RemoteActionCompatParcelizer(this.responseInfo).MediaBrowserCompatCustomActionResultReceiver().RemoteActionCompatParcelizer(this.firstValue, this.secondValue, this.thirdValue);
    }

    getPropertyList(ResponseInfo responseInfo, String firstValue, String secondValue, String thirdValue) {
        // The strings reach the call in the order firstValue, secondValue, thirdValue, matching
        // the constructor's parameter order.
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.responseInfo = responseInfo;
    }
}
