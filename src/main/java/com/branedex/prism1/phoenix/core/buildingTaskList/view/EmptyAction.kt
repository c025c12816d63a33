/*
 * A singleton function object that does nothing when invoked.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

internal object EmptyAction: () -> Unit {
    override fun invoke() {

    }
}
