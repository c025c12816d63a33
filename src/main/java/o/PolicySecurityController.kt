/*
 * Singleton supplying System.nanoTime as ParserParserException's currentNanos clock.
 */
package o

object PolicySecurityController : ParserParserException() {
  public override fun currentNanos(): Long = System.nanoTime()
}
