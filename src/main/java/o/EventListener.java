/*
 * Callback that receives an event string, a service string and a Bundle of parameters.
 */
package o;

import android.os.Bundle;

interface EventListener {
  void onEvent(String event, String service, Bundle params);
}
