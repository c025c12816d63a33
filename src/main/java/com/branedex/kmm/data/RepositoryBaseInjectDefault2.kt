package com.branedex.kmm.data

import o.LabeledStatement
import o.getFileOffset
import o.isBooleanLiteral
import o.propToString

class RepositoryBaseInjectDefault2(
    private val `$this$inject`: isBooleanLiteral,
    private val qualifier: getFileOffset?,
    private val parameters: (() -> Any?)?,
) : Function0<propToString> {
    override fun invoke(): propToString {
        // The scope comes straight from a LabeledStatement receiver, otherwise via
        // getKoin().read().read().
        val scope = if (`$this$inject` is LabeledStatement) `$this$inject`.read()
        else `$this$inject`.getKoin().read().read()

        // Each invoke performs a fresh lookup of propToString with the given qualifier and
        // parameters.
        return scope.RemoteActionCompatParcelizer(
            propToString::class,
            qualifier,
            parameters
        )
    }
}
