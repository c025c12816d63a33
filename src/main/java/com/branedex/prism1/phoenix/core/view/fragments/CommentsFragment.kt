/*
 * Shows a record's comments in a RecyclerView, grouped under day headers, and opens an edit dialog
 * for adding new ones. newInstance stores the record id and module name in the arguments under
 * keys built by decipher, and onCreateView reads them back under keys built by decode.
 * onViewCreated wires the add button and adapter, then observeData starts loading and turns each
 * emitted list into an adapter diff plus a fresh section decoration via bindComments. Posting runs
 * through onAddComment, which disables the add button until commentPosted emits a non-null result.
 * A loading overlay replaces the list while a refresh runs or requests are pending.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject

import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import common.AppLogger
import common.AutoClearedValue
import common.BindingUtils
import common.CipherState
import common.CommentDiffCallback
import common.CommentsAdapter
import common.CommentsViewModel
import o.CountTasksPlusUseCase
import o.DataLoaderConfig
import common.DatePattern
import common.DecodeCursor
import common.ModuleSettings
import o.ReflectionCache
import common.TabRecyclerBinding
import o.UnRegisterDeviceUseCaseImpl
import common.formatLabel
import common.moduleType
import common.toVisibility

/**
 * Supplies the base class's recyclerView from the inflated binding.
 */
