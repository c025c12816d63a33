package app;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the items whose size is at most {@link #MAX_SIZE} and neither 0 nor -1; if the config's invert flag is set,
 * all items are returned instead. When no item is kept, the bounding box of each other item's points is reported to
 * the state's listener. Without a listener, all items are returned unchanged.
 */
public final class ItemSizeFilter implements Filter {

  /**
   * The largest size an item may have to be kept.
   */
  private static final int MAX_SIZE = 4096;
  private FilterState state;

  private int width;
  private int height;

  @Override public final FilterOutput filter(Object input) {
    List<Item> data = (List<Item>) input;
    // With no listener, the counter is not advanced and hasError is left unchanged.
    if (state.listener == null) {
      ListOutput<List<Item>> output = new ListOutput<>();
      output.setList(data);
      return output;
    }
    // Advanced once per call, so every report from this call carries the same counter.
    ++state.counter;
    List<Item> result = new ArrayList<>();
    List<Item> toBeReported = new ArrayList<>();
    for (Item sample : data) {
      int height = sample.data.getSize();
      // Negative sizes other than -1 are kept. For example, -5 passes.
      if (height > MAX_SIZE || height == 0 || height == -1) {
        toBeReported.add(sample);
      } else {
        result.add(sample);
      }
    }

    if (result.isEmpty()) {
      for (int i = 0, s = toBeReported.size(); i < s; ++i) {
        Point[] landmarks = toBeReported.get(i).points;
        // Items without points produce no report.
        if (landmarks == null) {
          continue;
        }
        Listener listener = state.listener;
        int counter = state.counter;
        // The mins start at the frame size and the maxes at 0. For example, with width 640 and
        // points x=100 and x=300, the box spans 100/640≈0.156 to 300/640≈0.469.
        int minx = width, miny = height, maxx = 0, maxy = 0;
        for (Point p : Arrays.asList(landmarks)) {
          minx = Math.min(minx, p.x);
          miny = Math.min(miny, p.y);
          maxx = Math.max(maxx, p.x);
          maxy = Math.max(maxy, p.y);
        }
        // Bounding box relative to the frame size.
        listener.onResult(counter, RectFactory.create((minx + 0.0f) / width,
            (miny + 0.0f) / height,
            (maxx + 0.0f) / width, (maxy + 0.0f) / height, 0.0f));
      }
    } else {
      // Set whenever at least one item was kept.
      state.hasError = true;
    }
    // Applied after reporting, so the reports and hasError still reflect the size filter.
    if (state.config.invert) {
      result = data;
    }
    ListOutput<List<Item>> output = new ListOutput<>();
    output.setList(result);
    return output;
  }

  public ItemSizeFilter(FilterState state, int width, int height) {
    this.state = state;
    this.width = width;
    this.height = height;
  }
}
