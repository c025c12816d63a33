/*
 * Interface extending BaseContract that declares no methods of its own.
 */
package o;

public interface AppBarLayout extends BaseContract {
}
