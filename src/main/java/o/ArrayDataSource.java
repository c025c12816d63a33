/*
 * Extends ExternalArrayData with an accessor that returns another ExternalArrayData instance.
 */
package o;

public interface ArrayDataSource extends ExternalArrayData {

    ExternalArrayData getArrayData();
}
