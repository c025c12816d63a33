package o;

import android.util.ArrayMap;

import java.util.Map;

public class MutableParams extends getPopupContentSizebOM6tXw {
  /**
   * Private, so instances come only from empty() or copyOf().
   */
  private MutableParams(Map<String, Object> params) {
    super(params);
  }

  /**
   * Creates a new empty {@link MutableParams}.
   */
  public static MutableParams empty() {
    return new MutableParams(new ArrayMap<>());
  }

  /**
   * Creates a new {@link MutableParams} by copying the values from {@code params}.
   *
   * @param params existing params
   */
  public static MutableParams copyOf(getPopupContentSizebOM6tXw params) {
    // A fresh map, so later puts on the copy leave the source untouched. The value objects
    // themselves are shared, not duplicated.
    Map<String, Object> map = new ArrayMap<>();
    for (String key : params.MediaBrowserCompatCustomActionResultReceiver()) {
      map.put(key, params.RemoteActionCompatParcelizer(key));
    }
    return new MutableParams(map);
  }

  /**
   * Associate the given key <code>value</code> pair.
   */
  public void put(String key, Object value) {
    this.MediaBrowserCompatCustomActionResultReceiver.put(key, value);
  }

  /**
   * Copies all the key-value pairs from <code>params</code> to this instance.
   */
  public void write(getPopupContentSizebOM6tXw params) {
    // Does nothing if either side's map is null. Keys already present are overwritten by the
    // values from params.
    if (this.MediaBrowserCompatCustomActionResultReceiver != null
        && params.MediaBrowserCompatCustomActionResultReceiver != null) {
      this.MediaBrowserCompatCustomActionResultReceiver
          .putAll(params.MediaBrowserCompatCustomActionResultReceiver);
    }
  }
}
