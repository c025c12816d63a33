/*
 * Empty final class with no members of its own at all.
 */
package o;

public final class RestApigetEnterpriseSecurityConfiguration1 {

}
