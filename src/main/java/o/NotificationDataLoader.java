/*
 * Runnable that, while synchronized on AuthHolder.getLock(holder), passes errorProvider's error to
 * the holder's callback through onFailure. If no callback is set, nothing is reported.
 */
package o;

final class NotificationDataLoader implements Runnable {
  final AuthHolder holder;
  final ErrorProvider errorProvider;

  NotificationDataLoader(AuthHolder holder, ErrorProvider errorProvider) {
    this.holder = holder;
    this.errorProvider = errorProvider;
  }

  @Override
  public final void run() {
    synchronized (AuthHolder.getLock(holder)) {
      if (AuthHolder.getCallback(holder) != null) {
        AuthHolder.getCallback(holder).onFailure(Preconditions.checkNotNull(errorProvider.getError()));
      }
    }
  }
}
