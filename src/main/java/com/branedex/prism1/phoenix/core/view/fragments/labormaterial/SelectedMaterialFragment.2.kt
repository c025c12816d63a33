package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlin.jvm.internal.FunctionAdapter
import o.selfOrThrowIfLocked
import o.setHref

class SelectedMaterialFragment {
    private class LambdaAdapter(private val arr: (Any?) -> Unit) : setHref<Any?>, FunctionAdapter {

        public override fun write(p0: Any?) {
            arr.invoke(p0)
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (other is setHref<*> && other is FunctionAdapter) return functionDelegate == other.functionDelegate
            return false
        }

        override val functionDelegate: selfOrThrowIfLocked<*>
            get() = arr as selfOrThrowIfLocked<*>
    }

}
