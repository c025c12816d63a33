package o;

final class CurrentUserReprCompanion extends TimeSource {
  @Override
  public final long read() {
    return System.nanoTime();
  }
}
