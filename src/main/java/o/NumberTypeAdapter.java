/*
 * Final subclass of NumberTypeAdapterBase that adds no members of its own.
 */
package o;

public final class NumberTypeAdapter extends NumberTypeAdapterBase {

}
