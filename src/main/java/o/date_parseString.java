/*
 * Empty interface with no supertypes or members, usable only as a type.
 */
package o;

public interface date_parseString {
}
