/*
 * Supplies a Headers object through its single headers method.
 */
package o;

abstract interface HeaderSource
{
  public abstract Headers headers();
}
