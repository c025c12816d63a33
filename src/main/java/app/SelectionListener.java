/*
 * Callback that receives the set of currently selected strings whenever the selection changes.
 */
package app;

import java.util.Set;

public interface SelectionListener
{
  void onSelectionChanged(Set<String> paramSet);
}
