/*
 * Adds no methods of its own to BaseMarker and only gives it the TabViewMarker type.
 */
package app;


import o.BaseMarker;
public interface TabViewMarker extends BaseMarker
{
}
