package o;

/** A bounds provider. */
public interface BoundsProvider extends getLp {
  /**
   * @return The bounds.
   */
  setBounds getBounds();
}
