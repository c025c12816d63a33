/*
 * A function object that does nothing and returns Unit when called.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal object AllAssigneesNoOp : () -> Unit {
    override fun invoke() = Unit
}
