package o

/**
 * Wraps a single WorkKey fixed at construction.
 */
class WorkToken(private val key: WorkKey) {
    fun key(): WorkKey = key
}
