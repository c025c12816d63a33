/*
 * Declares an interface that adds no members to CardForegroundBase.
 */
package o;

public interface CardForeground extends CardForegroundBase {
}
