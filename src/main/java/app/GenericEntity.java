/*
 * Marker interface that parameterizes BaseEntity by a type E and adds no members.
 */
package app;

public interface GenericEntity<E> extends BaseEntity {
}
