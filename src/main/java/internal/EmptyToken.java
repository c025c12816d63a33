/*
 * Declares an empty final class with no members of its own.
 */
package internal;

public final class EmptyToken {
}
