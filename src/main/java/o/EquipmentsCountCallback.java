/*
 * Single-method callback that receives a result delivered as a String.
 */
package o;

public interface EquipmentsCountCallback {
    void onResult(String value);
}
