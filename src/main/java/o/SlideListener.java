/*
 * A callback with two notifications, one carrying a single int and one carrying a pair of ints.
 */
package o;

public interface SlideListener {
    void onSlide(int i);

    void onSlideRange(int i, int i2);
}
