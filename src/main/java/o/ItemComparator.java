/*
 * Declares primary and secondary int orderings for a SortableItem.
 */
package o;

public abstract interface ItemComparator
{
  public abstract int primaryOrder(SortableItem item);
  
  public abstract int secondaryOrder(SortableItem item);
}
