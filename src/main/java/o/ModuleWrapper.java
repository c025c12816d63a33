/*
 * Organization implementation that declares no members of its own.
 */
package o;

final class ModuleWrapper implements Organization {
}
