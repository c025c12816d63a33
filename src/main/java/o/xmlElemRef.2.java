/*
 * A list head node that can never be removed: remove always throws and isRemoved always returns
 * false.
 */
package o;

public class xmlElemRef extends whileLoop {
    @Override
    public final boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }
}
