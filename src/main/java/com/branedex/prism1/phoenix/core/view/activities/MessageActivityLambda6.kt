/*
 * Always returns the constant 3, whatever the state when invoked.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal object MessageActivityLambda6 : () -> Int { override fun invoke() = 0x3 }
