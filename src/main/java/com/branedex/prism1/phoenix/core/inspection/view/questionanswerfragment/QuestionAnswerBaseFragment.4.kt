package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.FragmentBinding
import shared.QuestionAnswerView
import shared.QuestionField
import shared.QuestionListAdapter
import shared.QuestionViewModel
import shared.ViewModelHolder

abstract class QuestionAnswerBaseFragment<VBinding : FragmentBinding> : BaseFragment(),
    QuestionListAdapter.Listener, QuestionAnswerView {

    companion object

    private val viewModel: ViewModelHolder
    private var binding: VBinding? = null

    private var titleLabel: TextView? = null
    private var headerText: TextView? = null
    private var subtitleLabel: TextView? = null
    private var subtitleText: TextView? = null
    private var contentLayout: ConstraintLayout? = null
    private var titleText: TextView? = null
    private var wrapperLayout: ConstraintLayout? = null
    private var attachmentsList: RecyclerView? = null
    private var footerText: TextView? = null
    private var questionsList: RecyclerView? = null
    private var emptyStateText: TextView? = null
    private var scrollView: ScrollView? = null
    private var emptyStateLayout: ConstraintLayout? = null

    @Suppress("unused")
    private var secondActionText: TextView? = null
    private var firstActionText: TextView? = null
    private var primaryHelpText: TextView? = null
    private var secondaryHelpText: TextView? = null
    private var rootLayout: ConstraintLayout? = null

    @Suppress("unused")
    private var readMoreText: TextView? = null

    @Suppress("unused")
    private var notesLayout: ConstraintLayout? = null
    private var questionsLinkText: TextView? = null
    private var workOrderText: TextView? = null
    private var notesText: TextView? = null
    private var responseText: TextView? = null

    private var adapter: QuestionListAdapter? = null
    private var selectedField: QuestionField? = null
    private var isFlagged = false

    private fun loadQuestionField(): QuestionField? {
        // Returns null until the question store has loaded, so callers must handle no field.
        if (!buildingViewModel().questionStore().isLoaded()) return null

        return requireArguments().let {
            // A missing plain id argument throws here. The boolean and int arguments fall back to
            // false and 0 when absent.
            val plainId = it.getString(
                "QUESTIONS_PLAIN_ID_ARG"
            )!!
            val isParent = it.getBoolean(
                "QUESTIONS_IS_PARENT_ARG"
            )
            val sectionPosition = it.getInt(
                "QUESTIONS_SECTION_POSITION_ARG"
            )
            val positionInSection = it.getInt(
                "QUESTIONS_POSITION_IN_SECTION_ARG"
            )
            buildingViewModel().questionStore().findField(
                plainId,
                isParent,
                sectionPosition,
                positionInSection
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning no view here means the fragment shows nothing while the inspection is not
        // loaded.
        if (!buildingViewModel().isInspectionLoaded()) return null

        /** Core **/
        titleLabel = viewBinding().getRoot().findViewById(2131363084)
        headerText = viewBinding().getRoot().findViewById(2131363219)
        subtitleLabel = viewBinding().getRoot().findViewById(2131363221)
        subtitleText = viewBinding().getRoot().findViewById(2131363024)

        /** Questions **/
        contentLayout = viewBinding().getRoot()
            .findViewById(2131363031)
        titleText = viewBinding().getRoot().findViewById(2131362432)
        wrapperLayout = viewBinding().getRoot()
            .findViewById(2131363862)
        attachmentsList = viewBinding().getRoot()
            .findViewById(2131363216)
        footerText = viewBinding().getRoot().findViewById(2131361907)
        questionsList = viewBinding().getRoot().findViewById(2131362671)

        /** Empty state **/
        emptyStateText = viewBinding().getRoot().findViewById(2131363224)
        scrollView = viewBinding().getRoot().findViewById(2131363363)
        emptyStateLayout = viewBinding().getRoot()
            .findViewById(2131363702)
        secondActionText = viewBinding().getRoot().findViewById(2131363298)
        firstActionText = viewBinding().getRoot().findViewById(2131363297)

        /** Help **/
        primaryHelpText = viewBinding().getRoot().findViewById(2131363744)
        secondaryHelpText = viewBinding().getRoot().findViewById(2131363745)

        /** Read more **/
        rootLayout = viewBinding().getRoot().findViewById(2131362577)
        readMoreText = viewBinding().getRoot().findViewById(2131362579)

        /** Notes **/
        notesLayout = viewBinding().getRoot()
            .findViewById(2131363137)

        /** Failure components **/
        questionsLinkText = viewBinding().getRoot()
            .findViewById(R.id.image_upload_retry_tv)
        // These lookups search inside wrapperLayout and contentLayout, so those two must be found
        // first. If either is null, its retry text stays null and its link is skipped.
        workOrderText = wrapperLayout?.findViewById(R.id.wo_upload_retry_tv)
        notesText = contentLayout?.findViewById(R.id.notes_upload_retry_tv)
        responseText = viewBinding().getRoot()
            .findViewById(R.id.response_upload_retry_tv)

        return viewBinding().getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This repeats the load check from onCreateView so that no setup runs against views that
        // were never looked up.
        if (!buildingViewModel().isInspectionLoaded()) return

        // setupLinks builds the adapter from selectedField as it stands at this point. observeData
        // and setupListeners run only after the adapter and links exist.
        loadData()
        setupLinks()
        observeData()
        setupListeners()
    }

    protected open fun setupLinks() {
        adapter = QuestionListAdapter(
            this,
            viewLifecycleOwner,
            selectedField,
        )

        // The questions list scrolls horizontally.
        questionsList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        questionsList?.adapter = adapter

        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod. Without
        // these lines the retry links would show but never fire.
        questionsLinkText?.movementMethod = LinkMovementMethod.getInstance()
        workOrderText?.movementMethod = LinkMovementMethod.getInstance()
        notesText?.movementMethod = LinkMovementMethod.getInstance()
        responseText?.movementMethod = LinkMovementMethod.getInstance()

        /** Handle view clicks **/
        viewBinding().getRoot().findViewById<TextView>(2131363307).apply {
            // OR-ing keeps the existing paint flags and only adds the underline.
            paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // selectedField is passed as is and may be null.
            setOnClickListener { billToModule().retryFailedUploads(selectedField) }
        }
        viewBinding().getRoot().findViewById<View>(2131362486)
            .setOnClickListener { showSyncErrors() }

        // The notes and work order links share this prefix, while the response link uses its own.
        val retryPrefix = getString(2131952059)
        val retryLink = getString(2131953009)

        fun linkClick(
            textList: TextView?,
            prefix: String,
            resetRetryCount: (QuestionViewModel, String, String) -> Unit
        ) {
            textList?.text = retryLinkText(
                prefix = prefix,
                linkText = retryLink,
                resetRetryCount = resetRetryCount
            )
        }
        // The three links differ only in the prefix and in which retry count their callback
        // resets.
        linkClick(notesText, retryPrefix) { module, userId, questionPlainId ->
            module.syncRepository.resetRetryCountForQuestionNotes(userId, questionPlainId)
        }
        linkClick(
            textList = responseText,
            prefix = getString(2131952814)
        ) { module, userId, questionPlainId ->
            module.syncRepository.resetRetryCountForQuestionAnswer(userId, questionPlainId)
        }
        linkClick(
            textList = workOrderText,
            prefix = retryPrefix
        ) { module, userId, questionPlainId ->
            module.syncRepository.resetRetryCountForQuestionWorkOrder(userId, questionPlainId)
        }
    }

    private fun retryLinkText(
        prefix: String,
        linkText: String,
        resetRetryCount: (QuestionViewModel, String, String) -> Unit
    ): Spannable {
        val builder = SpannableStringBuilder()
        builder.append(prefix)
        builder.append(" ")
        val link = SpannableString(linkText)
        // The span covers the whole link string; once appended after the prefix and the space, it
        // shifts by prefix length plus one. With a 10-character prefix and a 5-character link,
        // only characters 11 to 16 of the result respond to taps.
        link.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val module = billToModule()
                // The field is read when the link is tapped, not when the text is built, so the
                // reset uses whichever field is current at tap time.
                val field = currentField()
                val userId = module.userId
                // Without a user id or a current field, the tap does nothing and no retry count is
                // reset.
                if (userId != null && field != null) {
                    // Resolves the field's id for the retry reset
                    val questionPlainId = QuestionField.dispatch(
                        arrayOf<Any?>(field),
                        -410581271,
                        410581275,
                        System.identityHashCode(field)
                    ) as String?
                    if (questionPlainId != null) {
                        resetRetryCount(module, userId, questionPlainId)
                    }
                }
            }
        }, 0, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(link)
        return SpannableString.valueOf(builder)
    }

    private fun showSyncErrors() {
        AlertMessageDialog(
            AlertMessageDialog.Type.InspectionSyncErrors,
            buildingViewModel().syncErrorsMessage(
                billToModule().syncErrors()
            )
        ).show(
            childFragmentManager,
            "QuestionSyncErrors",
        )
    }

}
