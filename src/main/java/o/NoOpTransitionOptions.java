/*
 * Shared do-nothing DrawableTransitionOptions reached through getInstance. Both read methods
 * return null or false, and the other methods have empty bodies, whatever arguments are passed.
 */
package o;

import java.util.List;

public final class NoOpTransitionOptions implements DrawableTransitionOptions {
  /**
   * Built once at class load, and the private constructor keeps it the only instance.
   */
  private static final NoOpTransitionOptions INSTANCE = new NoOpTransitionOptions();

  private NoOpTransitionOptions() {
  }

  public static NoOpTransitionOptions getInstance() {
    return INSTANCE;
  }

  @Override
  public final GifFrameLoaderc read(findResourceIdFromTypeAndNameResourceUri mediaSourceResourceUri, List<GifFrameLoader> throwables, formatOf o) {
    return null;
  }

  @Override
  public final boolean read() {
    return false;
  }

  @Override
  public final void write() {
  }

  @Override
  public final void RemoteActionCompatParcelizer(findResourceIdFromTypeAndNameResourceUri mediaSourceResourceUri) {
  }

  @Override
  public final void IconCompatParcelizer() {
  }
}
