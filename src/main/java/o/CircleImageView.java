/*
 * Exposes three int properties: border width, border color, fill color.
 */
package o;

public interface CircleImageView {
    int getBorderWidth();

    int getBorderColor();

    int getFillColor();
}
