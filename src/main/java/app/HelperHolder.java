/*
 * Mutable holder with one package-visible slot for a SharedHelper.
 */
package app;

public final class HelperHolder {
   SharedHelper helper;
}
