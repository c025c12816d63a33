/*
 * A BaseSource that also reports one integer through getDimension.
 */
package o;

public interface DimensionSource extends BaseSource {

  int getDimension();
}
