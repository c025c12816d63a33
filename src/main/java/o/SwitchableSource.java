/*
 * Live data that mirrors one replaceable source at a time. setSource detaches the previous source
 * and forwards each new value; getValue reads the current source directly.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

final class SwitchableSource<T> extends MediatorLiveData<T> {
  private LiveData<T> current;

  final void setSource(LiveData<T> newSource) {
    LiveData<T> existing = current;
    if (existing != null) {
      super.removeSource(existing);
    }

    current = newSource;
    super.addSource(newSource, this::setValue);
  }

  @Override
  public final T getValue() {
    LiveData<T> source = current;
    return source == null ? null : source.getValue();
  }
}
