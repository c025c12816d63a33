/*
 * Compose modifier element that adds one method, items(), returning an untyped value.
 */
package o;

import androidx.compose.ui.Modifier;

public interface ItemsProvider extends Modifier.Element {
    Object items();
}
