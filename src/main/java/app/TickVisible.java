/*
 * Lets an implementer expose an InsideCornerSize through a single getter.
 */
package app;

public interface TickVisible<T> {
    InsideCornerSize getInsideCornerSize();
}
