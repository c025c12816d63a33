/*
 * Applies a new workflow status to the fragment: it normalizes the string, sets the matching style
 * and current status, then makes sure the save button triggers a refresh.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import common.WorkflowStatus
import common.WorkflowStatusStyles

class PmTaskDetailFragmentWorkflowStatusHandler internal constructor(
    private val fragment: PmTaskDetailFragment
) : (String?) -> Unit {
  override fun invoke(p1: String?): Unit {
    update(p1)
  }

  fun update(status: String?): Unit {
    // A null status becomes the empty string, and a closed status is stored and styled as
    // completed.
    var nStatus = status ?: ""
    if (WorkflowStatus.CLOSED.value == status) {
      nStatus = WorkflowStatus.COMPLETED.value
    }

    fragment.requireContext().apply {
      PmTaskDetailFragment.setStatusStyle(fragment, WorkflowStatusStyles.forStatus(this, nStatus))
    }

    PmTaskDetailFragment.setCurrentStatus(fragment, nStatus)

    PmTaskDetailFragment.getBinding(fragment)?.apply {
      buttonSave?.apply {
        // Any listener already on the button stays in place; only a button without one gets the
        // refresh handler.
        if (!hasOnClickListeners()) {
          PmTaskDetailFragment.getBinding(fragment)?.buttonSave?.setOnClickListener {
            refresh(fragment)
          }
        }
      }
    }
  }

  companion object {
    // Forwards the save click to the fragment's dispatcher
    @JvmStatic
    fun refresh(fragment: PmTaskDetailFragment): Unit {
      PmTaskDetailFragment.dispatch(arrayOf(fragment), 495524006, -495524006,
          System.currentTimeMillis().toInt())
    }
  }
}
