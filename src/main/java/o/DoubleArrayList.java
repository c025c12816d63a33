/*
 * A growable list of primitive doubles, kept in an array of which only the first size slots are
 * live. The List methods box and unbox Double values, while append and the fast path of addAll
 * copy raw doubles. Mutators call ensureMutable before touching the array, and structural changes
 * bump modCount. When full, the array grows to size * 3 / 2 + 1. equals and hashCode work on the
 * bit patterns of the values, but indexOf and contains use ==.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleArrayList extends MutableListBase implements ListSupport.DoubleList, RandomAccess, NonBoxingCollection {
   /**
    * Capacity is data.length; slots at size and beyond may hold stale values and are never read as
    * elements.
    */
   private double[] data;
   private int size;

   static {
      new DoubleArrayList(new double[0], 0).makeImmutable();
   }

   @Override
   public final ListSupport.CopyableList copyWithCapacity(int capacity) {
      return this.copyAsDoubleList(capacity);
   }

   @Override
   public final void add(int index, Object element) {
      // The cast runs before ensureMutable, so a non-Double element throws ClassCastException even
      // on an immutable list.
      double value = ((Double)element).doubleValue();
      this.ensureMutable();
      if (index >= 0) {
         int currentSize = this.size;
         // index may equal size, which inserts at the end.
         if (index <= currentSize) {
            if (currentSize < this.data.length) {
               double[] current = this.data;
               // Shifts the tail right by one inside the same array; arraycopy handles the
               // overlap.
               System.arraycopy(current, index, current, index + 1, currentSize - index);
            } else {
               // Grow by half when full.
               double[] grown = new double[currentSize * 3 / 2 + 1];
               // Copies the prefix and then the tail shifted by one, leaving slot index free; for
               // example, a full list of 10 moves into an array of 16.
               System.arraycopy(this.data, 0, grown, 0, index);
               double[] old = this.data;
               System.arraycopy(old, index, grown, index + 1, this.size - index);
               this.data = grown;
            }

            this.data[index] = value;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      // Reached for a negative index or one greater than size.
      throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
   }

   @Override
   public final boolean add(Object element) {
      this.append(((Double)element).doubleValue());
      return true;
   }

   @Override
   public final Object set(int index, Object element) {
      double value = ((Double)element).doubleValue();
      this.ensureMutable();
      if (index >= 0 && index < this.size) {
         double[] current = this.data;
         double previous = current[index];
         current[index] = value;
         return previous;
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   DoubleArrayList() {
      // Starts empty with room for 10 values.
      this(new double[10], 0);
   }

   /**
    * Uses the given array directly as storage; size must not exceed data.length.
    */
   private DoubleArrayList(double[] data, int size) {
      this.data = data;
      this.size = size;
   }

   @Override
   protected final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      if (toIndex >= fromIndex) {
         double[] current = this.data;
         // Moves the tail down over the removed range; for example, with size 5, removing [1, 3)
         // copies elements 3 and 4 into slots 1 and 2, and size becomes 3.
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DoubleArrayList)) {
         // Any other kind of list is compared by the superclass.
         return super.equals(other);
      } else {
         DoubleArrayList otherList = (DoubleArrayList)other;
         if (this.size != otherList.size) {
            return false;
         } else {
            double[] otherData = otherList.data;

            for(int i = 0; i < this.size; ++i) {
               // Comparing bits treats NaN as equal to NaN and 0.0 as different from -0.0, so
               // equals agrees with hashCode.
               long ownBits = Double.doubleToLongBits(this.data[i]);
               long otherBits = Double.doubleToLongBits(otherData[i]);
               if (ownBits != otherBits) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.size; ++i) {
         // Each value enters the hash through its bit pattern, folded in with a multiplier of 31
         // in list order.
         hash = hash * 31 + ListSupport.hashLong(Double.doubleToLongBits(this.data[i]));
      }

      return hash;
   }

   @Override
   public final ListSupport.DoubleList copyAsDoubleList(int capacity) {
      // A capacity below size is rejected; otherwise copyOf pads the new array with zeros or cuts
      // off its unused tail.
      if (capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         return new DoubleArrayList(Arrays.copyOf(this.data, capacity), this.size);
      }
   }

   @Override
   public final int indexOf(Object element) {
      int found = -1;
      // Null and non-Double arguments are never found.
      if (!(element instanceof Double)) {
         return -1;
      } else {
         double value = ((Double)element).doubleValue();
         int count = this.size();

         for(int i = 0; i < count; ++i) {
            // == means a NaN is never found and 0.0 matches -0.0, unlike equals.
            if (this.data[i] == value) {
               found = i;
               break;
            }
         }

         return found;
      }
   }

   @Override
   public final boolean contains(Object element) {
      boolean result;
      if (this.indexOf(element) != -1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int size() {
      return this.size;
   }

   public final void append(double value) {
      this.ensureMutable();
      int currentSize = this.size;
      double[] current = this.data;
      if (currentSize == current.length) {
         // The + 1 lets a zero-length array grow: 0 * 3 / 2 + 1 gives room for 1.
         double[] grown = new double[currentSize * 3 / 2 + 1];
         System.arraycopy(current, 0, grown, 0, currentSize);
         this.data = grown;
      }

      // Reads the field again because the array may just have been replaced.
      current = this.data;
      // The post-increment writes the value at the old size.
      currentSize = this.size++;
      current[currentSize] = value;
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      ListSupport.checkNotNull(collection);
      if (!(collection instanceof DoubleArrayList)) {
         // Only another DoubleArrayList takes the raw array copy; other collections go through the
         // superclass.
         return super.addAll(collection);
      } else {
         DoubleArrayList otherList = (DoubleArrayList)collection;
         int otherSize = otherList.size;
         if (otherSize == 0) {
            return false;
         } else {
            int currentSize = this.size;
            // Rejects a combined size beyond Integer.MAX_VALUE before any allocation.
            if (Integer.MAX_VALUE - currentSize < otherSize) {
               throw new OutOfMemoryError();
            } else {
               int newSize = currentSize + otherSize;
               double[] current = this.data;
               if (newSize > current.length) {
                  // Grows to exactly newSize, with no spare room.
                  this.data = Arrays.copyOf(current, newSize);
               }

               System.arraycopy(otherList.data, 0, this.data, this.size, otherList.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   private String outOfBoundsMessage(int index) {
      StringBuilder builder = new StringBuilder();
      builder.append("Index:");
      builder.append(index);
      builder.append(", Size:");
      builder.append(this.size);
      return builder.toString();
   }

   @Override
   public final Object get(int index) {
      if (index >= 0 && index < this.size) {
         // The primitive is autoboxed to a Double.
         return this.data[index];
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      double removed;
      if (index >= 0) {
         int currentSize = this.size;
         if (index < currentSize) {
            double[] current = this.data;
            removed = current[index];
            // Removing the last element needs no shift.
            if (index < currentSize - 1) {
               System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
            }

            --this.size;
            ++this.modCount;
            return removed;
         }
      }

      throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
   }
}
