/*
 * Holds two ints, set once in the constructor and read back through two getters.
 */
package o;

public final class Category {
    private final int first;
    private final int second;

    public Category(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }
}
