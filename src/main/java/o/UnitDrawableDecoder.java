package o;

/**
 * Generic decoder contract turning a Source plus Options into a T.
 */
public interface UnitDrawableDecoder<T> {

  T decode(Source source, Options options) ;

}
