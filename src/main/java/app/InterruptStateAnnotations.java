/*
 * Declares an empty final class that has no members or behavior.
 */
package app;

public final class InterruptStateAnnotations {
}
