/*
 * Interface extending ViolationBase, with an empty Detail type and a Holder that carries one
 * Detail.
 */
package o;

public interface ReuseViolation extends ViolationBase {

  final class Detail implements ReuseViolation {
  }

  /**
   * Wraps a reuse violation detail.
   */
  final class Holder implements ReuseViolation {

    private final Detail detail;

    public Holder(final Detail detail) {
      this.detail = detail;
    }

    public final Detail getDetail() {
      return detail;
    }
  }
}
