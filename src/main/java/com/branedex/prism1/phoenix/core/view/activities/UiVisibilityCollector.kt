/*
 * Collects the activity's uiVisibility source within the given coroutine scope, passing each value
 * through UiVisibilityLogger.
 */
package com.branedex.prism1.phoenix.core.view.activities

import kotlinx.coroutines.CoroutineScope

import o.arrayComprehension
import o.arrayComprehensionLoop
import o.arrayLiteral
import o.breakStatement
import o.orExpr
import o.visitNew

internal class UiVisibilityCollector(
    private val activity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val literal = HomeActivity.visibilitySource(activity).uiVisibility as arrayLiteral
        val function = UiVisibilityLogger(activity)
        // breakStatement.read pairs the source with the logger, and arrayComprehension.write with
        // 0 and SUSPEND wraps the result before it is collected with orExpr.INSTANCE.
        arrayComprehension.write(breakStatement.read(literal, function), 0, visitNew.SUSPEND)
            .collect(orExpr.INSTANCE as arrayComprehensionLoop)
    }
}
