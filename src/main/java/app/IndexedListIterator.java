/*
 * A read-only list iterator over positions from zero up to index, with size serving as the cursor.
 * Subclasses supply only getElement.
 */
package app;

import java.util.NoSuchElementException;

abstract class IndexedListIterator<E>
  extends ReadOnlyListIterator<E>
{
  private final int index;
  private int size;
  
  protected IndexedListIterator(int index, int size)
  {
    IndexChecks.checkPosition(size, index);
    this.index = index;
    this.size = size;
  }
  
  @Override
  public final boolean hasNext()
  {
    return this.size < this.index;
  }
  
  @Override
  public final E next()
  {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Reads at the cursor and then advances. With index 3 and size 1, this reads position 1 and
    // leaves size at 2.
    return getElement(this.size++);
  }
  
  @Override
  public final int nextIndex()
  {
    return this.size;
  }
  
  @Override
  public final boolean hasPrevious()
  {
    return this.size > 0;
  }
  
  @Override
  public final E previous()
  {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Steps back first, so a call to previous right after next returns the same element.
    return getElement(--this.size);
  }
  
  @Override
  public final int previousIndex()
  {
    return this.size - 1;
  }
  
  protected abstract E getElement(int position);
}
