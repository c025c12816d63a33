/*
 * Interface extending equalObjectArrays with an availability flag, token code and array data.
 */
package o;

public interface ArrayElementSource extends equalObjectArrays {
    boolean isAvailable();

    validTokenCode getTokenCode();

    ExternalArrayData getArrayData();
}
