/*
 * Exposes a Compose state that is true while a ListSource has tracked added events, kept up to
 * date by collecting the source's event stream.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
public fun ListSource.collectHasItems(): State<Boolean> {
    val hasItems =
        remember {
            mutableStateOf(false)
        }
    // Keyed on the receiver, so a different ListSource restarts collection with a fresh, empty
    // tracking list.
    LaunchedEffect(this) {
        val added = mutableListOf<ListEvent.Added>()
        this@collectHasItems.events().collect { event ->
            when (event) {
                is ListEvent.Added -> {
                    added.add(event)
                }
                is ListEvent.Removed -> {
                    added.remove(event.key())
                }
            }
            // Recomputed after each event, so the state follows every addition or removal.
            hasItems.value = added.isNotEmpty()
        }
    }

    return hasItems
}
