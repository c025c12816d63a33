/*
 * Its IconCompatParcelizer returns a new bitmapTransform instance on every call.
 */
package o;

public final class RequestOptions implements parentCanNotifyCleared {

    @Override
    public final parentCanNotifyStatusChanged IconCompatParcelizer() {
        return new bitmapTransform();
    }
}
