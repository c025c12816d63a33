/*
 * Returns the captured fragment itself each time it is invoked, as a zero-argument producer.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ChooseMaterialFragmentLambda7(
    private val `$this_viewModel`: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = `$this_viewModel`
}
