/*
 * Marker interface for sources of E, adding nothing to BaseSource.
 */
package o;

public interface ElementSource<E> extends BaseSource
{
}
