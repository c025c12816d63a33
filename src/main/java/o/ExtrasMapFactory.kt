package o
import androidx.lifecycle.viewmodel.CreationExtras.Key as ExtraKey

/**
 * Each call returns a new mutable map, exposed as a read-only Map.
 */
object ExtrasMapFactory : () -> Map<ExtraKey<*>, Any> {
    /**
     * Returns a new mutable map for extras.
     */
    override fun invoke(): Map<ExtraKey<*>, Any> = mutableMapOf()
}
