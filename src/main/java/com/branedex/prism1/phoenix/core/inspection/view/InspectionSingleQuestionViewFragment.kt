package com.branedex.prism1.phoenix.core.inspection.view

import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import shared.AnswerResult
import shared.BindingDelegate
import shared.FragmentInspectionSingleQuestionViewBinding
import shared.InspectionData
import shared.InspectionOptions
import shared.InspectionViewModel
import shared.QuestionController
import shared.QuestionPresenter
import shared.QuestionViewActions
import shared.QuestionViewContract
import shared.QuestionViewListener
import shared.ResultLauncher

class InspectionSingleQuestionViewFragment : FragmentWithTimer(), QuestionViewContract, QuestionViewListener, QuestionViewActions {

    private var inspection: Inspection? = null
    private var questionController: QuestionController? = null
    private var inspectionOptions: InspectionOptions? = null
    private var questionPresenter: QuestionPresenter? = null
    private var inspectionData: InspectionData? = null
    private var questionId: String? = null
    private val questionViewModelLazy: Lazy<*>
    private val inspectionViewModelLazy: Lazy<*>
    private val answerViewModelLazy: Lazy<*>
    private val bindingDelegate: BindingDelegate<FragmentInspectionSingleQuestionViewBinding>
    private val commentsViewModelLazy: Lazy<*>
    private var sectionId: String? = null
    private val cameraLauncher: ResultLauncher<CameraActivity.Request>
    private val attachmentsPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Request>

    private fun getBinding(): FragmentInspectionSingleQuestionViewBinding {
        return bindingDelegate.getValue(this, delegatedProperties[0])
    }

    companion object {
        private var tableKey: Int = 0
        private var tableStart: Int = 0
        private var tableSize: Int = 0
        private var tableBytes: ByteArray? = null
        private var tableShorts: ShortArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameKey: Int

        // Property metadata handed to the binding delegate.
        private val delegatedProperties: Array<KProperty<*>>

        val TAG: String

        init {
            nameKey = 242
            initStringTables()
            delegatedProperties = arrayOf<KProperty<*>>(
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        InspectionSingleQuestionViewFragment::class.java,
                        "binding",
                        "getBinding()Lcom/branedex/prism1/databinding/FragmentInspectionSingleQuestionViewBinding;",
                        0
                    )
                )
            )
            TAG = InspectionSingleQuestionViewFragment::class.java.name
        }

        private fun assignBinding(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val binding = args[1] as FragmentInspectionSingleQuestionViewBinding
            fragment.bindingDelegate.value = binding
            return null
        }

        // The selector expression always evaluates to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notSecond = second.inv()
            val notThird = third.inv()
            return when (first * -830 + second * 832 +
                    ((notSecond or notThird).inv() or (first or second or third).inv()) * -831 +
                    (notSecond or first or third).inv() * -1662 +
                    ((first or third).inv() or (first.inv() or notThird).inv() or (second or third).inv()) * 831) {
                1 -> refreshQuestion(args)
                2 -> submitAnswer(args)
                3 -> getAnswerResult(args)
                4 -> getQuestionController(args)
                5 -> openCamera(args)
                6 -> openAttachments(args)
                7 -> {
                    val fragment = args[0] as InspectionSingleQuestionViewFragment
                    fragment.inspection?.identifier
                }
                8 -> loadAnswer(args)
                9 -> saveAnswer(args)
                10 -> getQuestionViewModel(args)
                11 -> assignBinding(args)
                12 -> {
                    val fragment = args[0] as InspectionSingleQuestionViewFragment
                    fragment.inspectionData
                }
                13 -> getInspectionOptions(args)
                else -> showQuestion(args)
            }
        }

        private fun getQuestionController(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            return fragment.questionController
        }

        @JvmStatic
        fun isAnswerValid(fragment: InspectionSingleQuestionViewFragment): Boolean {
            return fragment.isAnswerValid()
        }

        private fun getQuestionViewModel(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            return fragment.getQuestionViewModel()
        }

        @JvmStatic
        fun getInspectionViewModel(fragment: InspectionSingleQuestionViewFragment): InspectionViewModel {
            return fragment.getInspectionViewModel()
        }

        @JvmStatic
        fun getBinding(fragment: InspectionSingleQuestionViewFragment): FragmentInspectionSingleQuestionViewBinding {
            return fragment.getBinding()
        }

        @JvmStatic
        fun getAnswerResult(fragment: InspectionSingleQuestionViewFragment): AnswerResult {
            return dispatch(arrayOf<Any?>(fragment), 1131134912, -1131134909, System.identityHashCode(fragment)) as AnswerResult
        }

        private fun getInspectionOptions(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            return fragment.inspectionOptions
        }

        @JvmStatic
        fun updatePosition(fragment: InspectionSingleQuestionViewFragment, position: Int?) {
            fragment.updatePosition(position)
        }
    }
}
