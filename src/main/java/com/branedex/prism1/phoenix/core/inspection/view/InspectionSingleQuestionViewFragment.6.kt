package com.branedex.prism1.phoenix.core.inspection.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment.QuestionAnswerBaseFragment
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import common.EditDetailsListener
import common.ExtraBinderClickListener
import o.GetWorkflowUseCaseImpl
import common.MaterialModule
import common.NextButtonClickListener
import common.PreviousButtonClickListener
import common.QuestionCommentListener
import common.QuestionItem
import common.QuestionNavigationHost
import common.QuestionPagerAdapter
import common.RatingClickListener
import o.ReadingParams
import common.RemoteActionClickListener
import common.ResultLauncher
import common.SessionQueueClickListener

/**
 * Shows one inspection question at a time in a pager. It forwards edited descriptions and comments
 * to the current answer fragment.
 */
class InspectionSingleQuestionViewFragment : FragmentWithTimer(), EditDetailsListener,
    QuestionCommentListener, QuestionNavigationHost {

    private var inspection: Inspection? = null
    private var materialModule: MaterialModule? = null
    private var adapter: QuestionPagerAdapter? = null

    private var selectedId: String? = null

    private lateinit var cameraLauncher: ResultLauncher<CameraActivity.Params>

    /**
     * The adapter is built once over the module's current questions.
     */
    private fun setupPager() {
        val zero = 2 % 2
        val step = flowCounter + 97
        flowState = step % 128
        val parity = step % 2
        val questions = module.questions
        val nextStep = flowState + 19
        flowCounter = nextStep % 128
        val nextParity = nextStep % 2
        adapter = QuestionPagerAdapter(this, questions)
        inspectionBinding().pager.adapter = adapter
        // Swiping is turned off, so the user moves between questions only through the previous and
        // next buttons.
        inspectionBinding().pager.isUserInputEnabled = false
    }

    /**
     * Each listener gets this fragment and calls back into it.
     */
    private fun setClickListeners() {
        val zero = 2 % 2
        inspectionBinding().inspectionDetail.previousButton.setOnClickListener(PreviousButtonClickListener(this))
        inspectionBinding().inspectionDetail.nextButton.setOnClickListener(NextButtonClickListener(this))
        inspectionBinding().inspectionDetail.remoteAction.setOnClickListener(RemoteActionClickListener(this))
        inspectionBinding().sessionQueue.setOnClickListener(SessionQueueClickListener(this))
        inspectionBinding().rating.setOnClickListener(RatingClickListener(this))
        inspectionBinding().extraBinder.setOnClickListener(ExtraBinderClickListener(this))
        val step = flowCounter + 73
        flowState = step % 128
        val parity = step % 2
    }

    private fun openCamera() {
        val zero = 2 % 2
        cameraLauncher.launch(CameraActivity.Params(CameraActivity.Origin.InspectionDetail), null)
        val step = flowState + 73
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun showEditDetails(question: QuestionItem) {
        val zero = 2 % 2
        val step = flowState + 73
        flowCounter = step % 128
        val parity = step % 2
        val comment = question.comment()
        var description: String? = null
        // A null comment leaves the description null, so the edit screen opens with no text.
        if (comment != null) {
            val nextStep = flowState + 109
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                question.comment()
                throw NullPointerException()
            }
            description = question.comment()
        }
        // The title cannot be edited, cancel and expand are shown, and the fields are not
        // validated.
        val detailObject = EditDetailObject.Builder().callId(3).editTitle(false).description(description)
            .title(getString(2131952561)).showCheckAux(false).showCancel(true).showExpand(true)
            .validateFields(false).emptyDescriptionErrorMessage(getString(2131952562)).build()
        val bundle = Bundle()
        // The bundle key is decoded at runtime into result[0]
        val keyByte = (Drawable.resolveOpacity(0, 0) + 51).toByte()
        val keyStart = -21 - (android.os.Process.myTid() shr 22)
        val keyFirst = 259366830 + (ViewConfiguration.getWindowTouchSlop() shr 8)
        val keySecond = 544295665 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val keyShort = (-77 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort()
        val result = arrayOfNulls<Any>(1)
        decodeString(keyByte, keyStart, keyFirst, keySecond, keyShort, result)
        // The decoded value is read as a String and used as the key for the detail object.
        bundle.putParcelable((result[0] as String).intern(), detailObject as Parcelable)
        val fragment = EditDetailsFragment()
        fragment.arguments = bundle
        // The child fragment manager ties the edit screen to this fragment, and the tag lets it be
        // found again.
        fragment.present(childFragmentManager, "EditDetailsFragment")
    }

    private fun launchQuestionAction() {
        val zero = 2 % 2
        val currentInspection = inspection
        val inspectionId: String?
        if (currentInspection != null) {
            inspectionId = currentInspection.id
        } else {
            inspectionId = null
        }
        val questionsModule = module
        val questions = questionsModule.questions
        val step = flowState + 37
        flowCounter = step % 128
        if (step % 2 != 0) {
            val crash = 97 / 0
        }
        // When the pager has no current position, the first question is used, so this needs at
        // least one question in the module.
        val position = questionsModule.currentPosition.current() ?: 0
        val callArgs = arrayOfNulls<Any>(1)
        callArgs[0] = questions[position]
        // The result is taken as the id of the question at that position and may be null, in which
        // case an empty id is sent further down.
        var questionId = QuestionItem.call(callArgs, -410581271, 410581275,
            System.identityHashCode(callArgs[0])) as String?
        val inspectionWithForm = inspection
        if (inspectionWithForm != null) {
            val nextStep = flowCounter + 7
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            val form = inspectionWithForm.form
            // The action is launched only when the inspection, its form and the form id are all
            // present; otherwise this method does nothing.
            if (form != null) {
                val formId = form.id
                if (formId != null) {
                    val launcher = actionLauncher
                    // A missing inspection id, question id, selected id or assignee id is sent as
                    // an empty string, so the launcher never receives null for these.
                    val safeInspectionId = inspectionId ?: ""
                    if (questionId == null) {
                        val fallbackStep = flowState + 5
                        flowCounter = fallbackStep % 128
                        val fallbackParity = fallbackStep % 2
                        questionId = ""
                    }
                    var selected = selectedId
                    if (selected == null) {
                        val fallbackStep = flowCounter + 87
                        flowState = fallbackStep % 128
                        val fallbackParity = fallbackStep % 2
                        selected = ""
                    }
                    var assigneeId = inspection?.assignee?.id
                    if (assigneeId == null) {
                        val fallbackStep = flowCounter + 53
                        flowState = fallbackStep % 128
                        val fallbackParity = fallbackStep % 2
                        assigneeId = ""
                    }
                    // The arguments go in this order: the source label, inspection id, question
                    // id, selected id, form id and assignee id.
                    launcher.launch("Inspection", safeInspectionId, questionId, selected, formId, assigneeId)
                }
            }
        }
    }

    /**
     * Forwards the new description to the current answer fragment. When there is none, the text is
     * dropped.
     */
    fun onDescriptionEdited(text: String?) {
        val zero = 2 % 2
        val fragment = questionFragment
        if (fragment != null) {
            val step = flowCounter + 107
            flowState = step % 128
            val parity = step % 2
            fragment.updateDescription(text)
            if (parity == 0) {
                throw NullPointerException()
            }
        }
        val finalStep = flowState + 15
        flowCounter = finalStep % 128
        val finalParity = finalStep % 2
    }

    /**
     * Forwards the comment to the current answer fragment. When there is none, the text is
     * dropped.
     */
    fun onCommentEntered(text: String?) {
        val zero = 2 % 2
        val step = flowState + 89
        flowCounter = step % 128
        val parity = step % 2
        val fragment = questionFragment
        if (fragment != null) {
            val nextStep = flowState + 87
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            fragment.updateComment(text)
        }
    }

    companion object {
        private var lookupKey: Int = 0
        private var lookupOffset: Int = 0
        private var lookupSeed: Int = 0
        private var lookupTable: ShortArray? = null

        // Counters for the branch checks spread through this class
        private var flowCounter: Int = 0
        /**
         * Both counters are always stored modulo 128, so they stay in the range 0 to 127.
         */
        private var flowState: Int = 0

        /**
         * Opens notes on the current answer fragment, or does nothing when there is none.
         */
        @JvmStatic
        private fun openQuestionNotes(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowState + 79
            flowCounter = step % 128
            val parity = step % 2
            val answerFragment = fragment.questionFragment
            if (answerFragment != null) {
                answerFragment.openNotes()
            }
            val nextStep = flowCounter + 73
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 52 / 0
            }
        }

        /**
         * The first element of the array must be this fragment. The method always returns null.
         */
        @JvmStatic
        private fun openQuestionPhotos(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val zero = 2 % 2
            val step = flowCounter + 101
            flowState = step % 128
            val answerFragment: QuestionAnswerBaseFragment<*>?
            if (step % 2 == 0) {
                answerFragment = fragment.questionFragment
                val crash = 68 / 0
                if (answerFragment == null) {
                    return null
                }
            } else {
                answerFragment = fragment.questionFragment
                // With no current answer fragment there is nothing to open, so the method returns
                // early.
                if (answerFragment == null) {
                    return null
                }
            }
            val nextStep = flowCounter + 9
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            answerFragment.openPhotos()
            if (nextParity == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun openQuestionHistory(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowState + 101
            flowCounter = step % 128
            val answerFragment: QuestionAnswerBaseFragment<*>?
            if (step % 2 != 0) {
                answerFragment = fragment.questionFragment
                val crash = 9 / 0
                if (answerFragment == null) {
                    return
                }
            } else {
                answerFragment = fragment.questionFragment
                if (answerFragment == null) {
                    return
                }
            }
            val nextStep = flowState + 53
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            answerFragment.openHistory()
        }

        @JvmStatic
        private fun goToNextQuestion(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowState + 91
            flowCounter = step % 128
            val parity = step % 2
            fragment.module.showNextQuestion()
            val nextStep = flowCounter + 93
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 5 / 0
            }
        }

        @JvmStatic
        private fun goToPreviousQuestion(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowCounter + 89
            flowState = step % 128
            val parity = step % 2
            fragment.module.showPreviousQuestion()
            val nextStep = flowState + 85
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        private fun refreshEditable(fragment: InspectionSingleQuestionViewFragment) {
            val zero = 2 % 2
            val step = flowCounter + 27
            flowState = step % 128
            if (step % 2 == 0) {
                ReadingParams.isReadOnly()
                throw NullPointerException()
            }
            val editable: Boolean
            // Editing is allowed only when the reading is not read-only and the workflow is not
            // locked; either condition alone turns editing off.
            if (!ReadingParams.isReadOnly() && !GetWorkflowUseCaseImpl.isLocked()) {
                editable = true
            } else {
                val nextStep = flowState + 117
                flowCounter = nextStep % 128
                val nextParity = nextStep % 2
                editable = false
            }
            fragment.setEditable(editable)
        }

        @JvmStatic
        private fun handleStart(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val zero = 2 % 2
            val step = flowState + 111
            flowCounter = step % 128
            if (step % 2 != 0) {
                fragment.superOnStart()
                ReadingParams.call(arrayOfNulls<Any>(0), -1294559607, 1294559652,
                    System.currentTimeMillis().toInt()) as Boolean? == true
                throw NullPointerException()
            }
            // The superclass start runs before the refresh check, so the refresh below always sees
            // a started fragment.
            fragment.superOnStart()
            // A null result counts the same as false, so nothing is refreshed.
            if (ReadingParams.call(arrayOfNulls<Any>(0), -1294559607, 1294559652,
                    System.currentTimeMillis().toInt()) as Boolean? == true) {
                val answerFragment = fragment.questionFragment
                if (answerFragment != null) {
                    answerFragment.refresh()
                    val nextStep = flowState + 93
                    flowCounter = nextStep % 128
                    val nextParity = nextStep % 2
                }
                // The pending-refresh flag is cleared after the current answer is refreshed and
                // before the questions reload.
                ReadingParams.setPendingRefresh(false)
                BaseActivity.showMessage(fragment.requireBaseActivity(),
                    fragment.getString(2131952518), 2131099801, 2131100559, false, 8)
                fragment.module.reloadQuestions()
            }
            return null
        }
    }
}
