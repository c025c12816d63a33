/*
 * Zero-argument action that, each time it runs, passes AddressEntity.callbackArgument() to the
 * stored callback.
 */
package app

import o.AddressEntity
import o.IssueTypeDaoImpl

internal class AddressEntityCallbackAction(
    private val callback: (IssueTypeDaoImpl) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback(AddressEntity.callbackArgument())
    }
}
