/*
 * Abstract value whose single accessor returns a boxed Integer product id, so implementations may
 * return null.
 */
package app;

public abstract class ProductInfo {
  public abstract Integer productId();
}
