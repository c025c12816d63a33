package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion
import o.FormEntityFactory

class ActivityProvider(private val fragment: FormEntityCompanion): () -> FormEntityFactory {
    override fun invoke(): FormEntityFactory {
        // Resolved on every call rather than cached when this provider is constructed.
        return fragment.requireActivity()
    }
}
