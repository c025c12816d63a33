/*
 * Shows a full-screen dialog that lists material categories from an activity-scoped view model,
 * narrows the list as the user types, and hands the chosen category to the host context before
 * closing. onCreateView builds the adapter and recycler. onViewCreated gets the view model, starts
 * a load whose result goes to the optional categories listener, seeds the adapter query from
 * stored reading parameters, then observes the notes data and wires the search field. Argument
 * keys and a default value are rebuilt at runtime by companion routines that read encoded tables
 * and call methods found by reflection, caching each lookup.
 */
package com.branedex.prism1.phoenix.core.view.fragments
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

import timber.log.Timber

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.MaterialCategoryObject

import java.lang.reflect.Method

import app.DecodeState as DecoderState
import o.FragmentChooseMaterialCategoryBinding
import app.MaterialCategoryAdapter
import o.MaterialTemplateRepo as MaterialCategoryViewModel
import o.ReadingParams
import o.ReflectionCache
import o.getPerformedById
import common.ListDividerDecoration

class ChooseMaterialCategoryFragment(
    private val categoriesListener: CategoriesListener? = null,
) : BaseExpandedDialogFragment(), MaterialCategoryAdapter.CategorySelectListener, TextWatcher {

    private lateinit var binding: FragmentChooseMaterialCategoryBinding
    private lateinit var adapter: MaterialCategoryAdapter
    private lateinit var repo: MaterialCategoryViewModel
    private var listener: Listener? = null
    private var selectedName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenFilterSheet)
        // requireArguments throws IllegalStateException when the dialog was created without an
        // arguments bundle; getString yields null when the key is absent.
        selectedName = requireArguments().getString(decodeString(89, -28, 1099322490, 1172575665, -82))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast throws ClassCastException if the layout's generated binding is not
        // FragmentChooseMaterialCategoryBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_choose_material_category, container, false)
            as FragmentChooseMaterialCategoryBinding
        adapter = MaterialCategoryAdapter(requireContext(), this)
        binding.recyclerView.let { recycler ->
            recycler.setLayoutManager(LinearLayoutManager(context))
            recycler.setItemAnimator(getPerformedById())
            recycler.addItemDecoration(ListDividerDecoration(recycler.context))
            recycler.setAdapter(adapter)
        }
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity shares one view model instance with the activity and its
        // other fragments, and it outlives this fragment's recreation.
        repo = ViewModelProvider(requireActivity()).get(MaterialCategoryViewModel::class.java)
        val onCategoriesLoaded: (List<MaterialCategoryObject>) -> Unit = {
            categoriesListener?.onCategoriesLoaded(it)
        }
        // Passes the view model, a string resource and the callback; the callback does nothing
        // when no CategoriesListener was supplied.
        MaterialCategoryViewModel.dispatch(
            arrayOf<Any?>(repo, getString(2131951692), onCategoriesLoaded),
            923690333,
            -923690333,
            System.identityHashCode(repo),
        )
        // TextUtils.isEmpty treats null and "" alike, so a missing stored value and a blank one
        // both lead to saving the decoded default.
        if (TextUtils.isEmpty(
                ReadingParams.dispatch(arrayOf<Any?>(), -1474511862, 1474511875, System.currentTimeMillis().toInt())
                    as String?
            )
        ) {
            ReadingParams.saveValue(decodeString(-74, -36, 1099322488, 1172575693, 121).intern())
        }
        // Reads the stored value a second time, after the possible save, instead of reusing the
        // first read.
        adapter.query =
            ReadingParams.dispatch(arrayOf<Any?>(), -1474511862, 1474511875, System.currentTimeMillis().toInt())
                as String?
        getData()
        implement()
    }

    private fun getData() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // emissions never reach a binding that no longer exists.
        repo.notes.observe(viewLifecycleOwner, Observer { categories ->
            adapter.filteredCategories.clear()
            adapter.categories = categories
            adapter.filteredCategories.addAll(categories)
            adapter.notifyDataSetChanged()
            // Reapplies the current search text so a fresh emission does not show the unfiltered
            // list while text is still in the box.
            if (!adapter.text.isNullOrEmpty()) {
                adapter.filter(adapter.text)
            }
        })
    }

    private fun implement() {
        // The fragment itself is the TextWatcher; only onTextChanged does any work.
        binding.searchInput.addTextChangedListener(this)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time with ClassCastException when the host context does not implement
        // Listener, so later code can rely on a non-null listener.
        listener = context as? Listener
            ?: throw ClassCastException("$context must implement ChooseMaterialCategorySheetListener")
    }

    override fun onCategorySelected(category: MaterialCategoryObject) {
        Timber.tag("javaClass").d("onClickItem")
        // Sends the category with the current reading-parameter value, then closes the dialog.
        listener?.onClickItem(category, ReadingParams.getCurrentValue())
        dismiss()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each change refilters with the whole current text s, not just the inserted characters.
        adapter.filter.filter(s)
    }

    override fun afterTextChanged(s: Editable) {
    }

    interface Listener {
        fun onClickItem(value: MaterialCategoryObject, option: String)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda for the constructor argument.
     */
    fun interface CategoriesListener {
        fun onCategoriesLoaded(categories: List<MaterialCategoryObject>)
    }

    companion object {
        private const val DECODE_MASK = 0x69a3025d3bd0b23dL
        private const val NAME_SEED = 202
        private val nameTable = byteArrayOf()
        private val seedLength = 1003532804
        private val seedOffset = -2117379982
        private val seedStep = -2052515340
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        // Resolves a reflected method once, caches it and rethrows the underlying cause of a failed call.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by the integer passed in, so each distinct reflected method
                // needs its own key; lookup runs only on a cache miss.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                // A null receiver means every cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException; unwrapping
                // lets callers see the original exception.
                throw e.cause ?: e
            }
        }

        private fun lookupIndex(first: Int, second: Int): Int {
            // Invokes a static method taking two ints and casts its result to Int; callers rely on
            // that cast.
            return invokeCached(1093652749, {
                (ReflectionCache.loadClass(295, '\u0000', 16) as Class<*>).getMethod(
                    decodeName(0, 0, -1),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
            }, first, second) as Int
        }

        // Builds a reflected method name from the name table.
        private fun decodeName(first: Int, second: Int, offset: Int): String {
            // The output length is second * 3 + 1 and the first character code is first * 2 + 97;
            // each later character subtracts the table byte at the next index, starting at offset
            // + 5. With second = 0 the length is 1, so the loop returns before reading the table.
            var index = offset + 4
            var value = first * 2 + 97
            val length = second * 3 + 1
            val table = nameTable
            val out = ByteArray(length)
            var count = 0
            while (true) {
                index++
                out[count] = value.toByte()
                if (++count == length) {
                    // Masking with 0xff maps each byte to a character code from 0 to 255 instead
                    // of a negative value.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                value -= table[index]
            }
        }

        // Rebuilds an obfuscated string constant from the encoded tables.
        private fun decodeString(xorKey: Int, lengthKey: Int, stepKey: Int, offsetKey: Int, shift: Short): String {
            val state = DecoderState()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and must be read from the
            // encoded tables, which sets fromTable to 1.
            var length = lookupIndex(lengthKey, seedLength)
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // The transformed copy only decides which branch follows; the length itself is
                    // read from encodedBytes.
                    val copy = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        copy[j] = invokeCached(360733321, {
                            (ReflectionCache.loadClass(1892, '\u0000', 22) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        }, bytes[j].toInt()) as Byte
                    }
                    bytes = copy
                }
                // Uses the byte table when present, otherwise the short table, unmasking one entry
                // and adding the unmasked seedLength.
                length = if (bytes != null) {
                    val source = encodedBytes!!
                    val position = lookupIndex(offsetKey, seedOffset)
                    ((source[position].toLong() xor DECODE_MASK).toInt().toByte()
                        + (seedLength.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![offsetKey + (seedOffset.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK)
                        .toInt().toShort() + (seedLength.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The position is where reading starts; the loop below walks it downward one entry
                // per character.
                state.position = offsetKey + length - 2 + (seedOffset.toLong() xor DECODE_MASK).toInt() + fromTable
                val appended = invokeCached(451210786, {
                    val first = NAME_SEED and 7
                    val second = first - 2
                    (ReflectionCache.loadClass(1373, '\u0000', 21) as Class<*>).getMethod(
                        decodeName(first, second, second - 1),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                }, state, stepKey, seedStep, builder)
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        copy[j] = (bytes[j].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes = bytes != null
                state.count = 1
                // Starting count at 1 runs the loop length - 1 times, so the result has exactly
                // length characters.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.position--].toLong() xor DECODE_MASK).toInt().toByte()
                        // Each character is the previous character's code plus the unmasked entry
                        // shifted by shift, truncated to the table's width and XORed with xorKey,
                        // so every entry encodes a difference from its predecessor.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey)).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey)).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }
    }
}
