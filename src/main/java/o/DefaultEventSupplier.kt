/*
 * Supplies credentials by returning KMM.getCompany() on every call.
 */
package o

object DefaultEventSupplier : () -> Credentials {
    override fun invoke(): Credentials = KMM.getCompany()
}
