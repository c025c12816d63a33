/*
 * Moves a cursor over positions 0 to size and leaves reading the elements to subclasses through
 * get. The cursor sits between elements: next reads at index and then advances, while previous
 * steps back and then reads. So calling next and then previous returns the same element twice.
 * Either call throws NoSuchElementException at its end of the range.
 */
package o;

import java.util.NoSuchElementException;

abstract class CurrentUserReprserializer extends ReadOnlyListIterator {
  private int index;
  private final int size;
  
  protected CurrentUserReprserializer(int size, int index) {
    IndexChecks.checkPositionIndex(index, size, "index");
    this.size = size;
    this.index = index;
  }
  
  @Override
  public final Object next() {
    if (hasNext())
      return get(this.index++); 
    throw new NoSuchElementException();
  }
  
  @Override
  public final Object previous() {
    if (hasPrevious())
      return get(--this.index); 
    throw new NoSuchElementException();
  }
  
  @Override
  public final int previousIndex() {
    return this.index - 1;
  }
  
  @Override
  public final int nextIndex() {
    return this.index;
  }
  
  @Override
  public final boolean hasPrevious() {
    return (this.index > 0);
  }
  
  @Override
  public final boolean hasNext() {
    return (this.index < this.size);
  }
  
  protected abstract Object get(int position);
}