class CommentsFragment : TabRecyclerFragment<TabRecyclerBinding>() {
	companion object {
		/**
		 * Source characters that decode maps through a reflected method and then slices; when
		 * null, the mapping step is skipped and the copy reads from null.
		 */
		private val charTable: CharArray? = charArrayOf()
		private val nameBytes = byteArrayOf()

		private val cipherNameBytes = byteArrayOf()
		/**
		 * Key characters for decipher: firstKey and thirdKey are XORed with a 64-bit constant and
		 * cut to a char before mixing, while secondKey and fourthKey go straight to the reflected
		 * method.
		 */
		private const val firstKey = '\u60cb'
		private const val secondKey = '\u76cf'
		private const val thirdKey = '\u67cf'
		private const val fourthKey = '\u0d7b'

		/**
		 * Color.blue(0) evaluates to 0, so the first key is deciphered with length 8; both keys
		 * come from decipher rather than literals.
		 */
		fun newInstance(
			recordId: String?,
			module: String
		): CommentsFragment {
			val detailsFragment = CommentsFragment()
			val args = Bundle()
			args.putString(decipher(Color.blue(0) + 8, charArrayOf()), recordId)
			args.putString(decipher(10 - ImageFormat.getBitsPerPixel(0), charArrayOf()), module)
			detailsFragment.arguments = args
			return detailsFragment
		}

		// Decodes an obfuscated string constant from the character table.
		private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
			val cursor = DecodeCursor()
			// params must hold at least four entries in the order offset, length, shift, rotation;
			// a shorter array throws here.
			val offset = params[0]
			val length = params[1]
			val shift = params[2]
			val rotation = params[3]
			var source = charTable
			if (source != null) {
				val mapped = CharArray(source.size)
				for (index in source.indices) {
					val value = source[index]
					mapped[index] = try {
						// The reflected Method is cached in ReflectionCache.methods under a fixed
						// int key, so loadClass and getMethod run only on the first call and later
						// calls reuse the cached Method.
						var method: Any? = ReflectionCache.methods.get(-480715033)
						if (method == null) {
							val minVolume = AudioTrack.getMinVolume()
							// The sign of AudioTrack.getMinVolume() is folded into -1, 0 or 1 and
							// subtracted from 626 to form the class id.
							val classId = 626 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
							val classKey = View.getDefaultSize(0, 0).toChar()
							val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
							val owner = ReflectionCache.loadClass(
								classId,
								classKey,
								24 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
							) as Class<*>
							method = owner.getMethod(buildName(0, 8, 0), Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(-480715033, method)
						}
						(method as Method).invoke(null, value.code) as Char
					} catch (e: Throwable) {
						// Unwraps the exception raised by the invoked method, so callers see that
						// exception rather than a reflection wrapper.
						throw e.cause ?: e
					}
				}
				source = mapped
			}
			// Takes length characters starting at offset; offset plus length beyond the source
			// size throws.
			var chars = CharArray(length)
			System.arraycopy(source, offset, chars, 0, length)
			if (flags != null) {
				val result = CharArray(length)
				cursor.position = 0
				var previous = '\u0000'
				while (cursor.position < length) {
					val index = cursor.position
					val current = chars[cursor.position]
					if (flags[cursor.position] == 1.toByte()) {
						result[index] = try {
							var method: Any? = ReflectionCache.methods.get(127792138)
							if (method == null) {
								val classId = 1160 - Gravity.getAbsoluteGravity(0, 0)
								val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
								val maxVolume = AudioTrack.getMaxVolume()
								val owner = ReflectionCache.loadClass(
									classId,
									((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 63949).toChar(),
									(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19
								) as Class<*>
								method = owner.getMethod(buildName(0, 7, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methods.put(127792138, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					} else {
						result[index] = try {
							var method: Any? = ReflectionCache.methods.get(1678834727)
							if (method == null) {
								val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
								val pointLength = PointF.length(0.0f, 0.0f)
								val owner = ReflectionCache.loadClass(
									1469 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
									((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 38449).toChar(),
									47 - TextUtils.indexOf("", "")
								) as Class<*>
								method = owner.getMethod(buildName(0, 2, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methods.put(1678834727, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					previous = result[cursor.position]
					// The loop body never increments cursor.position itself, so the loop ends only
					// if this call, given the cursor twice, advances it.
					try {
						var method: Any? = ReflectionCache.methods.get(-649221221)
						if (method == null) {
							val owner = ReflectionCache.loadClass(
								451 - ExpandableListView.getPackedPositionChild(0L),
								TextUtils.getOffsetAfter("", 0).toChar(),
								Color.alpha(0) + 20
							) as Class<*>
							method = owner.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
							ReflectionCache.methods.put(-649221221, method)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				chars = result
			}
			// Rotates left by rotation places: with length 5 and rotation 2, split is 3,
			// copy[0..1] lands at chars[3..4] and copy[2..4] at chars[0..2], so "abcde" becomes
			// "cdeab".
			if (rotation > 0) {
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				val split = length - rotation
				System.arraycopy(copy, 0, chars, split, rotation)
				System.arraycopy(copy, rotation, chars, 0, split)
			}
			if (reverse) {
				val reversed = CharArray(length)
				cursor.position = 0
				while (cursor.position < length) {
					reversed[cursor.position] = chars[length - cursor.position - 1]
					cursor.position++
				}
				chars = reversed
			}
			// Subtracts shift from every code unit, e.g. a shift of 3 turns 'd' into 'a'; this
			// runs after rotation and reversal.
			if (shift > 0) {
				cursor.position = 0
				while (cursor.position < length) {
					chars[cursor.position] = (chars[cursor.position].code - shift).toChar()
					cursor.position++
				}
			}
			return String(chars)
		}

		// Builds the name of a reflectively looked-up decoding method.
		private fun buildName(first: Int, second: Int, third: Int): String {
			// Writes third*2+1 bytes, starting at 106 minus second and then adding successive
			// nameBytes entries from index 4 on when first is 0; with third 0 the loop returns
			// after one byte and never reads nameBytes.
			var value = 106 - second
			val last = third * 2
			var index = 3 - first * 2
			val source = nameBytes
			val result = ByteArray(last + 1)
			var position = -1
			if (source == null) {
				value += last
			}
			while (true) {
				position++
				result[position] = value.toByte()
				index++
				if (position == last) {
					// ISO_8859_1 maps each byte to exactly one char, so the name length equals the
					// byte count.
					return String(result, Charsets.ISO_8859_1)
				}
				value += source[index]
			}
		}

		// Deciphers an obfuscated string constant block by block.
		private fun decipher(length: Int, data: CharArray): String {
			// Processes data two characters at a time; data.size must be even or data[index+1]
			// throws, and length must not exceed data.size.
			val state = CipherState()
			val result = CharArray(data.size)
			state.index = 0
			val block = CharArray(2)
			while (state.index < data.size) {
				block[0] = data[state.index]
				block[1] = data[state.index + 1]
				// Each pair goes through 16 rounds in which block[1] and then block[0] are
				// replaced by a reflected four-argument method; sum starts at 58224 for every
				// pair.
				var sum = 58224
				var round = 0
				while (round < 16) {
					val right = block[1]
					val left = block[0]
					// The mix combines the left half plus sum with the left half shifted left by 4
					// plus the transformed firstKey, while the unsigned shift right by 5 is passed
					// as its own argument.
					val firstMix = (left.code + sum) xor ((left.code shl 4) + (firstKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
					val firstShift = left.code ushr 5
					val firstValue = try {
						var method: Any? = ReflectionCache.methods.get(-1630887013)
						if (method == null) {
							val owner = ReflectionCache.loadClass(
								Color.rgb(0, 0, 0) + 16778918,
								((ViewConfiguration.getTapTimeout() shr 16) + 20182).toChar(),
								21 - TextUtils.indexOf("", '0', 0)
							) as Class<*>
							method = owner.getMethod(
								buildCipherName(0, 0, 0),
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							ReflectionCache.methods.put(-1630887013, method)
						}
						(method as Method).invoke(null, right.code, firstMix, firstShift, secondKey.code) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					block[1] = firstValue
					val other = block[0]
					// The second half-round is fed the freshly computed block[1], so the two
					// updates in a round must stay in this order.
					val secondMix = (firstValue.code + sum) xor ((firstValue.code shl 4) + (thirdKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
					val secondShift = firstValue.code ushr 5
					val secondValue = try {
						var method: Any? = ReflectionCache.methods.get(-1630887013)
						if (method == null) {
							val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
							val owner = ReflectionCache.loadClass(
								1702 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
								((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 20183).toChar(),
								22 - Color.green(0)
							) as Class<*>
							method = owner.getMethod(
								buildCipherName(0, 0, 0),
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							ReflectionCache.methods.put(-1630887013, method)
						}
						(method as Method).invoke(null, other.code, secondMix, secondShift, fourthKey.code) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					block[0] = secondValue
					// Int arithmetic lets sum go negative: 58224, then 17721, then -22782 after
					// the second round.
					sum -= 40503
					round++
				}
				result[state.index] = block[0]
				result[state.index + 1] = block[1]
				// Only this reflected call, given the state twice, can advance state.index;
				// without it the outer loop would repeat the same pair.
				try {
					var method: Any? = ReflectionCache.methods.get(610448189)
					if (method == null) {
						val maxVolume = AudioTrack.getMaxVolume()
						val classId = 627 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
						val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
						val pointLength = PointF.length(0.0f, 0.0f)
						val owner = ReflectionCache.loadClass(
							classId,
							classKey,
							23 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
						) as Class<*>
						method = owner.getMethod(buildCipherName(1, 0, 0), Any::class.java, Any::class.java)
						ReflectionCache.methods.put(610448189, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Pairs are always full, so trailing characters past length are dropped here.
			return String(result, 0, length)
		}

		// Builds the name of a reflectively looked-up cipher method.
		private fun buildCipherName(first: Int, second: Int, third: Int): String {
			// Writes third*4+1 bytes starting from 67 minus twice first; with third 0 a single
			// character comes back and cipherNameBytes is not read.
			var value = 67 - first * 2
			var index = 4 - second * 4
			val size = third * 4 + 1
			val source = cipherNameBytes
			val result = ByteArray(size)
			if (source == null) {
				value += index
				index++
			}
			var position = 0
			while (true) {
				val next = position + 1
				result[position] = value.toByte()
				if (next == size) {
					return String(result, Charsets.ISO_8859_1)
				}
				value += source[index]
				index++
				position = next
			}
		}
	}

	/**
	 * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
	 */
	private lateinit var recordId: String
	private lateinit var moduleName: String

	/**
	 * Accessed through AutoClearedValue bound to this fragment, with a factory that creates the
	 * CommentsAdapter.
	 */
	private var adapter: CommentsAdapter by AutoClearedValue(this) { CommentsAdapter() }

	/**
	 * Resolved lazily through Koin on first access.
	 */
	private val viewModel: CommentsViewModel by viewModel()

	override val recyclerView: RecyclerView
		get() = viewBinding.recyclerView

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// A missing argument or key falls back to an empty string instead of failing.
		recordId = arguments?.getString(decode(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1), intArrayOf(), true)) ?: ""

		moduleName = arguments?.getString(decode(null, intArrayOf(), true)) ?: ""
		AppLogger.log("commentFor.moduleType()=${moduleName.moduleType()}")

		val viewBinding: TabRecyclerBinding = BindingUtils.inflate(inflater, R.layout.f_tab_recycler, container)
		this.viewBinding = viewBinding
		// Binding observers follow the view lifecycle, not the fragment's, so they stop when the
		// view is destroyed.
		this.viewBinding.setLifecycleOwner(viewLifecycleOwner)

		return this.viewBinding.rootLayout
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)

		viewBinding.addButton.setOnClickListener { openEditDetails() }
		// The adapter is attached before observeData so the first emission diffs into a list that
		// is already shown.
		viewBinding.recyclerView.adapter = adapter

		observeData()
		// The progress view stays visible until the first comments emission hides it.
		setProgressVisible(true)
	}

	/**
	 * Last decoration config; bindComments passes it to IconCompatParcelizer before building its
	 * replacement.
	 */
	private var loaderConfig: DataLoaderConfig? = null

	private fun observeData() {
		// Loading starts again each time the view is created.
		viewModel.loadComments(recordId, moduleName.moduleType())
		viewModel.comments.observe(viewLifecycleOwner) { comments: List<Comment>? ->
			val c: List<Comment> = comments ?: emptyList()
			val commentsAdapter = adapter
			// The diff compares the adapter's current items with the new list, and dispatch runs
			// after items is replaced so notified rows bind to new data.
			val diffResult = DiffUtil.calculateDiff(CommentDiffCallback(commentsAdapter.items, c))
			commentsAdapter.items = c
			diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(commentsAdapter))
			bindComments(c)
			setProgressVisible(false)
			// After a list arrives, the loading state follows
			// UnRegisterDeviceUseCaseImpl.isInProgress() rather than the refresh LiveData.
			setLoadingState(UnRegisterDeviceUseCaseImpl.isInProgress())
		}
		viewModel.refreshState.loading.observe(viewLifecycleOwner) { isLoading ->
			setLoadingState(isLoading!!)
		}

		lifecycleScope.launch {
			// Collection is cancelled when the view lifecycle drops below STARTED and restarts
			// when it returns.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.commentPosted.collect { isSuccess ->
					if (isSuccess != null) {
						viewBinding.addButton.isEnabled = true
						viewBinding.sendProgress.hide(0)
						viewModel.commentPostedState.value = null
					}
				}
			}
		}
	}

	private fun setLoadingState(loading: Boolean) {
		AppLogger.logTagged("CommentsFragment", loading.toString())
		// The overlay is hidden only when not loading and no requests are pending: loading false
		// with pendingRequests 1 still shows it.
		if (!loading && viewModel.pendingRequests == 0) {
			setLoading(false)
		} else {
			setLoading(true)
		}
	}

	fun onAddComment(comment: Comment, screenNameToUnSubscribe: String, moduleType: ModuleType) {
		// Ignored when the fragment is not attached, since the binding and view model would be
		// unusable.
		if (isAdded) {
			viewBinding.addButton.isEnabled = false
			viewBinding.sendProgress.show(0)
			val commentsViewModel = viewModel
			AppLogger.log("Adding Comment for ${moduleType.name}")
			commentsViewModel.commentPostedState.value = null
			// Runs in viewModelScope on ioDispatcher, so the post is not tied to this fragment's
			// view lifecycle.
			commentsViewModel.viewModelScope.launch(commentsViewModel.ioDispatcher) {
				commentsViewModel.postComment(moduleType, screenNameToUnSubscribe, comment)
			}
		}
	}

	private fun bindComments(comments: List<Comment>) {
		// Calls MediaSessionCompatResultReceiverWrapper on the list before the previous config is
		// handed to IconCompatParcelizer.
		viewBinding.recyclerView.MediaSessionCompatResultReceiverWrapper()
		loaderConfig?.let(viewBinding.recyclerView::IconCompatParcelizer)
		val firstItemOffset = resources.getDimensionPixelSize(R.dimen.compact_margin)
		val loaderListener = createLoader(comments)
		// Combines the compact_margin offset with a section callback over this exact list, then
		// stores and applies the config.
		val config = DataLoaderConfig(firstItemOffset, loaderListener)
		loaderConfig = config
		viewBinding.recyclerView.read(config)
	}

	/**
	 * The callback captures the list passed in, so positions index into that snapshot, not into
	 * later adapter items.
	 */
	private fun createLoader(comments: List<Comment?>) = object : DataLoaderConfig.SectionCallback {

		override fun isSection(i: Int): Boolean {
			try {
				// Out-of-range positions return false; any IndexOutOfBoundsException from the
				// lookups below is logged and also yields false.
				if (comments.isEmpty() || comments.size < i || i < 0) {
					return false
				}

				// The first item always opens a section.
				if (i == 0) {
					return true
				}

				val currentItemTime = CountTasksPlusUseCase.parseDate(comments[i]?.createdAt, DatePattern.REMOTE_DATE_FORMAT)
				val prevItemTime = CountTasksPlusUseCase.parseDate(comments[i - 1]?.createdAt, DatePattern.REMOTE_DATE_FORMAT)
				// A new section starts when the day changes: items at 10:00 and 23:00 on one day
				// give false, and a following item at 00:30 the next day gives true.
				return !CountTasksPlusUseCase.isSameDay(currentItemTime, prevItemTime)
			} catch (e: IndexOutOfBoundsException) {
				AppLogger.logError(e)
			}

			return false
		}

		override fun getSectionTitle(i: Int): String {
			try {
				if (comments.isNotEmpty() && i < comments.size && i >= 0) {
					// The title format comes from the default locale's best pattern, and the
					// result passes through formatLabel.
					val dateTimeFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "")
					val sdf = SimpleDateFormat(dateTimeFormat, Locale.getDefault())
					val timestamp = CountTasksPlusUseCase.parseDate(comments[i]?.createdAt, DatePattern.REMOTE_DATE_FORMAT)
					val date = Date(timestamp.millis)
					return sdf.format(date).let(::formatLabel)
				}
			} catch (e: IndexOutOfBoundsException) {
				AppLogger.logError(e)
			}

			return ""
		}

		override fun getSectionSubtitle(i: Int): String {
			if (comments.isNotEmpty() && comments.size >= i && i >= 0) {
				try {
					val dateTime = CountTasksPlusUseCase.parseDate(comments[i]?.createdAt, DatePattern.REMOTE_DATE_FORMAT)
					// The subtitle is formatDay of the item's createdAt, passed through
					// formatLabel; out-of-range positions yield an empty string.
					return CountTasksPlusUseCase.formatDay(dateTime).let(::formatLabel)
				} catch (e: IndexOutOfBoundsException) {
					AppLogger.logError(e)
				}
			}

			return ""
		}
	}

	private fun setProgressVisible(value: Boolean) {
		viewBinding.progressView.visibility = when (value) {
			true -> View.VISIBLE
			else -> View.GONE
		}
	}

	// Module names are compared by hash code first, as in a string switch.
	private fun needsCheckAux(): Boolean {
		val module = moduleName
		return when (module.hashCode()) {
			-1930924766 -> module != "PMTask"
			-921832763 ->
				if (module == decode(byteArrayOf(), intArrayOf(), false)) {
					// For a matching name, the answer comes from ModuleSettings.dispatch, and its
					// result is cast to Boolean.
					ModuleSettings.dispatch(arrayOf<Any>(), 692880037, -692880025, System.currentTimeMillis().toInt()) as Boolean
				} else {
					true
				}
			-874130111 -> module != decode(byteArrayOf(), intArrayOf(), false)
			else -> true
		}
	}

	private fun openEditDetails() {
		// Describes the add-comment dialog: fixed call id 0, non-editable title, no field
		// validation, a check box shown per needsCheckAux and labelled important, and the current
		// module name as commentFor.
		val data = EditDetailObject.Builder()
			.callId(0)
			.title(getString(R.string.comments))
			.editTitle(false)
			.validateFields(false)
			.showCheckAux(needsCheckAux())
			.checkLabel(getString(R.string.important))
			.descriptionHint(getString(R.string.add_description))
			.showCancel(true)
			.showExpand(true)
			.commentFor(moduleName)
			.build()
		val bundle = Bundle().apply {
			putParcelable(decode(byteArrayOf(), intArrayOf(), false), data)
		}
		val editDetailsFragment = EditDetailsFragment().apply {
			arguments = bundle
		}
		// Shown through childFragmentManager under the tag "EditDetailsFragment", so the dialog is
		// a child of this fragment.
		editDetailsFragment.show(childFragmentManager, "EditDetailsFragment")
	}

	private fun setLoading(isLoading: Boolean) {
		// The overlay texts are set on every call, and the overlay and the list always get
		// opposite visibility.
		viewBinding.loadingLayout.titleText.text = getString(R.string.wait)
		viewBinding.loadingLayout.messageText.text = getString(R.string.refreshing_info)
		viewBinding.loadingLayout.container.visibility = isLoading.toVisibility()
		viewBinding.recyclerView.visibility = (!isLoading).toVisibility()
	}
}
