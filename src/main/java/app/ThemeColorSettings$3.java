/*
 * Empty package-private final class with no members or behavior.
 */
package app;

final class ThemeColorSettings$3 {
}
