/*
 * Compose modifier element that adds a single no-argument refresh method.
 */
package o;

import androidx.compose.ui.Modifier;

public interface WorkOrderDaoImpl extends Modifier.Element {
    void refresh();
}
