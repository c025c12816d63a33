/*
 * Turns attachment-row clicks into calls to the fragment's click handler, passing the fragment,
 * the attachment list captured at construction and the clicked position.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.Attachment
import common.AttachmentAdapter
import common.AttachmentInfo
import kotlin.Pair

class PmTaskDetailFragmentAttachmentListener internal constructor(
    private val fragment: PmTaskDetailFragment,
    private val attachments: List<Pair<Attachment, AttachmentInfo>>
) : AttachmentAdapter.OnAttachmentClickListener {
  override fun onAttachmentClick(
      attachment: Attachment,
      position: Int
  ): Unit {
    // The clicked attachment argument is dropped; only its position and the captured list are
    // forwarded.
    PmTaskDetailFragment.onAttachmentClicked(fragment, attachments, position)
  }
}
