/*
 * Supplies the fragment's host activity on demand; invoking it calls requireActivity, which throws
 * if the fragment has no activity.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class IssueTypeFragment1 : () -> FragmentActivity {
    private val fragment: Fragment
    constructor(companion: Fragment) : super() {
        this.fragment = companion
    }
    public override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
