/*
 * Marker interface extending ParentEntity without declaring any members of its own.
 */
package o;

public interface ConverterContract extends ParentEntity {
}
