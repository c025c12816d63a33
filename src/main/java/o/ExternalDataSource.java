/*
 * A BaseSource that also exposes its ExternalArrayData through data().
 */
package o;

public interface ExternalDataSource extends BaseSource {
    ExternalArrayData data();
}
