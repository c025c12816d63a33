/*
 * Ignores every call, giving an action that has no effect.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal object MessageActivityNoop2 : () -> Unit { override fun invoke() {} }
