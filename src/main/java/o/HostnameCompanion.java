/*
 * Abstract class declaring no members beyond those inherited from CompanionBase.
 */
package o;

public abstract class HostnameCompanion extends CompanionBase {
}
