/*
 * Marker subtype of ListContract that adds no members of its own.
 */
package o;

public interface MethodList extends ListContract {

}
