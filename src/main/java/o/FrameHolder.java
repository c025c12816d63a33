/*
 * Mutable pair of a Cache and a HeaderParser, both null at first.
 */
package o;

public final class FrameHolder
{
  public Cache buffer = null;
  public HeaderParser decoder = null;
}
