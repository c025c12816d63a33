/*
 * Decorates a LogSink so that each write overload consults isEnabled first; a null delegate or a
 * disabled level drops the call without error.
 */
package app;

// Forwards log calls to the delegate when debug is on and the level reaches the configured one.
public final class LevelFilteringLogger implements LogSink {
  private final LogConfig config;
  private final LogSink delegate;

  public LevelFilteringLogger(LogConfig config, LogSink delegate) {
    this.config = config;
    this.delegate = delegate;
  }

  @Override
  public final boolean isEnabled(LogLevel level) {
    // A null level is never enabled. Otherwise levels compare by enum ordinal, so the order of
    // LogLevel constants sets severity: a level with ordinal 3 passes when the configured one has
    // ordinal 3 or lower, and only while debug is on.
    LogLevel configuredLevel = config.getDiagnosticLevel();
    if (level == null) {
      return false;
    } else {
      return config.isDebug()
          && (level.ordinal() >= configuredLevel.ordinal());
    }
  }

  @Override
  public final void write(LogLevel level, String text, Object... args) {
    if ((delegate != null) && isEnabled(level)) {
      delegate.write(level, text, args);
    }
  }

  @Override
  public final void write(LogLevel level, String message, Throwable exception) {
    if ((delegate != null) && isEnabled(level)) {
      delegate.write(level, message, exception);
    }
  }

  @Override
  public final void write(LogLevel level, Throwable exception, String text, Object... args) {
    if ((delegate != null) && isEnabled(level)) {
      delegate.write(level, exception, text, args);
    }
  }
}
