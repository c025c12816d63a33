/*
 * Indexed, named, sized collection contract with lookup by element and by position.
 */
package o;

interface Assignable<T> {
    int indexOf(T t);

    T get(int i);

    String name();

    int size();
}
