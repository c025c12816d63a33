/*
 * Does nothing when invoked; MessageActivityLambda3 uses it as the negative action.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal object MessageActivityLambda3_2 : () -> Unit { override fun invoke() {} }
