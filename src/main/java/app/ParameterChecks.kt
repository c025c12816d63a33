/*
 * Implements all three HasCreatedAt handle overloads with empty bodies, so each call returns
 * without effect.
 */
package app

// No-op implementation of HasCreatedAt.
class ParameterChecks : HasCreatedAt {
    /**
     * Ignores every argument, including a null count.
     */
    override fun <T> handle(key: String, count: Int?, coordinate: HasCoordinate<T>, companion: HasResourceTypeCompanion<String, T>) {}

    override fun <T : Any> handle(key: String, value: T, count: Int, createdBy: HasCreatedBy?, handler: ValueHandler<T>) {}

    override fun handle(key: String, createdBy: HasCreatedBy?) {}

}
