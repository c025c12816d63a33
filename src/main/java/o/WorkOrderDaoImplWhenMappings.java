package o;

import androidx.compose.ui.Modifier;

/**
 * Marker element that adds no members to Modifier.Element.
 */
public interface WorkOrderDaoImplWhenMappings extends Modifier.Element {
}
