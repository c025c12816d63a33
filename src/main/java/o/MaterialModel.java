/*
 * Empty final class with no members, existing only as a type.
 */
package o;

public final class MaterialModel {}
