/*
 * Remembers, per receiver, a getter that derives a BackgroundColor from the latest callback, the
 * receiver's source value and one HydratedTask kept across recompositions.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy

@Composable
public fun SliderHost.sliderFadeColor(algorithm: (RefreshEvent) -> Unit): () -> ShadowResource {

  // Holds the newest callback, so remembered derivations use it without being rebuilt.
  val eventAlgorithm by rememberUpdatedState(algorithm)

  return remember(this) {
    val sliderRef = HydratedTask()

    val deriveDrawable: State<ShadowDrawable> =
      derivedStateOf(structuralEqualityPolicy()) { ShadowDrawable(eventAlgorithm) }

    val sliderColor: State<BackgroundColor> = derivedStateOf(structuralEqualityPolicy()) {
      val drawable = deriveDrawable.value

      BackgroundColor(
        this,
        drawable,
        sliderRef,
        ShadowBinding(source.read().value, drawable),
      )
    }

    // Returns the property getter, not the value, so the read happens when the caller invokes it.
    sliderColor::value
  }
}
