/*
 * Callback for events whose payload has type T, delivered as a TypedEvent.
 */
package o;

public interface TypedListener<T>
{
    void onEvent(TypedEvent<T> p0);
}
