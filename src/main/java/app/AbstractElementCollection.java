/*
 * Abstract subclass of ElementCollection that only adds a package-private no-argument constructor.
 */
package app;

abstract class AbstractElementCollection<E> extends ElementCollection<E> {
    AbstractElementCollection() {
    }
}
