/*
 * A no-argument callback that launches attachment file deletion on the IO dispatcher in the
 * fragment's lifecycle scope. The work is cancelled together with that scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.GetCommentListUseCase

internal class AttachmentLoadAction(
    private val fragment: PmTaskDetailFragment,
    private val gcluc: GetCommentListUseCase,
) : Function0<Unit> {

    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            AttachmentFileLoader(gcluc, fragment).load()
        }
    }
}
