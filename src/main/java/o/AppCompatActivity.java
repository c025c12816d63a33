/*
 * Interface with a boolean query, two void actions and a ListView getter.
 */
package o;

import android.widget.ListView;

public interface AppCompatActivity {
  boolean MediaBrowserCompatItemReceiver();

  void MediaBrowserCompatMediaItem();

  ListView iU_();

  void RemoteActionCompatParcelizer();
}
