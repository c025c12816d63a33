/*
 * Empty final class; only the type name is defined here.
 */
package o;

public final class RestApigetCurrentUserInfo1 {

}
