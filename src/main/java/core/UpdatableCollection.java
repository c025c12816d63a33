/*
 * A collection type whose with and without return an updated collection.
 */
package core;

public interface UpdatableCollection<E> extends CollectionView<E>, ElementCollection<E> {
    UpdatableCollection<E> with(E e);

    UpdatableCollection<E> without(E e);
}
