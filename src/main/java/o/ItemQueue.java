/*
 * Queue of Node elements whose constructor calls the base init with 64.
 */
package o;

public final class ItemQueue<E> extends BaseQueue<Node<E>> {
    private int capacity = 256;

    public ItemQueue() {
        this.init(64);
    }

}
