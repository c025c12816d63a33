/*
 * Sorted set backed by a ListBacking kept in comparator order. Lookups run
 * Collections.binarySearch over the list, and range views are slices of it. Navigation methods and
 * head, tail and sub-set views each turn a search result into an insertion index, then read or
 * slice at that index. Empty results under natural ordering share EMPTY, while iteration, size and
 * array copies delegate to the backing list.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

final class SortedListSet<E> extends SortedSetBase<E>
{
	/**
	 * Shared empty set under natural ordering, returned for empty slices and empty descending
	 * views whose comparator equals natural order.
	 */
	static final SortedListSet<Comparable> EMPTY;
	/**
	 * Expected to be sorted by the comparator; every binarySearch result here depends on that
	 * order.
	 */
	private transient ListBacking<E> list;

	static
	{
		EMPTY = new SortedListSet<>(ListBacking.emptyList(), NaturalOrdering.NATURAL_ORDER);
	}

	SortedListSet(ListBacking<E> list, Comparator<? super E> comparator)
	{
		super(comparator);
		this.list = list;
	}

	@Override
	final Object[] internalArray()
	{
		return this.list.internalArray();
	}

	@Override
	final int internalOffset()
	{
		return this.list.internalOffset();
	}

	@Override
	final int internalLength()
	{
		return this.list.internalLength();
	}

	@Override
	public final SortedIterator<E> ascendingSortedIterator()
	{
		return this.list.ascendingSortedIterator();
	}

	@Override
	public final SortedIterator<E> descendingSortedIterator()
	{
		return this.list.reverse().ascendingSortedIterator();
	}

	@Override
	public final int size()
	{
		return this.list.size();
	}

	@Override
	public final boolean containsAll(Collection<?> collection)
	{
		// A wrapper is unwrapped so its inner collection can be checked for the same sort order.
		if ( collection instanceof SortedSetWrapper )
		{
			collection = ( (SortedSetWrapper) collection ).unwrap();
		}
		// Unsorted input, or input of zero or one element, goes to the superclass check; the merge
		// walk below needs both sides in the same order.
		if ( !CollectionUtil.isSorted(this.comparator(), collection) || collection.size() <= 1 )
		{
			return super.containsAll(collection);
		}
		// Both sides are ordered by the same comparator, so walk them in step.
		Object entry1;
		Iterator<?> iter1 = this.list.ascendingSortedIterator();
		Iterator<?> iter2 = collection.iterator();
		// The other collection has at least two elements here, so an empty set cannot contain
		// them.
		if ( !iter1.hasNext() )
		{
			return false;
		}
		Object entry2 = iter2.next();
		entry1 = iter1.next();
		try
		{
			do
			{
				// Example: this [1,3,5], other [3,5]: 1<3 advances this, 3==3 advances other, 5==5
				// ends other, so true. Other [2,3]: 1<2, then 3>2 means 2 was skipped, so false.
				int cmp = this.comparator.compare((E) entry1, (E) entry2);
				if ( cmp < 0 )
				{
					if ( !iter1.hasNext() )
					{
						return false;
					}
					entry1 = iter1.next();
					continue;
				}
				if ( cmp == 0 )
				{
					if ( !iter2.hasNext() )
					{
						return true;
					}
					entry2 = iter2.next();
					continue;
				}
				if ( cmp > 0 )
				{
					return false;
				}
			} while ( true );
		}
		catch ( NullPointerException | ClassCastException classCastException )
		{
			// A null or incomparable element in the other collection counts as not contained.
			return false;
		}
	}

	@Override
	final boolean isPartialView()
	{
		return this.list.isPartialView();
	}

	@Override
	final int copyIntoArray(Object[] dst, int offset)
	{
		return this.list.copyIntoArray(dst, offset);
	}

	@Override
	public final boolean equals(Object object)
	{
		if ( object == this )
		{
			return true;
		}
		if ( !( object instanceof Set ) )
		{
			return false;
		}
		Set set = (Set) object;
		if ( this.size() != set.size() )
		{
			return false;
		}
		if ( this.isEmpty() )
		{
			return true;
		}
		// With equal sizes and the same ordering, the sets are equal exactly when both iterations
		// match element by element under the comparator.
		if ( CollectionUtil.isSorted(this.comparator, set) )
		{
			Iterator iterator = set.iterator();
			try
			{
				Iterator iterator2 = this.list.ascendingSortedIterator();
				while ( iterator2.hasNext() )
				{
					Object object2 = iterator2.next();
					Object object3 = iterator.next();
					// A null from the other set counts as a mismatch and is never passed to the
					// comparator.
					if ( object3 != null && this.comparator.compare((E) object2, (E) object3) == 0 )
						continue;
					return false;
				}
				return true;
			}
			catch ( ClassCastException | NoSuchElementException exception )
			{
				return false;
			}
		}
		// Under a different ordering with equal sizes, containing every element decides equality.
		return this.containsAll(set);
	}

	@Override
	public final E first()
	{
		if ( this.isEmpty() )
		{
			throw new NoSuchElementException();
		}
		return this.list.get(0);
	}

	@Override
	public final E last()
	{
		if ( this.isEmpty() )
		{
			throw new NoSuchElementException();
		}
		return this.list.get(this.size() - 1);
	}

	@Override
	public final E lower(E element)
	{
		// The exclusive count is the number of elements below the argument, so the one before it
		// is the greatest smaller element. On [10,20,30], lower(20) gives 1-1=0, which is 10; -1
		// means none.
		int i = this.searchIndex(element, false) - 1;
		return i == -1 ? null : this.list.get(i);
	}

	@Override
	public final E floor(E element)
	{
		// The inclusive count takes in an equal element: floor(20) on [10,20,30] gives 2-1=1,
		// which is 20, and floor(5) gives -1, so null.
		int i = this.searchIndex(element, true) - 1;
		return i == -1 ? null : this.list.get(i);
	}

	@Override
	public final E ceiling(E element)
	{
		// A miss returns -(insertion point)-1, and xor with -1 recovers the insertion point. On
		// [10,20,30], ceiling(25) gives 2, which is 30; ceiling(35) gives 3 == size, so null.
		int i = Collections.binarySearch(this.list, element, this.comparator());
		if ( i < 0 )
		{
			i ^= -1;
		}
		return i == this.size() ? null : this.list.get(i);
	}

	@Override
	public final E higher(E element)
	{
		int i = Collections.binarySearch(this.list, element, this.comparator());
		// A hit steps past the equal element, while a miss already points at the first greater
		// one; higher(30) on [10,20,30] gives 3 == size, so null.
		if ( i >= 0 )
		{
			++i;
		}
		else
		{
			i ^= -1;
		}
		return i == this.size() ? null : this.list.get(i);
	}

	@Override
	final SortedSetBase<E> headSetImpl(E toElement, boolean toInclusive)
	{
		return this.subSetByIndex(0, this.searchIndex(toElement, toInclusive));
	}

	// Count of elements below the given one, or not above it when inclusive.
	private int searchIndex(E object, boolean bl)
	{
		int i = Collections.binarySearch(this.list, object, this.comparator());
		if ( i >= 0 )
		{
			return bl ? i + 1 : i;
		}
		// ~i turns a miss into the insertion point: searching 25 in [10,20,30] returns -3, and
		// ~(-3) = 2.
		return ~i;
	}

	@Override
	final SortedSetBase<E> subSetImpl(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive)
	{
		int i = Collections.binarySearch(this.list, fromElement, this.comparator());
		if ( i >= 0 )
		{
			if ( !fromInclusive )
			{
				++i;
			}
		}
		else
		{
			i ^= -1;
		}
		// The tail is sliced first and then cut at toElement within it, so a toElement below
		// fromElement yields an empty head and therefore an empty set.
		return this.subSetByIndex(i, this.size()).headSetImpl(toElement, toInclusive);
	}

	@Override
	final SortedSetBase<E> tailSetImpl(E fromElement, boolean fromInclusive)
	{
		int i = Collections.binarySearch(this.list, fromElement, this.comparator());
		if ( i >= 0 )
		{
			if ( !fromInclusive )
			{
				++i;
			}
		}
		else
		{
			i ^= -1;
		}
		return this.subSetByIndex(i, this.size());
	}

	private SortedListSet<E> subSetByIndex(int fromIndex, int toIndex)
	{
		if ( fromIndex == 0 && toIndex == this.size() )
		{
			return this;
		}
		// A non-empty range slices the backing list; equal or inverted bounds fall through to an
		// empty set.
		if ( fromIndex < toIndex )
		{
			ListBacking<E> list2 = this.list;
			return new SortedListSet<E>(list2.slice(fromIndex, toIndex), this.comparator);
		}
		Comparator<? super E> comparator2 = this.comparator;
		// Only the natural-order empty set is shared; any other comparator gets its own empty
		// instance carrying that comparator.
		if ( NaturalOrdering.NATURAL_ORDER.equals(comparator2) )
		{
			return (SortedListSet<E>) EMPTY;
		}
		return new SortedListSet<E>(ListBacking.emptyList(), comparator2);
	}

	@Override
	public final ListBacking<E> list()
	{
		return this.list;
	}

	@Override
	final SortedSetBase<E> createDescendingSet()
	{
		// An empty set whose reversed comparator equals natural order reuses EMPTY; a non-empty
		// set reverses its list to match the reversed comparator.
		Comparator reverseNatural = Collections.reverseOrder(this.comparator);
		return this.isEmpty() ? NaturalOrdering.NATURAL_ORDER.equals(reverseNatural) ? (SortedSetBase<E>) EMPTY : new SortedListSet<E>(ListBacking.emptyList(), reverseNatural) : new SortedListSet<E>(this.list.reverse(), reverseNatural);
	}

	@Override
	public final boolean contains(Object object)
	{
		boolean bl = false;
		// Null is never contained, and an element the comparator rejects with ClassCastException
		// reports false instead of throwing.
		if ( object != null )
		{
			try
			{
				bl = Collections.binarySearch(this.list, object, (Comparator) this.comparator) >= 0;
			}
			catch ( ClassCastException classCastException )
			{
			}
		}
		return bl;
	}

	@Override
	public final Iterator descendingIterator()
	{
		return this.list.reverse().ascendingSortedIterator();
	}

	@Override
	public final Iterator iterator()
	{
		return this.list.ascendingSortedIterator();
	}
}
