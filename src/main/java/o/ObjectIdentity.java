/*
 * Empty class that declares no members and inherits only Object's behavior.
 */
package o;

public class ObjectIdentity {
}
