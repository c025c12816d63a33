/*
 * Declares no methods; implementing it only adds the TabMarker type.
 */
package app;

public interface TabMarker
{
}
