/*
 * Shows a searchable list of asset types and reports the one the user picks to the hosting
 * context, which must implement ChooseAssetTypeSheetListener. onAttach stores the host as
 * listener, onCreateView builds the binding and the adapter whose click callback notifies that
 * listener and closes, and onViewCreated reads the arguments, asks the view model to load, then
 * wires the observer and search listener. Because onViewCreated writes adapter.sessionValue, the
 * lateinit adapter must already exist from onCreateView. The companion object decodes the argument
 * keys at runtime through reflectively resolved methods and an int-keyed method cache.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar

import java.lang.reflect.Method

import common.AssetTypeAdapter
import common.AutoClearedValue
import common.BindingInflater
import common.ChooseAssetTypeViewModel
import common.CipherState
import common.FragmentChooseAssettypeListBinding
import common.ListDecoration
import o.ReflectionCache
import common.SessionSettings
import common.toVisibility

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is itself the TextWatcher for the search field; only onTextChanged does any work.
 */
class ChooseAssetTypeFragment() : BaseExpandedDialogFragment(), TextWatcher {
    private val viewModel: ChooseAssetTypeViewModel by viewModel()

    private var binding: FragmentChooseAssettypeListBinding by AutoClearedValue<FragmentChooseAssettypeListBinding>(this, null)

    /**
     * Readable from outside but only assigned here, and again in onViewCreated from the arguments.
     */
    var assetTypeTag: String? = decodeString(11, intArrayOf()).intern()
        private set

    private var assetTypeId: String? = null
    private lateinit var adapter: AssetTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        read(0, 2132017453)
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key just leaves assetTypeId null.
        assetTypeId = requireArguments().getString(decodeString(29, intArrayOf()).intern())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val b = arguments
        // With no arguments this is true; with arguments lacking the key, getBoolean yields false.
        val defaultVisible: Boolean
        if (b != null) {
            b.getString(decodeString(11, intArrayOf()).intern(), decodeString(11, intArrayOf()).intern())
            // getString with a default returns that default when the key is absent, so a non-null
            // default keeps assetTypeTag non-null.
            assetTypeTag = b.getString(decodeString(11, intArrayOf()).intern(), decodeString(11, intArrayOf()).intern())
            defaultVisible = b.getBoolean(decodeString(8, intArrayOf()).intern())
        } else {
            defaultVisible = true
        }

        viewModel.loadAssetTypes(defaultVisible)

        // TextUtils.isEmpty is true for both null and "", so either case triggers the dispatch
        // before the value is read back; toInt keeps only the low 32 bits of the millisecond
        // clock.
        if (TextUtils.isEmpty(SessionSettings.currentValue())) {
            SessionSettings
                .dispatch(
                    arrayOf<Any?>(decodeString(12, intArrayOf()).intern()),
                    -266684913,
                    266684946,
                    System.currentTimeMillis().toInt(),
                )
        }
        adapter.sessionValue = SessionSettings.currentValue()

