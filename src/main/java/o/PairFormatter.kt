package o

// Formats a pair as an encoded key, followed by "=" and the encoded value when one is present.
internal val PairFormatter: (Pair<String, String?>) -> CharSequence = { pair ->
    val key = ParameterEncoding.encodeKey(pair.first, true)
    when (pair.second) {
        // An empty-string value still emits "=", because only null is omitted.
        null -> key
        else -> "$key=${ParameterEncoding.encodeValue(pair.second.toString())}"
    }
}
