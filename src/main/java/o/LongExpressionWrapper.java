/*
 * Singleton LongExpression that forwards most operations to getDelegate and reports magnitudes as
 * non-negative. It reads its value type once from the current ExpressionContext at construction,
 * but reads its type afresh on each getType call.
 */
package o;

final class LongExpressionWrapper extends LongExpressionBase {

  static final LongExpression INSTANCE = new LongExpressionWrapper();

  private LongExpressionWrapper() {
    super(ExpressionContext.current().valueType, ExpressionRegistry.getRegistry());
  }

  @Override public final ExpressionType getType() {
    return ExpressionContext.current().type;
  }

  @Override public final int magnitude(long value) {
    int magnitude = getDelegate().magnitude(value);
    // A delegate magnitude of -3 is reported as 3.
    return magnitude < 0 ? -magnitude : magnitude;
  }

  @Override public final long evaluate(long value, int delta) {
    return getDelegate().evaluate(value, delta);
  }

  @Override public final long evaluate(long value, long delta) {
    return getDelegate().evaluate(value, delta);
  }

  @Override public final int compare(long lhs, long rhs) {
    return getDelegate().compare(lhs, rhs);
  }

  @Override public final long combine(long lhs, long rhs) {
    return getDelegate().combine(lhs, rhs);
  }

  @Override public final long adjust(long value, int count) {
    // count is checked against 0 and the delegate's arity, then its sign is flipped when the
    // delegate's magnitude is negative: magnitude -3 with count 2 calls super.adjust with -2.
    BoundsChecker.check(this, count, 0, getDelegate().getArity());
    int magnitude = getDelegate().magnitude(value);
    return super.adjust(value, magnitude < 0 ? -count : count);
  }

  @Override public final int getArity() {
    return getDelegate().getArity();
  }

  @Override public final long next(long value) {
    return getDelegate().next(value);
  }

  @Override public final long previous(long value) {
    return getDelegate().previous(value);
  }

  @Override public final long first(long value) {
    return getDelegate().first(value);
  }

  @Override public final int getSize() {
    return 0;
  }
}
