/*
 * Action that calls clear on whatever setAssigneeIds instance it receives.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import o.setAssigneeIds

internal object MediaItemAction : (setAssigneeIds<*, *>) -> Unit {
    override fun invoke(p: setAssigneeIds<*, *>) {
        p.clear()
    }
}
