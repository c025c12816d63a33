/*
 * Declares a type that maps itself, through a given Mapper, into a Mapped of an Element subtype.
 */
package app;

public interface Mappable<T> {
    <V extends Element> Mapped<V> map(Mapper<T, V> mapper);
}
