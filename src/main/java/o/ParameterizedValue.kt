package o

import io.ktor.http.HeaderValueParam

/**
 * For example, q=0.5 gives weight 0.5, while q=2 or q=abc gives 1.0.
 */
data class ParameterizedValue(
    val name: String,
    internal val items: List<HeaderValueParam>
) {
    // Taken from the "q" parameter when it holds a number in 0..1, otherwise 1.0
    internal val weight: Double =
        items.firstOrNull { it.name == "q" }
            ?.value
            ?.toDoubleOrNull()
            ?.takeIf { it in 0.0..1.0 } ?: 1.0
}
