/*
 * Interface that adds no members to getHelperTextCurrentTextColor.
 */
package o;

public interface ShapeableImageView extends getHelperTextCurrentTextColor {
}
