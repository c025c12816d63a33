/*
 * Extends FormFieldRepr without adding members, so it serves only to mark a type.
 */
package app;

public interface FormFieldReprMarker extends FormFieldRepr {
}
