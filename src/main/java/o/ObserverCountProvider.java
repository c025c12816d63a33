/*
 * An ObservedSource that can also report its current ObserverCount.
 */
package o;

public interface ObserverCountProvider extends ObservedSource {
    ObserverCount getObserverCount();
}
