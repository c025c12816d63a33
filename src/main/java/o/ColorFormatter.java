/*
 * Formatter that returns the same fixed string for every value, ignoring the value.
 */
package o;

public class ColorFormatter<E> extends AbstractFormatter<E>
{

  @Override protected final String formatValue(E value)
  {
    return "1;30";
  }
}
