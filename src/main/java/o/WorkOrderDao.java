/*
 * Compose modifier element whose one added method takes a long work order id.
 */
package o;

import androidx.compose.ui.Modifier;

public interface WorkOrderDao extends Modifier.Element {
    void setWorkOrderId(long workOrderId);
}
