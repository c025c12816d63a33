package o

/**
 * Each call returns a new mutable map, exposed as a read-only Map.
 */
object ExtrasMapFactory : () -> Map<ExtraKey<*>, Any> {
    /**
     * Returns a new mutable map for extras.
     */
    override fun invoke(): Map<ExtraKey<*>, Any> = mutableMapOf()
}
