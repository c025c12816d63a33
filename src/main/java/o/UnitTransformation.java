package o;

public interface UnitTransformation<T extends BitmapDrawableTransformation> {

  /**
   * The result is bounded by BitmapDrawableTransformation, so callers can use it as that type
   * without a cast.
   */
  T findByName(String name);
}
