/*
 * Marker interface parameterised by a ModelBase subtype; it declares no methods.
 */
package o;

public interface TypedModel<T extends ModelBase> {
}
