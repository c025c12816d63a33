/*
 * Wraps a fragment as a zero-argument function that always returns that same fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class PropertyCompanionProvider(private val companion: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return companion
    }
}
