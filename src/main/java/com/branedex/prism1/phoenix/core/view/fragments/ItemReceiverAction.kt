/*
 * Action that calls update on whatever setAssigneeIds instance it receives.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import o.setAssigneeIds

internal object ItemReceiverAction : (setAssigneeIds<*, *>) -> Unit {
    override fun invoke(p: setAssigneeIds<*, *>) {
       p.update()
    }
}
