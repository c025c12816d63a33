package o;

/**
 * Every instance holds the same fixed bounds, because no constructor accepts others.
 */
public final class RangeConfig {
  public final int lowerBound;
  public final int upperBound;

  /** Create an instance covering the range 500 - 599. */
  public RangeConfig() {
    this.lowerBound = 500;
    this.upperBound = 599;
  }
}
