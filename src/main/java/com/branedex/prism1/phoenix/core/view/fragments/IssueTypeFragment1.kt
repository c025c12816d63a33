package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion
import o.FormEntityFactory

class IssueTypeFragment1 : () -> FormEntityFactory {
    private val fragment: FormEntityCompanion
    constructor(companion: FormEntityCompanion) : super() {
        this.fragment = companion
    }
    /**
     * requireActivity() runs on every call, so the result is never cached.
     */
    public override fun invoke(): FormEntityFactory {
        val result = fragment.requireActivity()
        return result
    }
}
