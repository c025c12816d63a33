/*
 * Ignores the provider it is given; it is the do-nothing base of chains built by empty
 * setDividerInsetEnd.
 */
package o;

public final class setDividerInsetEndResource implements setVisible.MediaBrowserCompatCustomActionResultReceiver {
   @Override
   public final void MediaBrowserCompatCustomActionResultReceiver(SearchViewBehavior provider) {
      setDividerInsetEnd.noOp();
   }
}
