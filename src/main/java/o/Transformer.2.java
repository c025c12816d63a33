package o;

/**
 * Source that can also turn itself into a result through a given step.
 */
public interface Transformer<T> extends Source<T> {
  <V extends Sink>
  Result<V> transform(Step<T, V> transform);
}
