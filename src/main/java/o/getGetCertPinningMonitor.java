/*
 * Empty implementation of ServiceProviderspecialinlinedinjectdefault100; it declares no members of
 * its own.
 */
package o;

final class getGetCertPinningMonitor implements ServiceProviderspecialinlinedinjectdefault100 {
}
