/*
 * Flips the boolean at a fixed index of a shared list on each call.
 */
package com.branedex.prism1.phoenix.core.inspection.view

internal class FlagToggle(private val flags: MutableList<Boolean>, private val index: Int) : () -> Unit {

    override fun invoke() {
        flags[index] = !flags[index]
    }
}
