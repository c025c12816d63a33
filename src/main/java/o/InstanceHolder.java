package o;

public final class InstanceHolder<T> implements ValueSource<T> {
  /**
   * Returns a source that always wraps the given instance
   * object.
   *
   * @param instance Instance object to wrap
   */
  public static <T> ValueSource<T> of(T instance) {
    // Null is rejected, so holders built through of() return a non-null value from get().
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new InstanceHolder<T>(instance);
  }

  static {
    new InstanceHolder<>(null);
  }


  private final T value;

  private InstanceHolder(T value) {
    this.value = value;
  }

  @Override
  public final T get() {
    return value;
  }
}
