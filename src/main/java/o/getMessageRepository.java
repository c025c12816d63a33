/*
 * Byte iterator over a source that walks indices from 0 up to the length captured at construction.
 */
package o;

import java.util.NoSuchElementException;

final class getMessageRepository
  extends getOfflineRepository
{
  final getPmTaskRepository source;
  private int position = 0;
  private final int length;
  
  @Override
  public final byte nextByte()
  {
    // For example, with length 3 it returns bytes 0, 1 and 2, and then throws
    // NoSuchElementException.
    int i = position;
    if (i >= length) {
      throw new NoSuchElementException();
    }
    position = i + 1;
    return source.byteAt(i);
  }
  
  @Override
  public final boolean hasNext()
  {
    return position < length;
  }
  
  getMessageRepository(getPmTaskRepository source)
  {
    super();
    this.source = source;
    // The length is read once, so later size changes in the source are not seen.
    length = source.size();
  }
}
