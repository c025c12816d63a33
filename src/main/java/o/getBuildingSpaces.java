/*
 * Adapts a getFloorsPath callback to the delegate by wrapping each incoming path, together with
 * this object, in a getBillToPath and handing it to the delegate's
 * MediaBrowserCompatCustomActionResultReceiver.
 */
package o;

final class getBuildingSpaces
extends getFloorsPath {
    private final accessgetLOG_FILE_NAME_PREFIXcp delegate;

    public getBuildingSpaces(accessgetLOG_FILE_NAME_PREFIXcp delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void IconCompatParcelizer(getBillingSettingsPath path) {
        this.delegate.MediaBrowserCompatCustomActionResultReceiver(new getBillToPath(this, path));
    }
}
