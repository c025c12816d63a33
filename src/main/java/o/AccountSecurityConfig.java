/*
 * Abstract source of a security policy, a settings delegate and a timeout value.
 */
package o;

public abstract class AccountSecurityConfig {
    public abstract SecurityPolicy getPolicy();

    public abstract WorkOrderOfflineDelegate getSettings();

    public abstract long getTimeout();
}
