/*
 * AdapterBase subclass whose private constructor blocks creating instances from outside.
 */
package o;

public final class EnumAdapter extends AdapterBase {

    private EnumAdapter() {
    }
}
