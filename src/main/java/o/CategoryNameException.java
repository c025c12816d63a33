/*
 * Declares an unchecked exception type with no added members.
 */
package o;

final class CategoryNameException extends RuntimeException {
}
