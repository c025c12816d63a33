/*
 * A PhotoView that declares no members of its own.
 */
package o;

public interface CarouselContract extends PhotoView {
}
