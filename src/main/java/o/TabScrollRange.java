/*
 * Another marker interface that extends TabMarker and adds no members.
 */
package o;


import app.TabMarker;
public interface TabScrollRange
    extends TabMarker
{
}
