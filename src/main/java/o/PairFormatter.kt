package o

import io.ktor.http.encodeURLParameter

// Formats a pair as an encoded key, followed by "=" and the encoded value when one is present.
internal val PairFormatter: (Pair<String, String?>) -> CharSequence = { pair ->
    val key = pair.first.encodeURLParameter(true)
    when (pair.second) {
        // An empty-string value still emits "=", because only null is omitted.
        null -> key
        else -> "$key=${pair.second.toString().encodeURLParameter(true)}"
    }
}
