/*
 * Empty class whose only role is to implement the EventMarker interface; it has no state or
 * methods.
 */
package o;

public final class LoadingEvent implements EventMarker
{
}
