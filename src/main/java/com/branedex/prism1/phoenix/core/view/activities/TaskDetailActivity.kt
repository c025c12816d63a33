/*
 * Keeps the state of a task detail screen and drives its fragment back stack and title. taskSteps
 * reads the names of the back stack entries, and closeFullScreenPlan pops the full-screen plan
 * entry from that same stack. composeTitle builds the header text from a title and optional
 * subtitles and writes it into titleView, so titleView must be bound first. The many fields hold
 * editing, timer, comment, list and media state, and a private helper passes activity results
 * straight to the base class.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The task detail screen. The members that the build can't take yet are in TaskDetailActivity.2.kt
 * (on pending.txt): those that call the string decoders, and those that wait on detail fragments that
 * are not built yet.
 */
open class TaskDetailActivity : BaseTaskDetailActivityWithTimer() {

    /**
     * The steps that the screen has gone through: the tags of the detail fragments on its back stack,
     * oldest first (BaseFragment.taskDetailSteps).
     */
    fun taskSteps(userId: String): List<String> =
        (0 until supportFragmentManager.backStackEntryCount).mapNotNull { supportFragmentManager.getBackStackEntryAt(it).name }

    /** Leaves the full-screen floor plan: its back stack entry (named by its tag) is popped. */
    fun closeFullScreenPlan() {
        // POP_BACK_STACK_INCLUSIVE pops the entry whose name matches the plan tag, together with
        // every entry added after it. The pop is queued, so the back stack and the taskSteps
        // result change only after this call returns.
        supportFragmentManager.popBackStack(
            com.branedex.prism1.phoenix.core.view.fragments.FullScreenPlansFragment.tag(),
            androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * The screen state starts as false or null. Each lateinit view and fragment below must be
     * assigned before it is first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    private var isEditing: Boolean = false

    private var comment: Comment? = null

    private var isTimerRunning: Boolean = false

    private var taskId: String? = null

    private var taskType: String? = null

    private var siteId: String? = null

    private var isCompleting: Boolean = false

    private var hasChanges: Boolean = false

    private var alertDialog: AlertMessageDialog? = null

    private var selectedStatus: String? = null

    private lateinit var detailsValue: TextView

    private lateinit var detailsTitle: TextView

    private lateinit var detailsContainer: View

    private lateinit var noticeText: TextView

    private var selectedPriority: String? = null

    private var selectedAssignee: String? = null

    private lateinit var noticeContainer: View

    private lateinit var noticeIcon: ImageView

    private var isLoading: Boolean = false

    private var message: Message? = null

    private var draftText: String? = null

    private lateinit var actionButton: ImageButton

    /**
     * Protected so that subclasses can assign and use the timer fragment; fragmentTimer below is a
     * separate lateinit of the same type.
     */
    protected lateinit var timerFragment: FragmentWithTimer

    private var countryCode: String? = null

    private var phoneNumber: String? = null

    private var lookupCache: String? = null

    protected lateinit var fragmentTimer: FragmentWithTimer

    private var placeholderText: String = ""

    private var stateFlag: Boolean = false

    private var labelField: String? = null

    private var executorField: String? = null

    private var labelView: TextView? = null

    private var backFlag: Boolean = false

    private var metadataField: String? = null

    private var controllerFlagField: Boolean = false

    private var currentComment: Comment? = null

    private var pendingTitle: String? = null

    private lateinit var menuView: TextView

    private var sessionToken: String? = null

    private var userId: String? = null

    private var secondaryText: String? = null

    private var statusText: String? = null

    private lateinit var refreshDateView: TextView

    private var pendingKey: String? = null

    private var pendingSource: String? = null

    private var pendingTag: String? = null

    private var initialTag: String? = null

    private var pendingMode: String? = null

    private var flagEnabled: Boolean = false

    private var finishOnBack: Boolean = false

    private var listId: String? = null

    private var resultExtraValue: Boolean = false

    private var initialListId: String? = null

    private var includeResultExtra: Boolean = false

    private var screenTitle: String? = null

    private var listLookupKey: String? = null

    private var scanInProgress: Boolean = false

    private var savedValue: String? = null

    private var savedLabel: String? = null

    private var textValue: String? = null

    private var commentDraft: Comment? = null

    private var pendingComment: Comment? = null

    private var mediaMetadata: String? = null

    private var playbackState: String? = null

    private var mediaSessionTitle: String? = null

    private lateinit var titleView: TextView

    private fun composeTitle(title: String, vararg subtitle: String?) {
        // The builder starts with the title unchanged, and subtitles are appended after it in
        // argument order.
        val titleBuilder = StringBuilder("$title")
        // The vararg may be empty, and then the title is shown alone.
        subtitle.forEach {
            // A null or empty subtitle adds nothing. Any other subtitle is passed into a formatted
            // string resource, and the formatted result is appended. For example,
            // composeTitle("Task", null, "B") yields "Task" followed by the resource text
            // formatted with "B".
            titleBuilder.append(
                if (!it.isNullOrEmpty()) getString(2131951761, it)
                else ""
            )
        }
        // Replaces the whole title text on each call, so earlier subtitles do not accumulate
        // between calls.
        titleView.text = titleBuilder.toString()
    }

    private var lookupKey: String? = null

    private var selectedValue: String? = null

    private lateinit var detailsView: View

    private lateinit var iconView: ImageView

    private lateinit var contentView: View

    /**
     * Nullable and protected, so subclasses may set it or clear it, and every reader must handle
     * null.
     */
    protected var formFragment: Fragment? = null

    private var hasPendingAction: Boolean = false

    private var changesMade: Boolean = false

    private var mediaMetadataText: String? = null

    // Lets the dispatched implementation reach the base class version.
    private fun superHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A super call always runs the base class implementation, even where handleActivityResult
        // is overridden in this class or in a subclass.
        super.handleActivityResult(requestCode, resultCode, data)
    }
}
