/*
 * Empty class passed to DetectorFactory, which ignores it.
 */
package o;

public final class ProviderTemplate {
}
