package com.branedex.prism1.phoenix.core.inspection.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionBottomListFragment
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import common.ColorResources
import common.InspectionDetailBinding
import common.InspectionMenuListener
import common.InspectionPageContent
import common.InspectionRefreshable
import common.InspectionScreen
import common.InspectionViewListener
import o.ReportedByUserParams
import common.VisibilityUtils

/**
 * Hosts the inspection pages, builds the options menu and reports back to the caller through
 * setResult before finishing.
 */
class InspectionDetailsActivity : TaskDetailActivity(),
        InspectionMenuListener, InspectionViewListener {
    private var closeButton: ImageButton? = null
    private var subtitleView: TextView? = null
    private var dirWatch: QuestionBottomListFragment? = null
    private var optionsPopup: PopupWindow? = null
    private var optionsContainer: ViewGroup? = null

    private fun showOptionsPopup() {
        2 % 2
        var counter = playbackCounter
        val next = counter + 115
        backCounter = next % 128
        next % 2
        val popup = optionsPopup
        if (popup != null) {
            counter += 99
            backCounter = counter % 128
            popup.showAsDropDown(closeButton)
            if (counter % 2 != 0) {
                60 / 0
            }
        }
    }

    /**
     * Each call builds a new popup and container, so rows from an earlier call are never shown
     * again.
     */
    override fun setMenuOptions(list: List<Pair<String?, InspectionScreen>>) {
        2 % 2
        val view: View = layoutInflater.inflate(2131558622, null)
        val applicationContext: Context = ReportedByUserParams.instance().applicationContext
        val width = applicationContext.resources.getDimension(2131165392).toInt()
        // The width comes from a dimension resource; -2 is WRAP_CONTENT, so the height follows the
        // number of rows.
        val popupWindow = PopupWindow(view, width, -2)
        optionsPopup = popupWindow
        // -1 is the ARGB value 0xFFFFFFFF, an opaque white background.
        popupWindow.setBackgroundDrawable(ColorDrawable(-1))
        val popup = optionsPopup
        if (popup != null) {
            val counter = playbackCounter + 107
            backCounter = counter % 128
            popup.isFocusable = counter % 2 == 0
        }
        optionsContainer = view.findViewById<ViewGroup>(2131362916)
        // Rows follow the list order. Entries with a null title get no row, and duplicate entries
        // give duplicate rows.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val counter = playbackCounter + 55
            backCounter = counter % 128
            counter % 2
            val pair = iterator.next()
            val title = pair.first
            if (title != null) {
                val row: View = layoutInflater.inflate(2131558621, null)
                row.findViewById<TextView>(2131362700).text = title
                // The popup is dismissed before the screen opens, so it is not left showing over
                // the new page or over an activity that openScreen finishes.
                row.setOnClickListener {
                    2 % 2
                    val shownPopup = optionsPopup
                    if (shownPopup != null) {
                        val dismissCounter = playbackCounter + 59
                        backCounter = dismissCounter % 128
                        dismissCounter % 2
                        shownPopup.dismiss()
                    }
                    openScreen(this, pair.second)
                    val doneCounter = backCounter + 11
                    playbackCounter = doneCounter % 128
                    doneCounter % 2
                }
                optionsContainer?.addView(row)
            }
        }
    }

    /**
     * The page closes when the check below holds. Otherwise only INSPECTION_DETAIL and
     * INSPECTION_QUESTION_OVERVIEW do anything, and both end in showInspectionDetail.
     */
    private fun navigateTo(screen: InspectionScreen, immediate: Boolean) {
        2 % 2
        val counter = backCounter + 95
        playbackCounter = counter % 128
        // Even counters close the page for unmapped screens, odd ones for INSPECTION_NAVIGATED_FROM
        val closes = if (counter % 2 == 0) {
            when (screen) {
                InspectionScreen.INSPECTION_NAVIGATED_FROM,
                InspectionScreen.INSPECTION_DETAIL,
                InspectionScreen.INSPECTION_QUESTION_OVERVIEW,
                InspectionScreen.INSPECTION_INDIVIDUAL_QUESTION -> false
                else -> true
            }
        } else {
            screen == InspectionScreen.INSPECTION_NAVIGATED_FROM
        }
        if (closes) {
            // 0 is RESULT_CANCELED, so the caller sees a cancel rather than a completion.
            setResult(0)
            finish()
            return
        }
        when (screen) {
            InspectionScreen.INSPECTION_DETAIL -> {
                showInspectionDetail(immediate)
                // If the overview is still the current page after the first call, the call is made
                // once more.
                if (currentPage() is InspectionQuestionOverviewFragment) {
                    val next = playbackCounter + 41
                    backCounter = next % 128
                    next % 2
                    showInspectionDetail(immediate)
                    return
                }
                return
            }
            InspectionScreen.INSPECTION_QUESTION_OVERVIEW -> {
                val next = backCounter + 63
                playbackCounter = next % 128
                next % 2
                showInspectionDetail(immediate)
                return
            }
            else -> return
        }
    }

    /**
     * The title view is hidden when the title is null or empty. Each call with showBack replaces
     * the previous back click listener.
     */
    override fun setSubtitle(
        title: String?,
        subtitle: String?,
        drawableRes: Int,
        showBack: Boolean
    ) {
        2 % 2
        val counter = playbackCounter + 79
        backCounter = counter % 128
        if (counter % 2 != 0) {
            findViewById<TextView>(2131362113).text = title
            throw NullPointerException()
        }
        val titleView = findViewById<TextView>(2131362113)
        titleView.text = title
        val isEmpty: Boolean
        if (title != null && title.length != 0) {
            val next = backCounter + 95
            playbackCounter = next % 128
            isEmpty = next % 2 == 0
        } else {
            isEmpty = true
        }
        titleView.visibility = VisibilityUtils.toVisibility(!isEmpty)
        subtitleView?.text = subtitle
        // drawableRes goes in the end slot; 0 leaves that slot empty.
        subtitleView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        val backView = findViewById<TextView>(2131362271)
        if (showBack) {
            backView.visibility = View.VISIBLE
            backView.setOnClickListener {
                2 % 2
                val clickCounter = playbackCounter + 91
                backCounter = clickCounter % 128
                clickCounter % 2
                val page = currentPage()
                // Only pages that implement InspectionRefreshable are refreshed; other pages
                // ignore the back click.
                if (page is InspectionRefreshable) {
                    page.refresh()
                    val refreshCounter = playbackCounter + 51
                    backCounter = refreshCounter % 128
                    refreshCounter % 2
                }
                val doneCounter = playbackCounter + 47
                backCounter = doneCounter % 128
                if (doneCounter % 2 != 0) {
                    throw NullPointerException()
                }
            }
            return
        }
        backView.visibility = View.GONE
        val next = playbackCounter + 75
        backCounter = next % 128
        next % 2
    }

    override fun reloadTask() {
        2 % 2
        val counter = backCounter + 85
        playbackCounter = counter % 128
        counter % 2
        TaskDetailActivity.dispatchTask(arrayOf<Any?>(this, false, false, 3), -643260625, 643260633, 3)
        val next = playbackCounter + 25
        backCounter = next % 128
        next % 2
    }

    /**
     * Any status other than "completed" finishes at once with RESULT_OK (-1) and no extra.
     */
    override fun but_click(status: String) {
        2 % 2
        var counter = backCounter + 105
        playbackCounter = counter % 128
        counter % 2
        if (status == "completed") {
            counter = backCounter + 89
            playbackCounter = counter % 128
            counter % 2
            // The binding is fetched again for every view it touches.
            val statusText: TextView = (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusText
            statusText.visibility = View.VISIBLE
            val coloredText: TextView = (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusText
            val applicationContext: Context = ReportedByUserParams.instance().applicationContext
            coloredText.setTextColor(ColorResources.getColor(applicationContext, 2131100559))
            val backgroundText: View = (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusText
            val applicationContext1: Context = ReportedByUserParams.instance().applicationContext
            backgroundText.setBackgroundColor(ColorResources.getColor(applicationContext1, 2131099801))
            (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusText
                .text = getString(2131952178)
            val container: View = (TaskDetailActivity.dispatchTask(arrayOf<Any?>(this),
                2086553922, -2086553922, System.identityHashCode(this)) as InspectionDetailBinding).statusBar.statusContainer
            val applicationContext2: Context = ReportedByUserParams.instance().applicationContext
            container.setBackgroundColor(ColorResources.getColor(applicationContext2, 2131099801))
            // The activity finishes 3000 ms later, so the completed banner stays visible before
            // the page closes. If the calling thread has no Looper, nothing is posted and the
            // activity stays open.
            val looper: Looper? = Looper.myLooper()
            if (looper != null) {
                Handler(looper).postDelayed({
                    2 % 2
                    val before = backCounter + 101
                    playbackCounter = before % 128
                    before % 2
                    // RESULT_OK with completeStatus=true lets the caller tell a completion apart
                    // from other finishes.
                    setResult(-1, Intent().putExtra("completeStatus", true))
                    finish()
                    val finished = playbackCounter + 123
                    backCounter = finished % 128
                    finished % 2
                    val after = backCounter + 101
                    playbackCounter = after % 128
                    after % 2
                }, 3000L)
                return
            }
        } else {
            setResult(-1)
            finish()
        }
        counter = playbackCounter + 55
        backCounter = counter % 128
        counter % 2
    }

    /**
     * Only the question overview and single question pages react; any other current page is left
     * as it is.
     */
    override fun showInspectionDetail(immediate: Boolean) {
        2 % 2
        val page = currentPage()
        if (page is InspectionQuestionOverviewFragment) {
            val counter = playbackCounter + 39
            backCounter = counter % 128
            counter % 2
            // This is read before the fragment manager call, so an existing detail page is not
            // added a second time.
            val detailAdded = isFragmentAdded(InspectionDetailFragment.TAG)
            // immediate chooses which of the two supportFragmentManager calls runs; openScreen
            // always passes true.
            if (immediate) {
                supportFragmentManager.addObserverForBackInvokerlambda7()
            } else {
                val managerArgs = arrayOfNulls<Any>(1)
                managerArgs[0] = supportFragmentManager
                FragmentManager.write(managerArgs, -1522264223, 1522264229,
                    System.identityHashCode(managerArgs[0]))
            }
            if (!detailAdded) {
                val taskId = taskId()
                // With no task id, no detail page is created and the overview is only left through
                // the manager call above.
                if (taskId != null) {
                    val next = playbackCounter + 99
                    backCounter = next % 128
                    next % 2
                    val args = arrayOfNulls<Any>(3)
                    val titleArgs = arrayOf<Any?>(this)
                    args[0] = this
                    // Both text arguments are passed as empty strings.
                    args[1] = InspectionDetailFragment.newInstance(taskId,
                        "", "",
                        TaskDetailActivity.dispatchTask(titleArgs, 948188328, -948188325,
                            System.identityHashCode(this)) as String,
                        detailMode(),
                        detailSource()) as InspectionPageContent
                    args[2] = InspectionDetailFragment.TAG
                    dispatch(args, -193294445, 193294446, System.identityHashCode(this))
                    return
                }
            }
        } else if (page is InspectionSingleQuestionViewFragment) {
            if (immediate) {
                supportFragmentManager.addObserverForBackInvokerlambda7()
                return
            }
            val managerArgs = arrayOfNulls<Any>(1)
            managerArgs[0] = supportFragmentManager
            FragmentManager.write(managerArgs, -1522264223, 1522264229,
                System.identityHashCode(managerArgs[0]))
        }
    }

    companion object {
        // Counters that drive the branch checks spread through this class
        private var backCounter = 0
        /**
         * Every update takes % 128, which keeps these counters in 0..127. Because they live in the
         * companion, all instances share them.
         */
        private var playbackCounter = 0
        private var charTable: CharArray? = null
        private var tableFlag = false

        /**
         * Menu rows always navigate with immediate = true.
         */
        @JvmStatic
        private fun openScreen(activity: InspectionDetailsActivity, screen: InspectionScreen) {
            2 % 2
            val counter = backCounter + 53
            playbackCounter = counter % 128
            counter % 2
            activity.navigateTo(screen, true)
            val next = backCounter + 103
            playbackCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // args: the activity, the page to show and its tag
        @JvmStatic
        private fun replacePage(args: Array<Any?>): Any? {
            // A wrong element type in args throws ClassCastException before anything is forwarded.
            // The method always returns null.
            val forwarded = arrayOfNulls<Any>(3)
            forwarded[0] = args[0] as InspectionDetailsActivity?
            val page = args[1] as InspectionPageContent
            forwarded[1] = page
            val tag = args[2] as String
            forwarded[2] = tag
            2 % 2
            val counter = playbackCounter + 121
            backCounter = counter % 128
            counter % 2
            BaseActivity.dispatchBase(forwarded, 218208102, -218208073,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(17) - 796558230)
            val next = backCounter + 49
            playbackCounter = next % 128
            next % 2
            return null
        }
    }
}
