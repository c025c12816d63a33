/*
 * Holds header-map adapters. Lowercased copies its input keyed by normalized names; Empty is a
 * writer with no members.
 */
package o;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class HeaderSource {
  public static final class Lowercased implements HeaderMaps.Reader {
    private final Map<String, String> headers;

    public Lowercased(Map<String, String> context) {
      headers = new HashMap<>();
      for (Map.Entry<String, String> c : context.entrySet()) {
        String key = c.getKey();
        // Keys are trimmed and lowercased in the US locale. If two keys normalize alike, the one
        // iterated last wins.
        headers.put(key.trim().toLowerCase(Locale.US), c.getValue());
      }
    }
  }

  public static final class Empty implements HeaderMaps.Writer {
  }
}
