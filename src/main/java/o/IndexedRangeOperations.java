/*
 * Declares position-based operations: checking a move, inserting, removing and swapping.
 */
package o;

public interface IndexedRangeOperations {
    boolean canMove(int from, int to);

    void insertAt(int position);

    void removeAt(int position);

    void swap(int from, int to);
}
