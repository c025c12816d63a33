/*
 * Runs the message-composition screen. The user fills in subject, sender and body through an
 * edit-details dialog, picks a static or dynamic audience and a template, and sends through
 * CreateMessageViewModel. Edits come back through onEditDetailResult, fillFromMessage and
 * setAudience, which update both the views and the view model's request. Sending checks
 * connectivity, then the form, then shows a loading layout until sendResult reports. A true
 * result, a close request or confirming the unsaved-changes dialog removes the fragment, and the
 * companion's decoder produces a dialog tag and a bundle key.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.core.interfaces.data.MessageAudience
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertMessageDialogListener
import common.AlertResult
import common.AutoClearedValue
import common.BindingInflater
import common.CipherState
import common.CloseRequestListener
import common.ConnectionState
import common.CreateMessageHost
import common.CreateMessageViewModel
import common.DrawableProvider
import common.FragmentCreateMessageBinding
import o.ReflectionCache
import common.VisibilityUtils
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The hosting activity must implement CreateMessageHost, and this fragment is the listener for its
 * own alert dialog.
 */
class CreateMessageFragment : BaseFragment(), AlertMessageDialogListener,
    CloseRequestListener {

    private var binding: FragmentCreateMessageBinding by AutoClearedValue(this, null)
    private val viewModel: CreateMessageViewModel by viewModel()
    /**
     * Assigned in onAttach from the activity; used only to show the offline message.
     */
    private lateinit var materialUseCase: CreateMessageHost
    /**
     * False means static-audience mode, which is the starting state; showAudiences passes it to
     * the picker as a filter.
     */
    private var isDynamicAudience = false

    companion object {
        /**
         * Codes for the three editable fields, shared by showEditDetails when it opens an editor
         * and by onEditDetailResult when it routes the answer back.
         */
        private const val ENTRY_SUBJECT = 1
        private const val ENTRY_FROM = 2
        private const val ENTRY_MESSAGE = 3

        @JvmField
        val TAG: String = CreateMessageFragment::class.java.name

        private val cipherAlphabet = charArrayOf()
        private val cipherKey = '\u6e05'
        private val NAME_BYTES = byteArrayOf()

        /**
         * Gives the fragment an empty Bundle, so arguments is non-null from creation.
         */
        fun newInstance() =
            CreateMessageFragment().apply {
                arguments = Bundle()
            }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception as the cause of an
                // InvocationTargetException, so callers see the target's own exception instead.
                throw e.cause ?: e
            }

        /**
         * Looks the Method up in ReflectionCache under a fixed key, loading and caching it only
         * when the slot is empty, then invokes it statically with the char's code and casts the
         * result back to Char.
         */
        private fun decodeChar(value: Char, loader: () -> Class<*>): Char = unwrapping {
            var method: Any? = ReflectionCache.methods.get(1349265985)
            if (method == null) {
                method = loader().getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1349265985, method)
            }
            (method as Method).invoke(null, value.code) as Char
        }

        // Decodes an obfuscated string literal with a digraph substitution over the cipher alphabet.
        private fun decryptString(length: Int, encoded: CharArray, shift: Byte): String {
            // The pair position and the two current chars live in state, and the reflective calls
            // below receive state; the row and column fields the branches read come from there.
            val state = CipherState()
            // Each alphabet char passes through decodeChar first; the result is read as a
            // row-major grid, where cell (row, column) sits at row * size + column.
            val alphabet = CharArray(cipherAlphabet.size)
            for (position in cipherAlphabet.indices) {
                alphabet[position] = decodeChar(cipherAlphabet[position]) {
                    ReflectionCache.loadClass(
                        TextUtils.indexOf("", "") + 173,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        29 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                }
            }
            // The decoded key char's code is the grid width used in every index computation below.
            val size = decodeChar(cipherKey) {
                ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 173,
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    28 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>
            }.code
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner, so it is only shifted back; for
            // length 5, pairs cover 0..3 and index 4 becomes encoded[4] minus shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are decoded two chars at a time from index 0 up to pairEnd.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Equal chars in a pair skip the grid and are just shifted back by shift, like
                    // the odd trailing char.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The call gets state and size in a fixed interleaved order and returns a
                        // column, which decides the branch taken below.
                        val column = unwrapping {
                            var method: Any? = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    Color.rgb(0, 0, 0) + 16778255,
                                    Color.alpha(0).toChar(),
                                    18 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 1, 0), Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(
                                null, state, state, size, state, state, size, state, state, size,
                                state, state, size, state
                            ) as Int
                        }
                        // Same-column case: a reflectively computed value indexes the alphabet
                        // directly for the first char, and the second comes from its own row and
                        // column.
                        if (column == state.secondColumn) {
                            val row = unwrapping {
                                var method: Any? = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        ImageFormat.getBitsPerPixel(0) + 742,
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                        26 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    ) as Class<*>
                                    method = owner.getMethod(
                                        decodeName(0, 0, 0), Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, size, size, state, state, size, size,
                                    state, size, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * size + state.secondColumn
                            result[state.index] = alphabet[row]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstIndex = state.firstRow * size + state.firstColumn
                            val secondIndex = state.secondRow * size + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle case: each char keeps its row and takes the other's
                            // column; with size 5, (1,2) and (3,4) give indexes 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * size + state.secondColumn
                            val secondIndex = state.secondRow * size + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every position, including equal pairs and the odd trailing char, is XORed with
            // 0x359a last; XOR with the same value undoes itself, so this is the final layer of
            // the decode.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Each output byte is the previous one plus the next data byte, starting from second *
            // 2 + 114, so second picks the starting value.
            var value = second * 2 + 114
            val doubled = third * 2
            val data = NAME_BYTES
            // Position is incremented before each write, so the first data byte read is at index 4
            // - 4 * first.
            var position = 3 - first * 4
            // The output holds 1 - 2 * third bytes, and the loop stops at index -2 * third; with
            // third 0 it returns after writing only the starting value, without reading data.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += data[position]
            }
        }
    }

    /**
     * Rejects any host that is not a CreateMessageHost with a ClassCastException whose message is
     * a string resource formatted with that interface's name.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreateMessageHost) {
            materialUseCase = context
        } else {
            throw ClassCastException(
                getString(
                    2131951830,
                    CreateMessageHost::class.java.name
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before the toolbar, click listeners and observer are set up,
        // because each of them reads it; the public methods below also read it, so the host must
        // call them only after this runs.
        binding = BindingInflater.inflate(inflater, 2131558558, container) as FragmentCreateMessageBinding
        setupToolbar()
        setupClickListeners()
        observeSendResult()
        return binding.root
    }

    private fun observeSendResult() {
        // Every emission hides the loading layout. Only true closes the screen, so false or null
        // leaves the form in place for another try.
        viewModel.sendResult.observe(viewLifecycleOwner) { isSent ->
            setRatingVisible(false)
            if (isSent == true) {
                onFragmentCreated()
            }
        }
    }

    /**
     * True shows and starts the shimmer and hides the content; false does the reverse, so the two
     * layouts are never shown together.
     */
    private fun setRatingVisible(isVisible: Boolean) {
        binding.shimmerLayout.visibility = VisibilityUtils.toVisibility(isVisible, true)
        if (isVisible) {
            binding.shimmerLayout.startShimmer()
        }
        binding.contentLayout.visibility =
            VisibilityUtils.toVisibility(isVisible.not(), true)
    }

    private fun setupToolbar() {
        binding.toolbar.secondaryIcon.visibility = View.GONE
        binding.toolbar.secondaryButton.visibility = View.GONE
        binding.toolbar.titleText.text = getString(2131952516)
        binding.toolbar.actionButton.visibility = View.VISIBLE
        binding.toolbar.actionButton.setOnClickListener { onSendClicked() }
        binding.toolbar.backButton.setOnClickListener {
            showUnsavedDialog(AlertMessageDialog.AlertType.MessageUnsavedProgress, "")
        }
    }

    private fun onSendClicked() {
        // Offline, nothing is validated or sent; only the host's message is shown.
        if (ConnectionState.isConnected()) {
            showSendButton()
            return
        }
        materialUseCase.showMessage(getString(2131952400))
    }

    private fun setupClickListeners() {
        binding.subjectText.setOnClickListener { showEditDetails(ENTRY_SUBJECT) }
        binding.fromText.setOnClickListener { showEditDetails(ENTRY_FROM) }
        binding.messageText.setOnClickListener { showEditDetails(ENTRY_MESSAGE) }
        binding.templateText.setOnClickListener { showTemplates() }
        binding.staticAudienceButton.setOnClickListener { setStaticAudience(true) }
        binding.dynamicAudienceButton.setOnClickListener { setStaticAudience(false) }
        binding.audienceText.setOnClickListener { showAudiences() }
    }

    /**
     * Switches audience mode and restyles the two toggle buttons so the chosen one gets the
     * highlight drawable and colour.
     */
    private fun setStaticAudience(isStatic: Boolean) {
        val isDynamic = !isStatic
        // Tapping the already active mode returns early, which keeps the chosen audience.
        if (isDynamicAudience == isDynamic) {
            return
        }
        // A real switch discards the current audience in the view, the view model and the request,
        // because an audience from one mode is not valid in the other.
        binding.audienceText.text = ""
        viewModel.setAudienceId(null)
        viewModel.messageRequest.audienceIds = null
        binding.audienceError.setVisible(false)
        isDynamicAudience = isDynamic
        if (isStatic) {
            binding.staticAudienceButton.background = DrawableProvider.getDrawable(requireContext(), 2131231217)
            binding.staticAudienceButton.setTextColor(requireContext().getColor(2131099683))
            binding.dynamicAudienceButton.setTextColor(requireContext().getColor(2131100540))
            binding.dynamicAudienceButton.background = null
            binding.audienceLabel.text = getString(2131952394)
            binding.audienceText.hint = getString(2131952395)
        } else {
            binding.dynamicAudienceButton.background = DrawableProvider.getDrawable(requireContext(), 2131231217)
            binding.dynamicAudienceButton.setTextColor(requireContext().getColor(2131099683))
            binding.staticAudienceButton.setTextColor(requireContext().getColor(2131100540))
            binding.staticAudienceButton.background = null
            binding.audienceLabel.text = getString(2131952838)
            binding.audienceText.hint = getString(2131951819)
        }
    }

    /**
     * The dialog reports back through onAlertAction, and its fragment-manager tag comes from
     * decryptString.
     */
    private fun showUnsavedDialog(action: AlertMessageDialog.AlertType, description: String) {
        AlertMessageDialog(action, description).apply {
            listener = this@CreateMessageFragment
        }.show(
            childFragmentManager,
            decryptString(
                12 - TextUtils.getOffsetBefore("", 0),
                charArrayOf(),
                ((ViewConfiguration.getTapTimeout() shr 16) + 47).toByte()
            ).intern()
        )
    }

    /**
     * Error hints are cleared first, so only fields that are still missing show an error after
     * this call.
     */
    private fun isFormValid(): Boolean {
        hideEmptyHints()
        var isValidForm = true
        // Each check runs even after one fails, so all missing fields are flagged at once;
        // subject, audience ids and text are required, and sender is not.
        if (viewModel.messageRequest.subject.isNullOrEmpty()) {
            isValidForm = false
            binding.subjectError.setVisible(true)
        }
        if (viewModel.messageRequest.audienceIds.isNullOrEmpty()) {
            isValidForm = false
            binding.audienceError.setVisible(true)
        }
        if (viewModel.messageRequest.text.isNullOrEmpty()) {
            isValidForm = false
            binding.messageError.setVisible(true)
        }
        return isValidForm
    }

    /**
     * Validates, then shows the loading layout and sends; observeSendResult takes over from there.
     */
    private fun showSendButton(){
        if (isFormValid()) {
            setRatingVisible(true)
            viewModel.sendMessage()
        }
    }

    private fun View.setVisible(shouldBeVisible: Boolean) {
        visibility = VisibilityUtils.toVisibility(shouldBeVisible, true)
    }

    private fun hideEmptyHints() {
        binding.subjectError.setVisible(false)
        binding.audienceError.setVisible(false)
        binding.messageError.setVisible(false)
    }

    /**
     * Removes this fragment from the activity's manager with custom animations; if the fragment is
     * detached, activity is null and nothing happens.
     */
    private fun onFragmentCreated() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(2130772013,
                2130772016,
                0,
                0)
            ?.remove(this@CreateMessageFragment)
            ?.commit()
    }

    /**
     * A template fills both templateText and subjectText with its subject and pushes subject and
     * text to the view model.
     */
    fun fillFromMessage(message: Message) {
        binding.templateText.text = message.subject
        binding.subjectText.text = message.subject
        binding.messageText.text = message.text
        binding.fromText.text = message.from
        viewModel.setSubject(message.subject)
        viewModel.setMessageText(message.text)
        val from = message.from
        // An empty sender is shown as blank but not pushed, so the view model keeps whatever
        // sender it already had.
        if (!from.isNullOrEmpty()){
            viewModel.setFrom(from)
        }
    }

    /**
     * A null audience is ignored; otherwise the error is cleared and the view and view model take
     * the audience's name and id.
     */
    fun setAudience(messageAudience: MessageAudience?) {
        messageAudience?.let {
            binding.audienceError.setVisible(false)
            binding.audienceText.text = it.name
            viewModel.setAudienceId(it.id)
        }
    }

    fun onEditDetailResult(data: EditDetailObject) {
        val resultMessage = data.description
        // Categories other than the three entry codes are ignored. The sender field has no error
        // view to clear.
        when (data.category) {
            ENTRY_SUBJECT -> {
                binding.subjectError.visibility = View.GONE
                binding.subjectText.text = resultMessage
                viewModel.setSubject(resultMessage)
            }
            ENTRY_FROM -> {
                binding.fromText.text = resultMessage
                viewModel.setFrom(resultMessage)
            }
            ENTRY_MESSAGE -> {
                binding.messageError.setVisible(false)
                binding.messageText.text = resultMessage
                viewModel.setMessageText(resultMessage)
            }
        }
    }

    /**
     * Templates and audiences open on the activity's fragment manager, not on the child manager
     * used for edit details.
     */
    private fun showTemplates() {
        val templatesFragment = TemplatesFragment()
        templatesFragment.show(requireActivity().supportFragmentManager, templatesFragment.tag)
    }

    private fun showAudiences() {
        val audiencesFragment = AudiencesFragment()
        val bundle = Bundle()
        // The picker gets the current mode so it can filter to dynamic or static audiences.
        bundle.putBoolean("filter_by_dynamic_audience", isDynamicAudience)
        audiencesFragment.arguments = bundle
        audiencesFragment.show(requireActivity().supportFragmentManager, audiencesFragment.tag)
    }

    private fun showEditDetails(entryType: Int) {
        val title = when (entryType) {
            ENTRY_SUBJECT -> getString(2131952406)
            ENTRY_FROM -> getString(2131952401)
            ENTRY_MESSAGE -> getString(2131952396)
            else -> ""
        }
        // Subject and message, the fields isFormValid requires, are the ones whose editor is told
        // to validate.
        val isMultiLineActive = entryType == ENTRY_SUBJECT || entryType == ENTRY_MESSAGE
        val description = when (entryType) {
            ENTRY_SUBJECT -> binding.subjectText.text.toString()
            ENTRY_FROM -> binding.fromText.text.toString()
            ENTRY_MESSAGE -> binding.messageText.text.toString()
            else -> ""
        }
        val stringText = when (entryType) {
            ENTRY_SUBJECT -> getString(2131952406)
            ENTRY_FROM -> getString(2131952401)
            ENTRY_MESSAGE -> getString(2131952396)
            else -> ""
        }
        // Info text is a string resource formatted with the same field label used as the title.
        val stringInfo = getString(2131951976, stringText)
        // Only the required fields get an empty-value error message; the sender gets an empty
        // string.
        val errorMessageText = when (entryType) {
            ENTRY_SUBJECT -> getString(2131951973, getString(2131952406))
            ENTRY_MESSAGE -> getString(2131951973, getString(2131952396))
            else -> ""
        }
        val editDetailObject = EditDetailObject.Builder()
            .callId(6)
            .categoryAux(entryType)
            .title(title)
            .description(description)
            .editTitle(false)
            .validateFields(isMultiLineActive)
            .showCheckAux(false)
            .descriptionHint("")
            .infoDescription(stringInfo)
            .showCancel(true)
            .showExpand(true)
            .emptyDescriptionErrorMessage(errorMessageText)
            .build()
        // The edit request goes in under a key produced by decryptString, so the editor must read
        // it under that same key.
        val bundle = Bundle()
        bundle.putParcelable(
            decryptString(
                View.MeasureSpec.getSize(0) + 20,
                charArrayOf(),
                (122 - TextUtils.indexOf("", '0', 0)).toByte()
            ).intern(),
            editDetailObject
        )
        val editDetailsFragment = EditDetailsFragment()
        editDetailsFragment.arguments = bundle
        // Opened on the child fragment manager under a fixed tag.
        editDetailsFragment.show(childFragmentManager,
            "EditDetailsFragment")
    }

    /**
     * A close request removes the screen the same way a successful send does.
     */
    override fun onCloseRequested() {
        onFragmentCreated()
    }

    override fun onAlertDismissed() {
    }

    override fun onAlertAction(
        action: AlertMessageDialog.AlertType?,
        textData: AlertResult
    ) {
        when (action) {
            // A null action is ignored. Confirming the unsaved-progress alert discards the draft
            // by removing the fragment, and other alert types do nothing.
            null -> return
            AlertMessageDialog.AlertType.MessageUnsavedProgress -> onFragmentCreated()
            else -> {}
        }
    }
}
