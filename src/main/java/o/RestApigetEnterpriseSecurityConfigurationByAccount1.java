/*
 * Empty final class; it carries no data and no logic.
 */
package o;

public final class RestApigetEnterpriseSecurityConfigurationByAccount1 {

}
