/*
 * Fixed-capacity circular buffer: head indexes the oldest element, tail indexes the next slot to
 * write, and size counts the stored elements up to capacity.
 */
package o;

public final class RingBuffer<E>
{
    public E[] elements;
    public int capacity;
    public int head;
    public int tail;
    public int size;
    
    public RingBuffer(int capacity) {
        if (capacity<=0) {
            throw new IllegalArgumentException("The maxSize argument (" +
                capacity + ") is not a positive integer.");
        }
        this.capacity = capacity;
        // Java cannot create a generic array, so an Object array is cast to E[].
        elements = (E[]) new Object[capacity];
        head = 0;
        tail = 0;
        size = 0;
    }
    
    // once full, each added element overwrites the oldest one
    public final void add(E element) {
        elements[tail] = element;
        tail++;
        if (tail==capacity) {
            tail = 0;
        }
        if (size<capacity) {
            size++;
        } else {
            // With capacity 3, the fourth add overwrites slot 0 and moves tail to 1, so head moves
            // to 1, the oldest remaining element.
            head++;
            if (head==capacity) {
                head = 0;
            }
        }
    }
    
}
