/*
 * A contract for reading characters into a slice of a caller's array.
 */
package app;

public abstract interface CharSource
{
  public abstract int read(char[] buffer, int offset, int length);
}
