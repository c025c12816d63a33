package o

internal object NoOpThrowableHandler : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    // Ignores the throwable.
  }
}
