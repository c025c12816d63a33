/*
 * Combines Keyed and Container of E and adds cursor(), returning a Cursor over E.
 */
package o;

public interface ObservableCollection<E> extends Keyed, Container<E> {

    Cursor<E> cursor();
}
