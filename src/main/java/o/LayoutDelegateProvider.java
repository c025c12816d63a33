/*
 * Supplies a list of LayoutDelegate instances on each call to get.
 */
package o;

import java.util.List;

public interface LayoutDelegateProvider {
    List<LayoutDelegate> get();
}
