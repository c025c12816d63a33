/*
 * KeyboardEditText subclass that keeps its state in one buffer.
 * MediaBrowserCompatCustomActionResultReceiver passes the buffer a fixed getDotsColor value and a
 * getDotsClickable built from this object and the argument, then returns this so calls chain.
 * RemoteActionCompatParcelizer reports buffer.read(), and reset passes null to the buffer.
 */
package o;

public final class getPager extends KeyboardEditText {
  private final ParcelFileDescriptorRewinderInternalRewinder buffer = new ParcelFileDescriptorRewinderInternalRewinder<>();

  @Override
  public final KeyboardEditText MediaBrowserCompatCustomActionResultReceiver(setProgressString s) {
    buffer.MediaBrowserCompatCustomActionResultReceiver(
        getDotsColor.IconCompatParcelizer,
        new getDotsClickable(this, s)
    );
    return this;
  }

  @Override
  public final boolean RemoteActionCompatParcelizer() {
    return buffer.read();
  }

  public final void reset() {
    buffer.read((Object) null);
  }

  /**
   * Package-private, so only code in package o can create instances.
   */
  getPager() {}
}
