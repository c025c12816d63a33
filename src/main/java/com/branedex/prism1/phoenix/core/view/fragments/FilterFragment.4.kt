package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.StatusFilterButton
import java.lang.reflect.Method
import common.BindingInflater
import common.DecodeCursor
import common.FilterDelegate
import o.GetAssetsTypeUseCase
import o.GetLaborRatesListUseCaseImpl
import o.GetSerdyFormUseCaseImpl
import common.MethodCache
import common.ModuleTypes
import o.ParamsMapper
import o.ReportedByUserParams
import o.SetLastRefreshTime
import o.DrawableCrossFadeTransition
import o.ViewPropertyTransition

class FilterFragment : BaseFragment(), GetAssetsTypeUseCase, AllAssigneesFragment.Listener,
    StatusFilterButton.Listener, SortByFilterButton.Listener {

    private var isFilterFromDetails = false

    private lateinit var statusButtons: ArrayList<StatusFilterButton>

    private lateinit var moduleKey: String

    private val filterDelegate: FilterDelegate

    private var isSaveFilterSelected = false

    private var selectedAssetTypeIds: List<String>? = null

    private var assetTypeList: List<AssetType>? = null

    private val filterCallback: FilterCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val parity = 2 % 2
        val next = flowSeed + 99
        flowState = next % 128
        val rootView: View
        if (next % 2 != 0) {
            val binding = BindingInflater.inflate(inflater, 2131558523, container)
            dispatch(arrayOf<Any?>(this, binding as ParamsMapper), -605723593, 605723594, System.identityHashCode(this))
            rootView = (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
                System.identityHashCode(this)) as ParamsMapper).rootView
            val trap = 40 / 0
        } else {
            val binding = BindingInflater.inflate(inflater, 2131558523, container)
            dispatch(arrayOf<Any?>(this, binding as ParamsMapper), -605723593, 605723594, System.identityHashCode(this))
            rootView = (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
                System.identityHashCode(this)) as ParamsMapper).rootView
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val parity = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val bundle = arguments
            var fromDetails = false
            val string: String?
            if (bundle != null) {
                val next = flowSeed + 105
                flowState = next % 128
                val branch = next % 2
                val keyBytes = byteArrayOf()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val keyOffset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 126
                val key = arrayOfNulls<Any>(1)
                decodeString(keyBytes, null, keyOffset, null, key)
                string = bundle.getString((key[0] as String).intern())
            } else {
                val next = flowState + 83
                flowSeed = next % 128
                val branch = next % 2
                string = null
            }
            moduleKey = string ?: ""
            val flagBundle = arguments
            if (flagBundle != null) {
                val keyBytes = byteArrayOf()
                val keyOffset = View.resolveSize(0, 0) + 127
                val key = arrayOfNulls<Any>(1)
                decodeString(keyBytes, null, keyOffset, null, key)
                if (flagBundle.getBoolean((key[0] as String).intern())) {
                    val next = flowSeed + 65
                    flowState = next % 128
                    fromDetails = if (next % 2 != 0) false else true
                }
            }
            isFilterFromDetails = fromDetails
            val viewModel = dispatch(arrayOf<Any?>(this), 551951598, -551951586,
                System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl
            viewModel.moduleType = ModuleTypes.fromName(moduleKey)
        }
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230, System.identityHashCode(this)) as ParamsMapper)
            .setViewModel(dispatch(arrayOf<Any?>(this), 551951598, -551951586,
                System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl)
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230, System.identityHashCode(this)) as ParamsMapper)
            .titleView.text = titleText()
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230, System.identityHashCode(this)) as ParamsMapper)
            .subtitleView.text = subtitleText()
        initStatusButtons()
        initFilterSections()
        initObservers()
        initListeners()
    }

    override fun onResume() {
        val parity = 2 % 2
        val next = flowSeed + 29
        flowState = next % 128
        val branch = next % 2
        super.onResume()
        val activity = activity
        if (activity != null) {
            val step = flowState + 1
            flowSeed = step % 128
            val stepBranch = step % 2
            SetLastRefreshTime.update(activity)
        }
    }

    private fun initStatusButtons() {
        val parity = 2 % 2
        val next = flowState + 55
        flowSeed = next % 128
        val branch = next % 2
        val binding = dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper
        statusButtons = DrawableCrossFadeTransition.write(
            binding.firstStatusButton,
            binding.secondStatusButton,
            binding.thirdStatusButton,
            binding.fourthStatusButton,
            binding.fifthStatusButton,
            binding.sixthStatusButton,
            binding.seventhStatusButton
        )
        for (button in statusButtons) {
            setupStatusButton(button)
            val step = flowState + 91
            flowSeed = step % 128
            if (step % 2 == 0) {
                val ratio = 4 / 5
            }
        }
        updateList(ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver)
    }

    companion object {
        private var useCharInput = false
        private var decodeAlphabet: CharArray? = null
        private var useByteInput = false
        private var decodeKey = 0
        private val nameKeyBytes = byteArrayOf()
        private var decodeSeed = 0
        private var decodeState = 0
        private var flowState = 0
        private var flowSeed = 0

        // Decodes one encoded string into out[0], using whichever input array the active mode needs.
        @JvmStatic
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val parity = 2 % 2
            val cursor = DecodeCursor()
            var alphabet = decodeAlphabet
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = alphabet[position]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = MethodCache.methods.get(-1317867712)
                        if (method == null) {
                            val type = MethodCache.loadClass(311
                                    - (ViewConfiguration.getEdgeSlop() shr 16),
                                (26240 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                21 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val first = (nameKeyBytes[2] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), (second + 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1317867712, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                alphabet = mapped
            }
            val key = decodeKey
            val shift: Int
            try {
                val args = arrayOf<Any?>(key)
                var method: Any? = MethodCache.methods.get(-1101133625)
                if (method == null) {
                    val first = 1288 - Color.red(0)
                    val second = (13148 - TextUtils.indexOf("", "")).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val type = MethodCache.loadClass(first, second,
                        22 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>
                    val nameFirst = (nameKeyBytes[2] - 1).toByte()
                    val nameSecond = nameFirst
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameFirst.toInt(), nameSecond.toShort(), (nameSecond.toInt() or 6).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1101133625, method)
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val next = decodeSeed + 51
                decodeState = next % 128
                val output: CharArray
                if (next % 2 == 0) {
                    cursor.length = bytes!!.size
                    output = CharArray(cursor.length)
                } else {
                    cursor.length = bytes!!.size
                    output = CharArray(cursor.length)
                }
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    output[cursor.index] = (alphabet!![bytes[cursor.length - 1
                            - cursor.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.methods.get(2051617730)
                        if (method == null) {
                            method = (MethodCache.loadClass(View.MeasureSpec.getSize(0) + 228,
                                (14984 - TextUtils.indexOf("", "")).toChar(),
                                25 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(output)
                return
            }
            if (useCharInput) {
                val next = decodeState + 121
                decodeSeed = next % 128
                val branch = next % 2
                cursor.length = chars!!.size
                val output = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    output[cursor.index] = (alphabet!![chars[cursor.length - 1
                            - cursor.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.methods.get(2051617730)
                        if (method == null) {
                            method = (MethodCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                    shr 16) + 228, ((ViewConfiguration.getWindowTouchSlop() shr 8) + 14984).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(output)
                return
            }
            var position = 0
            cursor.length = ints!!.size
            val output = CharArray(cursor.length)
            while (true) {
                cursor.index = position
                if (cursor.index >= cursor.length) {
                    break
                }
                output[cursor.index] = (alphabet!![ints[cursor.length - 1
                        - cursor.index] - offset].code - shift).toChar()
                position = cursor.index + 1
            }
            out[0] = String(output)
        }

        @JvmStatic
        private fun applySaveFilter(args: Array<Any?>): Any? {
            val fragment = args[0] as FilterFragment
            val saveFilter = args[1] as SaveFilterObj
            val parity = 2 % 2
            if (fragment.isSaveFilterSelected) {
                val next = flowState + 5
                flowSeed = next % 128
                val viewModel = (if (next % 2 == 0)
                    dispatch(arrayOf<Any?>(fragment), 551951598, -551951586,
                        System.identityHashCode(fragment))
                else
                    dispatch(arrayOf<Any?>(fragment), 551951598, -551951586,
                        System.identityHashCode(fragment))) as GetLaborRatesListUseCaseImpl
                viewModel.saveFilter = saveFilter
                fragment.isSaveFilterSelected = false
            }
            val summaryView = (dispatch(arrayOf<Any?>(fragment), -1919198224, 1919198230,
                System.identityHashCode(fragment)) as ParamsMapper).filterSummaryView
            val applicationContext = ReportedByUserParams.instance().applicationContext
            summaryView.text = GetSerdyFormUseCaseImpl.formatFilterSummary(applicationContext, saveFilter)
            val next = flowState + 119
            flowSeed = next % 128
            val branch = next % 2
            return null
        }
    }
}
