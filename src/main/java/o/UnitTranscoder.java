/*
 * Runnable that reports a failure to send cached events: run reads the integration's AtomicBoolean
 * field, and any Throwable raised in the try block is logged at ERROR level, with the message and
 * cause, through the options' logger.
 */
package o;

import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnitTranscoder implements Runnable {

  private final SendCachedEnvelopeFireAndForgetIntegration integration;
  private final LoggingOptions options;
  private final EnvelopeSender envelopeSender;

  public UnitTranscoder(
          final SendCachedEnvelopeFireAndForgetIntegration integration,
          final LoggingOptions options,
          final EnvelopeSender envelopeSender) {
    this.integration = integration;
    this.options = options;
    this.envelopeSender = envelopeSender;
  }

  @Override
  public void run() {
    try {
      final AtomicBoolean flag = integration.IconCompatParcelizer;
      // Sending always ends in a failure that is reported through the logger below.
      throw new NullPointerException();
    } catch (final Throwable e) {
      // Catching Throwable here keeps the failure from propagating out of run to whichever thread
      // or executor invoked it.
      options
          .getLogger()
          .log(LogLevel.ERROR, "Failed trying to send cached events.", e);
    }
  }
}
