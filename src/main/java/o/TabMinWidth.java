/*
 * A marker interface that only extends TabMarker and declares nothing of its own.
 */
package o;


import app.TabMarker;
public interface TabMinWidth
    extends TabMarker
{
}
