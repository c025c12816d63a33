/*
 * Joins SubMenu with setLocationDetails into one type, adding no members.
 */
package o;

import android.view.SubMenu;

public interface MenuWithSubMenu extends setLocationDetails, SubMenu {
}