        // The loading dots stay up until the first assetTypes emission hides them in addObservers.
        showLoading(true)
        addObservers()
        addListeners()
    }

    private fun showLoading(isLoading: Boolean) {
        val bar = binding.progressBar
        bar.visibility = isLoading.toVisibility()
        if (isLoading) {
            DilatingDotsProgressBar.show(bar)
            return
        }
        DilatingDotsProgressBar.hide(bar)
    }

    private fun addObservers() {
        // Each emission both hides loading and replaces the adapter's items, so later reloads also
        // pass through here.
        viewModel.assetTypes.read(viewLifecycleOwner) { assetTypes ->
            showLoading(false)
            adapter.setItems(assetTypes)
        }
    }

    private fun addListeners() {
        binding.searchField.addTextChangedListener(this)

        binding.closeButton.setOnClickListener { closeSheet() }
    }

    private fun closeSheet() {
        z_()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time, so hosting the fragment in a context without the listener
        // throws ClassCastException.
        if (context is ChooseAssetTypeSheetListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement ChooseAssetTypeSheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // With listener cleared, the adapter's listener?. call becomes a no-op after detach.
        listener = null
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // The whole current text goes to the adapter's Filter on every keystroke; Android's Filter
        // performs filtering off the main thread and publishes results later.
        adapter.filter.filter(s)
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BindingInflater.inflate(inflater, 2131558549, container) as FragmentChooseAssettypeListBinding

        // Selecting an item first notifies the listener, then closes, the same closing call the
        // close button uses.
        adapter =
            AssetTypeAdapter {
                listener?.onAssetTypeSelected(it)
                z_()
            }

        binding.assetTypeList.apply {
            read(ListDecoration(context))
            // The qualified this is needed because inside apply a bare adapter would name the
            // list's own adapter property.
            adapter = this@ChooseAssetTypeFragment.adapter
        }
        return binding.rootLayout
    }

    private var listener: ChooseAssetTypeSheetListener? = null

    interface ChooseAssetTypeSheetListener {
        fun onAssetTypeSelected(assetType: AssetTypeObject)
    }

    companion object {
        private const val METHOD_NAME_SEED = 172
        private val methodNameTable = byteArrayOf()
        /**
         * Must be non-null when decodeString runs; otherwise the !! on the transformed copy
         * throws.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Decodes packed string data with a 16-round block cipher; round and step methods are resolved reflectively.
        private fun decodeString(length: Int, data: IntArray): String {
            // Reads data two ints at a time, splitting each into high and low 16-bit chars, e.g.
            // 0x00120034 becomes 0x0012 and 0x0034, and writes four chars per pair, so 4 ints give
            // 8 chars before trimming to length; data.size must be even.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keyCopy = keySchedule
            if (keyCopy != null) {
                keyCopy = transformKeys(keyCopy)
            }
            // subkeys is a transformed copy, so reverseKeys mutates it and never keySchedule
            // itself.
            val subkeys = IntArray(keyCopy!!.size)
            var source = keySchedule
            if (source != null) {
                source = transformKeys(source)
            }
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversed before the rounds and again after them, leaving subkeys in its original
                // order for the next pair.
                CipherState.reverseKeys(subkeys)
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = invokeCached(448442984, {
                        (ReflectionCache.loadClass(1058, 0.toChar(), 24) as Class<*>).getMethod(
                            methodName(13, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the final two subkey XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(subkeys)
                // Pair at index i fills output[2i] to output[2i+3], e.g. index 2 writes positions
                // 4 to 7.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Nothing else in the loop changes state.index, so the loop relies on this call,
                // which receives state, to advance it.
                invokeCached(-310164818, {
                    (ReflectionCache.loadClass(1337, 0.toChar(), 36) as Class<*>).getMethod(
                        methodName(11, 0, 0),
                        Any::class.java,
                        Any::class.java,
                    )
                }, state, state)
            }
            return String(output, 0, length)
        }

        /**
         * Returns a new array with each key mapped through a reflected single-int method; the
         * input array is left untouched.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                // METHOD_NAME_SEED and 0x1f evaluates to 12, the start value passed to methodName.
                transformed[i] = invokeCached(-790518499, {
                    (ReflectionCache.loadClass(1530, 0.toChar(), 37) as Class<*>).getMethod(
                        methodName(METHOD_NAME_SEED and 0x1f, 0, 0),
                        Int::class.javaPrimitiveType,
                    )
                }, keys[i]) as Int
            }
            return transformed
        }

        /**
         * Looks each method up once per cacheKey and invokes it statically with a null receiver;
         * an InvocationTargetException is unwrapped so callers see the underlying exception, or
         * the original if it has no cause.
         */
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With extra 0 the loop is skipped and the result is one char with code 122 minus start; a
         * negative extra lengthens it, each further char subtracting the next methodNameTable
         * byte, while a positive extra makes the array size negative and throws.
         */
        private fun methodName(start: Int, extra: Int, offset: Int): String {
            var value = 122 - start
            var position = offset * 3 + 4
            val lastIndex = 0 - extra * 3
            val bytes = ByteArray(1 - extra * 3)
            var index = 0
            bytes[index] = value.toByte()
            while (index != lastIndex) {
                index++
                value -= methodNameTable[position]
                position++
                bytes[index] = value.toByte()
            }
            // Masking with 0xff turns each signed byte back into a char code from 0 to 255.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
