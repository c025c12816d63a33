/*
 * Declares a forward mapping and an inverse mapping of a single float.
 */
package o;

public interface FloatTransform {
  float forward(final float f);

  float inverse(final float f);
}
