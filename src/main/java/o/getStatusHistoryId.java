/*
 * Returns the same constant text for every element passed in and never consults the element.
 */
package o;

public class getStatusHistoryId<E> extends StatusHistoryEntityCompanionio_realm_kotlin_fields5<E> {
    @Override
    protected final String MediaBrowserCompatCustomActionResultReceiver(E e) {
        return "31";
    }
}
