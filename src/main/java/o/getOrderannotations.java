/*
 * Static entry point that calls two other static methods in a fixed order.
 */
package o;

public final class getOrderannotations {
  public static void RemoteActionCompatParcelizer() {
    getSuitesannotations.IconCompatParcelizer();
    BuildingTagReprCompanion.MediaBrowserCompatCustomActionResultReceiver();
  }
}
