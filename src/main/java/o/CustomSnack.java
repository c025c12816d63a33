/*
 * Callback that receives a named response's status, error, body bytes and multi-valued headers.
 */
package o;

import java.util.List;
import java.util.Map;

interface CustomSnack {
  void onResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
