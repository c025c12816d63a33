/*
 * Empty final class with no members or behaviour at all.
 */
package o;

public final class SsoUrlReprCompanion {
}
