package o;

final class SwitchableSource<T> extends MediatorBase<T> {
  private LiveSource<T> current;

  final void setSource(LiveSource<T> newSource) {
    LiveSource<T> existing = current;
    // The old source is detached first so only the current one can push values.
    if (existing != null) {
      super.removeSource(existing);
    }

    current = newSource;
    super.addSource(newSource, this::setValue);
  }

  @Override
  public final T getValue() {
    // Reads through to the current source; returns null before any source is set.
    LiveSource<T> source = current;
    return source == null ? null : source.getValue();
  }
}
