/*
 * Final subclass that adds nothing to BaseImplementation.
 */
package app;

public final class DefaultImplementation extends BaseImplementation {
}
