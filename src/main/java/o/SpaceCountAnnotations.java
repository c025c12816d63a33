/*
 * Abstract base whose subclasses each supply a Throwable through getThrowable.
 */
package o;

public abstract class SpaceCountAnnotations {
    protected SpaceCountAnnotations() {}

    protected abstract Throwable getThrowable();
}
