/*
 * Declares no methods; it serves only as a type to implement or reference.
 */
package o;

public interface SimplePersonEntityFromCurrentUser {
}
