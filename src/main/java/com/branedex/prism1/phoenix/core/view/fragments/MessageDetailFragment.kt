/*
 * Shows one message's detail screen: header fields, the HTML body in a WebView, and an attachments
 * page in a tabbed pager. onAttach requires the host to be a NavigationListener. onViewCreated
 * then sets up the toolbar, the WebView, an observer on the view model's message, the click
 * handlers and a loading state, and finally starts a load on the IO dispatcher through
 * LoadMessageTask. Each message the observer receives hides the loading layout, binds the header
 * and body, and rebuilds the attachments page. Argument keys, WebView mime parameters and other
 * strings are produced at runtime by decodeString and decodePairs, which call cipher routines
 * found by reflection and cached in CipherRuntime.methodCache.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Method
import common.AutoClearedValue
import o.CarouselViewSwipeTask
import o.CharCipherState
import o.ChecklistAdapterInteraction
import o.CipherRuntime
import o.FilesLoadingListener
import o.FragmentMessageDetailBinding
import o.GetTaskListUseCase
import o.ListAdapter
import o.LoadFloorSpacesUseCaseImpl
import o.LoadMessageTask
import o.Logger
import o.MessageDetailViewModel
import o.NavigationListener
import o.PairCipherState
import o.getSelf
import o.scriptSignature

class MessageDetailFragment : BaseFragment(), FilesLoadingListener, ChecklistAdapterInteraction {
    private var taskActivity: BaseTaskDetailActivityWithTimer? = null
    /**
     * Set only in onAttach; notifyListener uses a safe call, so a null listener makes back
     * navigation do nothing.
     */
    private var listener: NavigationListener? = null
    /**
     * View-bound; it is replaced by every onCreateView and read by every UI helper below, so those
     * helpers need a created view.
     */
    private var binding: FragmentMessageDetailBinding by AutoClearedValue<FragmentMessageDetailBinding>(this, null)
    /**
     * Resolved through Koin on first access, with this fragment's view model store, default
     * creation extras and Koin scope. The lazy uses no locking, so first access must come from a
     * single thread.
     */
    private val viewModel: MessageDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = this.getKoinScope()
        resolveViewModel(
            MessageDetailViewModel::class,
            store,
            null,
            extras,
            null,
            scope,
            null
        ) as MessageDetailViewModel
    }
    /**
     * Replaced by a fresh adapter each time setTabTitles runs, so pages from an earlier message
     * are dropped rather than merged.
     */
    private var pageAdapter: ListAdapter by AutoClearedValue<ListAdapter>(this, null)


    companion object {
        @JvmField
        val TAG: String = MessageDetailFragment::class.java.name

        // Used twice in decodeString: XOR-ed with a second constant as the seed for
        // CharCipherState.prepare, and passed unchanged as the key argument of the per-char cipher
        // call.
        private const val CIPHER_KEY = -4738204828095939922L
        private val METHOD_NAME_TABLE = byteArrayOf()

        // The FIRST pair of keys drives the half-round that updates the right char in decodePairs,
        // and the SECOND pair drives the half-round that updates the left char.
        private const val SECOND_MIX_KEY = '\u02c7'
        private const val SECOND_ROUND_KEY = '\u6c9e'
        private const val FIRST_MIX_KEY = '\u3322'
        private const val FIRST_ROUND_KEY = '\u8f2e'
        private val PAIR_METHOD_NAME_TABLE = byteArrayOf()

        // Stores the message id in the arguments under a key that decodePairs builds at runtime,
        // rather than a literal.
        fun newInstance(id: String): MessageDetailFragment {
            val fragment = MessageDetailFragment()
            val bundle = Bundle()
            val keyOut = arrayOfNulls<Any>(1)
            // keyOut is a single-slot out-parameter; decodePairs writes the finished String into
            // slot 0, and intern() then shares the instance across calls.
            decodePairs(10 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), keyOut)
            bundle.putString((keyOut[0] as String).intern(), id)
            fragment.arguments = bundle
            return fragment
        }

        // Only the first tab has a title resource; every other position maps to -1.
        private fun tabTitleRes(position: Int): Int =
            if (position == 0) R.string.attachments else -1

        // Decodes an encrypted string two chars at a time through reflectively resolved round functions.
        private fun decodePairs(length: Int, chars: CharArray, out: Array<Any?>) {
            // state.index is never incremented in this loop; the reflective step call at the end
            // of each pass is what moves it forward.
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // Reads chars[index + 1] on every pass, so the input must have an even length or the
            // second read goes out of bounds.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, e.g. 58224 →
                // 17721 after round one → -22782 after round two, so every round mixes in a
                // different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left char is mixed as (left + sum) xor ((left shl 4) + k), where k is
                    // FIRST_MIX_KEY XOR-ed with a long constant and truncated to a char.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (FIRST_MIX_KEY.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstRoundKey = FIRST_ROUND_KEY
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstRoundKey.code)
                        // The method is resolved once and cached under a fixed key. The second
                        // half-round uses the same cache key, so whichever lookup runs first
                        // supplies the method for both.
                        var method = CipherRuntime.methodCache[-1630887013]
                        if (method == null) {
                            // The class id, class key and third argument for resolveClass are all
                            // computed from platform calls, not written as literals.
                            val classId = android.os.Process.getGidForName("") + 1703
                            val classKey = (20182 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cipherClass = CipherRuntime.resolveClass(
                                classId,
                                classKey,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 23
                            ) as Class<*>
                            val seed: Byte = -1
                            val shift = (seed + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // seed -1 and shift 0 give a length of 0, so decodePairMethodName
                            // builds a one-byte name without reading its table.
                            decodePairMethodName(seed, shift, shift.toShort(), nameOut)
                            method = cipherClass.getMethod(
                                nameOut[0] as String,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE
                            )
                            CipherRuntime.methodCache[-1630887013] = method
                        }
                        // A null receiver means the cipher method is invoked as a static method;
                        // the four Int arguments are boxed, and the boxed result is cast back to
                        // Char.
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper, so the exception thrown inside the
                        // cipher method reaches the caller instead of InvocationTargetException.
                        throw e.cause ?: e
                    }
                    // The new right char is stored before the left half-round runs, because
                    // rightMix below is computed from it.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (SECOND_MIX_KEY.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondRoundKey = SECOND_ROUND_KEY
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, secondRoundKey.code)
                        var method = CipherRuntime.methodCache[-1630887013]
                        if (method == null) {
                            val classId = TextUtils.lastIndexOf("", '0', 0) + 1703
                            val length2 = PointF.length(0.0f, 0.0f)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cipherClass = CipherRuntime.resolveClass(
                                classId,
                                (20182 - (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1)).toChar(),
                                22 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>
                            val seed: Byte = -1
                            val shift = (seed + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodePairMethodName(seed, shift, shift.toShort(), nameOut)
                            method = cipherClass.getMethod(
                                nameOut[0] as String,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE
                            )
                            CipherRuntime.methodCache[-1630887013] = method
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // Advances the schedule only after both halves have used the same sum, so the
                    // two half-rounds stay paired.
                    sum -= 40503
                    round++
                }
                // The result is written only after all 16 rounds, at the same two positions the
                // pair was read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    // The same state object is passed as both arguments; this step call is the
                    // only thing that advances state.index for the outer loop.
                    val args = arrayOf<Any?>(state, state)
                    var method = CipherRuntime.methodCache[610448189]
                    if (method == null) {
                        val cipherClass = CipherRuntime.resolveClass(
                            Color.green(0) + 626,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            22 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val seed: Byte = -1
                        // Here shift is 1, so the length argument (shift - 1) is again 0.
                        val shift = (-seed).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodePairMethodName(seed, shift, (shift - 1).toByte().toShort(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[610448189] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, and length is computed by the caller. A length
            // larger than chars.size throws.
            out[0] = String(result, 0, length)
        }

        // Builds an ASCII name of 1 - 4*length bytes. The first byte is 67 - 2*shift, and each
        // later byte adds the next table entry, starting at index seed + 5. A length of 1 or more
        // makes the size negative, and the allocation throws.
        private fun decodePairMethodName(seed: Byte, shift: Byte, length: Short, out: Array<Any?>) {
            val size = 1 - length * 4
            val table = PAIR_METHOD_NAME_TABLE
            var value = 67 - shift * 2
            var index = seed + 4
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                value += size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // Stops once next reaches size, so a one-byte buffer returns after the first write
                // and never indexes the table.
                if (next == size) {
                    // The (bytes, hibyte) String constructor maps each byte b to the char (0 shl
                    // 8) or (b and 0xff), so bytes become chars 0–255.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                index++
                value += table[index]
                position = next
            }
        }
    }

    /**
     * Fails fast with a ClassCastException whose message names NavigationListener when the host
     * context does not implement it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener)
            listener = context
        else
            throw ClassCastException(
                getString(
                    R.string.must_implement,
                    NavigationListener::class.java.name
                )
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_message_detail, container, false) as FragmentMessageDetailBinding
        // A transparent background lets the layout behind the WebView show around the HTML body.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        return binding.layoutRoot
    }

    /**
     * Order matters: the observer is registered and the loading state is shown before
     * loadMessageData starts, so the first emission is seen and hides the spinner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyText(getString(R.string.no_messages))
        setupWebView()
        observeMessage()
        bindClickListeners()
        updateErrorText()
        setHeaderVisibility(true)
        loadMessageData()
    }

    private fun setupWebView() {
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
    }

    private fun observeMessage() {
        // Every emission, including null, hides the loading layout and rebuilds the tabs. A null
        // message leaves the header and body unchanged and passes null attachments.
        viewModel.message.read(viewLifecycleOwner) { message: Message? ->
            setHeaderVisibility(false)
            if (message != null) {
                bindMessage(message)
                showStatusLayout()
            }
            setTabTitles(message?.attachments)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showStatusLayout() {
        binding.statusLayout.container.visibility = View.VISIBLE
    }

    /**
     * The status text is set to the server error up front; a tap on the status container scrolls
     * back to the top.
     */
    private fun updateErrorText() {
        binding.statusLayout.statusText.text =
            getString(R.string.unable_to_connect_server)
    }

    /**
     * The toolbar title holds the no-messages text, and the action and secondary buttons are
     * hidden so only back navigation remains.
     */
    private fun setEmptyText(text: String) {
        binding.toolbar.actionButton.visibility = View.GONE
        binding.toolbar.title.text = text
        binding.toolbar.secondaryButton.visibility = View.GONE
    }

    private fun bindMessage(message: Message) {
        binding.messageHeader.indicator.visibility = false.toVisibility(true)
        // Null fields are skipped, so their views keep whatever text they had before.
        message.from?.let { setSender(it) }
        message.subject?.let { setSubject(it) }
        message.attachments?.let { setAttachmentCount(it.size) }
        val sentAt = message.sentAt
        // A missing sentAt or a null result from formatDate both show an empty date.
        setSentDate(if (sentAt != null) LoadFloorSpacesUseCaseImpl.formatDate(sentAt) ?: "" else "")
        loadHtml(message)
    }

    private fun loadHtml(message: Message) {
        // Nothing is loaded when htmlBody is null, so the WebView keeps its previous content.
        message.htmlBody?.let {
            val template = getString(R.string.message_details)
            val firstOut = arrayOfNulls<Any>(1)
            val secondOut = arrayOfNulls<Any>(1)
            // The page is built from the message_details template and the body. The second and
            // third arguments are WebView.loadData's mime type and encoding, both decoded at
            // runtime.
            binding.webView.loadData(
                scriptSignature.IconCompatParcelizer(
                    template,
                    "",
                    it,
                    false
                ),
                run {
                    decodeString(View.getDefaultSize(0, 0) + 1, charArrayOf(), firstOut)
                    (firstOut[0] as String).intern()
                },
                run {
                    decodeString(1 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), secondOut)
                    (secondOut[0] as String).intern()
                }
            )
        }
    }

    private fun setSubject(subject: String) {
        binding.messageHeader.subject.text = subject
    }

    private fun setSender(sender: String) {
        // When the fragment is detached, context is null and the sender text is set to null.
        binding.messageHeader.sender.text = context?.getString(R.string.message_from, sender)
    }

    private fun setAttachmentCount(count: Int) {
        binding.messageHeader.attachmentCount.text = context?.getString(R.string.attachments_count, count)
    }

    private fun setSentDate(date: String) {
        binding.messageHeader.sentDate.text = date
    }

    override fun onBackRequested() {
        notifyListener()
    }

    private fun bindClickListeners() {
        binding.toolbar.backButton.setOnClickListener {
            notifyListener()
        }
        binding.statusLayout.container.setOnClickListener {
            scrollToTop()
        }
        // A refresh reruns the load but does not show the loading layout again; that happens only
        // in onViewCreated.
        binding.refreshBar.refreshButton.setOnClickListener {
            loadMessageData()
        }
    }

    private fun scrollToTop() {
        binding.scrollView.MediaBrowserCompatCustomActionResultReceiver(View.FOCUS_UP)
    }

    private fun notifyListener() {
        listener?.navigateBack()
    }

    private fun setHeaderVisibility(isVisible: Boolean) {
        // The loading layout and the scroll view always have opposite visibility, and the spinner
        // is started or stopped to match.
        binding.loadingLayout.visibility = isVisible.toVisibility(true)
        binding.scrollView.visibility = (!isVisible).toVisibility(true)
        if (isVisible)
            binding.loadingLayout.startLoading(0)
        else
            binding.loadingLayout.stopLoading(0)
    }

    /**
     * The load runs on Dispatchers.IO through LoadMessageTask, which receives the view model, the
     * argument id and a callback that updates the refresh date.
     */
    private fun loadMessageData() {
        val model = viewModel
        val id = readArgumentKey()
        val onLoaded: () -> Unit = { updateRefreshDate() }
        (getSelf.MediaBrowserCompatCustomActionResultReceiver(Dispatchers.IO)).launch(block = LoadMessageTask(model, id, onLoaded, null))
    }

    private fun updateRefreshDate() {
        try {
            val out = arrayOfNulls<Any>(1)
            // Any failure while decoding or formatting the date is logged, and the previous
            // refresh date stays on screen.
            decodeString(Color.rgb(0, 0, 0) + 16777217, charArrayOf(), out)
            binding.refreshBar.refreshDate.text = GetTaskListUseCase.format((out[0] as String).intern())
        } catch (ex: Exception) {
            Logger.instance.error(ex, "Error in updating refresh date")
        }
    }

    private fun tabTextFor(tab: TabLayout.Tab, position: Int) {
        tab.setText(getString(tabTitleRes(position)))
    }

    private fun setTabTitles(categoryList: List<Attachment>?) {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // Builds one FilesFragment page that holds the message id, a decoded string and the
        // attachments (possibly null), then attaches the tab strip with titles from tabTextFor.
        pageAdapter = ListAdapter(
            childFragmentManager,
            this.lifecycle
        )
        val adapter = pageAdapter
        val id = readArgumentKey()
        val out = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 1, charArrayOf(), out)
        adapter.fragments.add(FilesFragment.newInstance(id, (out[0] as String).intern(), categoryList))
        adapter.notifyDataSetChanged()
        viewPager.adapter = pageAdapter
        CarouselViewSwipeTask(
            tabLayout,
            viewPager
        ) { tab, position -> tabTextFor(tab, position) }.attach()
    }

    private fun readArgumentKey(): String {
        // Returns an empty id when the fragment has no arguments or the decoded key is missing.
        val arguments = arguments ?: return ""
        val out = arrayOfNulls<Any>(1)
        decodeString(1 - View.MeasureSpec.getMode(0), charArrayOf(), out)
        return arguments.getString((out[0] as String).intern()) ?: ""
    }

    // Decodes an encrypted string char by char through reflectively resolved cipher functions.
    private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
        val state = CharCipherState()
        // prepare returns the working array, and its first four chars act as a repeating XOR mask
        // for every later position.
        val result = CharCipherState.prepare(CIPHER_KEY xor -0x15f01c85cb4775cbL, chars, length)
        // Starts at 4 so the mask chars 0–3 are never overwritten; each later char is XOR-ed with
        // result[index % 4], e.g. index 6 with result[2] and offset 2.
        state.index = 4
        while (state.index < result.size) {
            state.offset = state.index - 4
            val position = state.index
            val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = CIPHER_KEY
            val decoded: Char
            try {
                val args = arrayOf<Any?>(mixed, offset, key)
                var method = CipherRuntime.methodCache[1243873976]
                if (method == null) {
                    method = (CipherRuntime.resolveClass(
                        99 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        19 - View.getDefaultSize(0, 0)
                    ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    CipherRuntime.methodCache[1243873976] = method
                }
                decoded = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The decoded char is written back in place. Later positions XOR only with chars 0–3,
            // so in-place writes never feed into other positions.
            result[position] = decoded
            try {
                // As in decodePairs, this step call is what advances state.index.
                val args = arrayOf<Any?>(state, state)
                var method = CipherRuntime.methodCache[-794985922]
                if (method == null) {
                    val classId = 1744 - ExpandableListView.getPackedPositionType(0L)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val minVolume = AudioTrack.getMinVolume()
                    val cipherClass = CipherRuntime.resolveClass(
                        classId,
                        (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // All-zero arguments give a one-byte name, so decodeMethodName returns without
                    // reading its table.
                    decodeMethodName(zero.toInt(), zero, zero.toShort(), nameOut)
                    method = cipherClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    CipherRuntime.methodCache[-794985922] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four mask chars, so the result is four chars shorter than the prepared array.
        out[0] = String(result, 4, result.size - 4)
    }

    /**
     * Builds a name of 1 - 2*sign bytes. The first byte is 107 - 2*seed, and each later byte adds
     * the table entry at index 4 - 2*shift onward. The loop ends when position reaches -2*sign.
     */
    private fun decodeMethodName(seed: Int, sign: Byte, shift: Short, out: Array<Any?>) {
        var value = 107 - seed * 2
        var index = 4 - shift * 2
        val doubled = sign * 2
        val table = METHOD_NAME_TABLE
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = -1
        if (table == null) {
            value += index
            index++
            position = -1
        }
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = java.lang.String(bytes, 0)
                return
            }
            value = table[index] + value
            index++
        }
    }
}
