/*
 * Empty package-private abstract class, extended by AppBarLayoutScrollingViewBehavior.
 */
package o;

abstract class AppBarLayoutBehavior {
}
