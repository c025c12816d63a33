/*
 * Adds no members to BaseTranslation; it only gives a distinct type.
 */
package o;

public interface PressedTranslation extends BaseTranslation {
}
