/*
 * Empty final class; it has no state and no behaviour.
 */
package o;

public final class RestApigetAuthenticationType1 {

}
