/*
 * Shows a searchable list of material templates, lets the user pick at most one, and reports the
 * choice to the hosting activity. onViewCreated reads four ids written by newInstance, copies two
 * of them into the view model, sets up the list adapter, starts category loading, then registers
 * LiveData observers and the search text watcher. The chosen template id and the category id are
 * kept in ReadingParams, shared state outside the fragment that onTemplateSelected toggles and the
 * category display reads. View model events are routed through small inner Function1 classes to
 * private fragment methods, and typing filters the adapter either at once or after a one-second
 * Timer delay posted back to the main thread.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.branedex.kmm.network.model.MaterialCategoryModel
import com.branedex.kmm.network.model.MaterialTemplateModel
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.datalayer.model.MaterialCategoryObject
import com.branedex.prism1.phoenix.core.datalayer.model.MaterialTemplateObject
import com.branedex.prism1.phoenix.core.view.activities.ChooseMaterialActivity

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import shared.BindingInflater
import shared.ChooseMaterialBinding
import shared.CipherCursor
import shared.CipherState
import o.CountWorkOrdersUseCaseImpl
import o.DeleteBarcodeUseCase
import o.InspectionEntityCompanion
import o.LaborListUseCase
import shared.ListDividerDecoration
import shared.ListItemAnimator
import shared.Logger
import shared.MaterialCategoriesViewModel
import shared.MaterialTemplateAdapter
import o.ReadingParams
import o.ReflectionCache
import o.SetLastRefreshTime
import o.UnRegisterDeviceUseCaseImpl
import o.UpdateMarkupLocationUseCaseImpl
import shared.VisibilityUtils

/**
 * Serves as its own adapter listener and TextWatcher, so template taps, filtered-count changes and
 * search edits all arrive as callbacks on this class.
 */
class ChooseMaterialFragment : BaseFragment(), MaterialTemplateAdapter.Listener, TextWatcher {
    companion object {
        /**
         * onViewCreated passes this to ReadingParams.setSelectionType before any other setup.
         */
        const val TITLE_NAME = "Template"

        /**
         * Used twice in decodeString: XORed with a fixed constant as the unpack key, and passed
         * unchanged to the per-character routine.
         */
        private const val STRING_KEY = 6356434881933813510L
        /**
         * decodeArgumentKey XORs this with another fixed constant and applies the result as a mask
         * to every computed value.
         */
        private const val ARGUMENT_KEY = 1622451403778988078L
        /**
         * Table of per-position deltas read by resolveMethodName; it is only read when a name
         * longer than one byte is requested.
         */
        private val STRING_NAME_BYTES = byteArrayOf()
        /**
         * Table of per-position deltas read by resolveKeyMethodName in the same way.
         */
        private val KEY_NAME_BYTES = byteArrayOf()

        /**
         * Stores each id under a key built by decodeArgumentKey, and onViewCreated reads them back
         * with keys from decodeString. The two decoders must yield matching keys, because
         * Bundle.getString returns null for a key it does not hold.
         */
        fun newInstance(parentId: String?, itemId: String?, sourceId: String?, sourceScopeId: String?): ChooseMaterialFragment {
            val fragment = ChooseMaterialFragment()
            val bundle = Bundle()
            bundle.putString(decodeArgumentKey(50951, charArrayOf()).intern(), parentId)
            bundle.putString(decodeArgumentKey(41257, charArrayOf()).intern(), itemId)
            bundle.putString(decodeArgumentKey(49663, charArrayOf()).intern(), sourceId)
            bundle.putString(decodeArgumentKey(28753, charArrayOf()).intern(), sourceScopeId)
            // Arguments set here before attachment are kept by the framework when the fragment is
            // recreated, so the ids do not have to be passed again.
            fragment.arguments = bundle
            return fragment
        }

        // Decodes an obfuscated string; each character is resolved through a reflectively loaded routine.
        private fun decodeString(seed: Int, encoded: CharArray): String {
            val state = CipherCursor()
            // The first four unpacked characters act as a rolling key, so decoding starts at
            // position 4 and the returned string leaves them out.
            val chars = CipherCursor.unpack(STRING_KEY xor 0xEA0FE37A34B88A35uL.toLong(), encoded, seed)
            state.position = 4
            while (state.position < chars.size) {
                // offset is the position within the output text, which is the array index minus
                // the four key characters.
                state.offset = state.position - 4
                val index = state.position
                // The key character is chosen by position modulo 4. For example, position 9 is
                // XORed with chars[1] and position 12 with chars[0].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                val value: Char
                try {
                    // The Method is cached under a fixed int key so later characters and later
                    // calls skip loadClass and getMethod.
                    var method = ReflectionCache.methods.get(1243873976)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(99, 0.toChar(), 19) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1243873976, method)
                    }
                    // A null receiver works only for a static target. The routine's result
                    // replaces the character in place.
                    value = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the routine's own error. Other throwables
                    // are rethrown as they are.
                    throw e.cause ?: e
                }
                chars[index] = value
                try {
                    var method = ReflectionCache.methods.get(-794985922)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(1744, 0.toChar(), 22) as Class<*>
                        method = type.getMethod(resolveMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-794985922, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This requires at least four unpacked characters, otherwise the count passed to the
            // String constructor is negative and it throws.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from the embedded byte table.
        private fun resolveMethodName(shift: Byte, length: Int, base: Byte): String {
            // index is incremented before each read, so the first table byte read is at 4 -
            // shift*4. The result holds length*3+1 bytes.
            var index = 3 - shift * 4
            val source = STRING_NAME_BYTES
            var current = 107 - base * 3
            val last = length * 3
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                // When length is 0, last is 0, so the method returns after writing only the
                // starting byte and never reads the table.
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so a
                    // negative byte such as -1 becomes char 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                current = -source[index] + current
                position = next
            }
        }

        // Decodes an obfuscated argument key; each character is resolved through a reflectively loaded routine.
        private fun decodeArgumentKey(seed: Int, encoded: CharArray): String {
            // CipherState carries the seed and the loop position into both reflective routines,
            // which read and advance it.
            val state = CipherState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.position = 0
            // In the first pass each input character is turned into a masked Long. The second pass
            // then turns those Longs into characters.
            while (state.position < encoded.size) {
                val index = state.position
                val c = encoded[state.position]
                val value: Long
                try {
                    var method = ReflectionCache.methods.get(421346221)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(518, 0.toChar(), 16) as Class<*>
                        // Called as resolveKeyMethodName(0, 0, 0), whose size is 1, so the name is
                        // built from the start value alone.
                        method = type.getMethod(resolveKeyMethodName(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(421346221, method)
                    }
                    // c.code passes the character's UTF-16 code unit as an Int, together with the
                    // shared state.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (ARGUMENT_KEY xor 0xBFDA57F399F50042uL.toLong())
                try {
                    // This is the same advancing routine used again in the second pass, and it is
                    // cached under the same key. Only this call moves state.position forward.
                    var method = ReflectionCache.methods.get(1868794589)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1892, 0.toChar(), 22) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // position is reset because the first pass left it at encoded.size, which would skip
            // the second loop entirely.
            state.position = 0
            while (state.position < encoded.size) {
                // toInt keeps the low 32 bits and toChar keeps the low 16, so only the bottom 16
                // bits of each masked value reach the key.
                chars[state.position] = values[state.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1868794589)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1892, 0.toChar(), 22) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from the embedded byte table.
        private fun resolveKeyMethodName(shift: Byte, start: Short, base: Byte): String {
            val source = KEY_NAME_BYTES
            // Unlike resolveMethodName, each next byte adds the table delta instead of subtracting
            // it. Reading starts at index shift*2+4.
            var current = 66 - start * 2
            var index = shift * 2 + 4
            val size = base * 3 + 1
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                // When base is 0, size is 1, so the loop stops after the first byte without
                // touching KEY_NAME_BYTES.
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                index++
                current += delta
                position = next
            }
        }
    }

    /**
     * Assigned in onCreateView. Any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChooseMaterialBinding
    /**
     * sourceId and sourceScopeId are copied into the view model as its context, while parentId and
     * itemId are only forwarded in submitSelection.
     */
    private var sourceId: String? = null
    private var sourceScopeId: String? = null
    private var parentId: String? = null
    private var itemId: String? = null
    /**
     * Created in onViewCreated before observeViewModel, because TemplatesListener and
     * onTextChanged use it immediately.
     */
    private lateinit var templateAdapter: MaterialTemplateAdapter
    private lateinit var categoriesViewModel: MaterialCategoriesViewModel
    /**
     * Set in onAttach. It stays null when the activity does not implement DeleteBarcodeUseCase,
     * and then submitSelection and addAdhocMaterial do nothing.
     */
    private var materialHost: DeleteBarcodeUseCase? = null

    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    private val viewModel: LaborListUseCase by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated binding is cast to ChooseMaterialBinding. Returning its root guarantees
        // that binding is set before onViewCreated runs.
        binding = BindingInflater.inflate(inflater, 2131558552, container) as ChooseMaterialBinding
        return binding.root
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, all four ids stay null.
        this.arguments?.let { bundle ->
            parentId = bundle.getString(decodeString(1, charArrayOf()).intern())
            itemId = bundle.getString(decodeString(1, charArrayOf()).intern())
            sourceId = bundle.getString(decodeString(1, charArrayOf()).intern())
            sourceScopeId = bundle.getString(decodeString(1, charArrayOf()).intern())
        }
        ReadingParams.setSelectionType(TITLE_NAME)
        val icr0 = viewModel
        // Both context ids are set before loadTemplates calls LaborListUseCase.reload.
        icr0.contextScopeId = sourceScopeId

        icr0.contextId = sourceId
        // The provider is built with the activity rather than the fragment, so the categories view
        // model is tied to the activity.
        val icrr = InspectionEntityCompanion(requireActivity())
            .get(MaterialCategoriesViewModel::class.java)

        categoriesViewModel = icrr
        // Gives the layout's binding expressions access to the same view model the observers use.
        binding.setViewModel(viewModel)

        var bb44 = binding.iconImage
        CountWorkOrdersUseCaseImpl.setup(bb44)

        templateAdapter = MaterialTemplateAdapter(requireContext(), this)

        binding.templateList.setLayoutManager(LinearLayoutManager(context))
        binding.templateList.setItemAnimator(ListItemAnimator())

        binding.templateList.addItemDecoration(
            ListDividerDecoration(binding.templateList.getContext())
        )
        binding.templateList.setAdapter(templateAdapter)


        // The apply view starts hidden. setSearchText below shows it again when a template is
        // already selected.
        setShowApplyFilter(false)

        // When dispatch yields null or an empty string, a default category id is stored through
        // setCategoryId.
        if (TextUtils.isEmpty(ReadingParams.dispatch(arrayOf<Any>(), -1474511862, 1474511875, System.currentTimeMillis().toInt()) as String?)) {
            ReadingParams.setCategoryId(decodeString(1, charArrayOf()).intern())
        }


        // dispatch is queried again here, and showSelectedCategory runs only when it returns a
        // non-null value.
        if ((ReadingParams.dispatch(arrayOf<Any>(), -1474511862, 1474511875, System.currentTimeMillis().toInt()) as String?) != null) {
            showSelectedCategory()
        }

        // This switches the screen to the loading container until the categories callback turns it
        // off.
        loadTemplates()

        // Restores the selected count and apply button for a template id already held in
        // ReadingParams.
        setSearchText(!TextUtils.isEmpty(ReadingParams.getTemplateId()))

        // Observers are registered only after the adapter exists, since the first template
        // emission fills it.
        observeViewModel()

        setupSearch()
    }

    override fun onResume() {
        super.onResume()
        // activity?.let skips the update when the fragment is not attached.
        activity?.let { SetLastRefreshTime.update(it) }
    }

    
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A nullable cast returns null for a null activity, but a non-matching activity throws
            // ClassCastException. That exception is only logged, leaving materialHost null.
            materialHost = activity as DeleteBarcodeUseCase?
        } catch (e: ClassCastException) {
            Logger.error("onAttach: ClassCastException: %s", e.message)
        }

    }

    private fun loadTemplates() {
        // The loading indicator is cleared by the categories callback, not by the template reload,
        // so it tracks category loading only.
        LaborListUseCase.reload(viewModel)
        startLoading()

        // The default category id resource is the category the categories view model is asked to
        // load from.
        categoriesViewModel.loadCategories(
            getString(R.string.pref__default_value__template_category_id),
            MaterialCategoriesListener(this@ChooseMaterialFragment)
        )
    }


    /**
     * Receives a possibly null list and hands it unchanged to categoryList.update.
     */
    private inner class MaterialCategoriesListener(private val fragment: ChooseMaterialFragment) : Function1<List<MaterialCategoryObject>?, Unit> {
        override fun invoke(response: List<MaterialCategoryObject>?) {
            val viewModel = fragment.viewModel
            Logger.debug("onMaterialCategoriesProcessed=${response?.size}")
            viewModel.categoryList.update(response)
            // Loading is turned off through lifecycleScope on the main dispatcher, so the views
            // are touched on the main thread whichever thread delivers the callback.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.setLoading(false)
            }
        }
    }

    private fun startLoading() {
        setLoading(true)
    }

    /**
     * The loading and content containers always take opposite visibility, and the progress bar
     * follows the loading one.
     */
    private fun setLoading(z: Boolean) {
        binding.loadingContainer.setVisibility(VisibilityUtils.toVisibility(z))
        binding.contentContainer.setVisibility(VisibilityUtils.toVisibility(!z))

        VisibilityUtils.showProgress(binding.progressBar, z)

    }


    private fun showSelectedCategory() {
        if (!TextUtils.isEmpty(ReadingParams.dispatch(arrayOf<Any>(), -1474511862, 1474511875, System.currentTimeMillis().toInt()) as String?)
            && (ReadingParams.dispatch(arrayOf<Any>(), -1474511862, 1474511875, System.currentTimeMillis().toInt()) as String?) != null) {
            // When the stored category id differs from the decoded value, a matching category is
            // displayed. The method returns even if findCategory finds nothing, which leaves both
            // labels unchanged.
            if (decodeString(1, charArrayOf()).intern() != (ReadingParams.dispatch(arrayOf<Any>(), -1474511862, 1474511875, System.currentTimeMillis().toInt()) as String?)) {
                viewModel.findCategory(ReadingParams.dispatch(arrayOf<Any>(), -1474511862, 1474511875, System.currentTimeMillis().toInt()) as String?)?.let { _this ->
                    loadCategory(_this)
                }
                return
            }
        }
        // In the fallback case the default category id string is written into both the name and
        // the label.
        binding.categoryName.setText(getString(R.string.pref__default_value__template_category_id))
        binding.categoryLabel.setText(getString(R.string.pref__default_value__template_category_id))
    }


    private fun loadCategory(misc: MaterialCategoryObject) {
        Logger.debug("loadMaterialCategory=${misc.name}")
        // Only categoryName is updated here, and categoryLabel keeps its previous text.
        binding.categoryName.setText(misc.name)

    }

    private fun setSearchText(isEnabled: Boolean) {
        // Only one template can be selected, so the count is 1 or 0. For example, a stored id
        // shows 1 and makes the apply view visible.
        binding.selectedCountText.setText(getString(R.string.size__properties, if (isEnabled) 1 else 0))

        setShowApplyFilter(isEnabled)
    }

    private fun setShowApplyFilter(isEnabled: Boolean) {
        binding.applyView.setVisibility(if (isEnabled) View.VISIBLE else View.GONE)

    }

    private fun updateResultCount(size: Int) {
        binding.resultCountText.setText(getString(R.string.label__change_size, size))

    }

    private fun observeViewModel() {
        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed, even though the fragment may live on.
        viewModel.templates.observe(viewLifecycleOwner, TemplatesListener(this))

        viewModel.closeEvent.observe(viewLifecycleOwner, ResumeStateListener(this))

        viewModel.applyEvent.observe(viewLifecycleOwner, ProgressListener(this))

        viewModel.addNewEvent.observe(viewLifecycleOwner, EmptyStateListener(this))

        viewModel.chooseCategoryEvent.observe(viewLifecycleOwner, ErrorListener(this))

        viewModel.requestState.observe(viewLifecycleOwner, MarkupObserver(this))

        viewModel.materialCategories.observe(viewLifecycleOwner, CategoriesObserver(this))

        viewModel.selectionMode().observe(viewLifecycleOwner, SelectionObserver(this))

    }

    private inner class TemplatesListener(private val fragment: ChooseMaterialFragment) : Function1<ArrayList<MaterialTemplateObject>, Unit> {
        override fun invoke(templates: ArrayList<MaterialTemplateObject>) {
            val adapter = fragment.templateAdapter
            // items holds the filtered view and allItems the unfiltered source. Both are replaced
            // by the new list before any filter is reapplied.
            adapter.items.clear()
            adapter.allItems = templates
            adapter.items.addAll(templates)
            adapter.notifyDataSetChanged()
            // Reapplying a non-empty filter keeps new data consistent with the current search
            // text.
            if (!TextUtils.isEmpty(adapter.filterText)) {
                adapter.applyFilter(adapter.filterText)
            }
            // The count is read after filtering. For example, 40 templates filtered down to 3
            // shows 3.
            fragment.updateResultCount(fragment.templateAdapter.itemCount)
        }
    }

    private inner class ResumeStateListener(private val fragment: ChooseMaterialFragment) : Function1<Boolean?, Unit> {
        override fun invoke(isCategory: Boolean?) {
            // The emitted value is ignored, so any emission closes the screen.
            fragment.closeScreen()
        }
    }

    private inner class ProgressListener(private val fragment: ChooseMaterialFragment) : Function1<Boolean?, Unit> {
        override fun invoke(isLoading: Boolean?) {
            // Any emission reports the current selection to the host, whatever the value.
            fragment.submitSelection()
        }
    }

    private inner class EmptyStateListener(private val fragment: ChooseMaterialFragment) : Function1<Boolean?, Unit> {
        override fun invoke(isEmpty: Boolean?) {
            // Any emission asks the host to add an ad hoc material, whatever the value.
            fragment.addAdhocMaterial()
        }
    }

    private inner class ErrorListener(private val fragment: ChooseMaterialFragment) : Function1<Boolean?, Unit> {
        override fun invoke(state: Boolean?) {
            // Only a true value opens the category chooser, and false is ignored.
            if (state!!) {
                fragment.showCategoryChooser()
            }
        }
    }

    private inner class MarkupObserver(private val fragment: ChooseMaterialFragment) : Function1<UpdateMarkupLocationUseCaseImpl?, Unit> {
        override fun invoke(state: UpdateMarkupLocationUseCaseImpl?) {
            // Null states are skipped, so only a real state changes the state layout.
            state?.let {
                fragment.onRequestState(it)
            }
        }
    }

    private inner class CategoriesObserver(private val fragment: ChooseMaterialFragment) : Function1<List<MaterialCategoryObject>, Unit> {
        override fun invoke(categories: List<MaterialCategoryObject>) {
            Logger.debug("materialCategories_observe=${categories.size}")
            if (categories != null) {
                val viewModel = fragment.viewModel
                // Each new category list looks up the stored category id again, so the name
                // appears once its category has loaded.
                viewModel.findCategory(ReadingParams.dispatch(arrayOf<Any>(), -1474511862, 1474511875, System.currentTimeMillis().toInt()) as String?)?.let { category ->
                    fragment.loadCategory(category)
                }
            }
        }
    }

    private inner class SelectionObserver(private val fragment: ChooseMaterialFragment) : Function1<Boolean?, Unit> {
        override fun invoke(multiSelect: Boolean?) {
            // true shows the selection bar, and false shows the header.
            fragment.switchViews(multiSelect!!)
        }
    }

    private fun switchViews(isMultiSelect: Boolean) {

        // The header and the selection bar always take opposite visibility.
        binding.header.container.setVisibility(VisibilityUtils.toVisibility(!isMultiSelect))
        binding.selectionBar.setVisibility(VisibilityUtils.toVisibility(isMultiSelect))

    }

    private fun submitSelection() {
        // The template id comes from ReadingParams and not from the adapter, so it reflects the
        // latest onTemplateSelected toggle.
        materialHost?.onMaterialChosen(ReadingParams.getTemplateId(), parentId, "", itemId)

    }

    private fun addAdhocMaterial() {
        materialHost?.onAddNew("", "AdhocNew")

    }

    private fun onRequestState(state: UpdateMarkupLocationUseCaseImpl) {
        // Each of the three subtypes maps to the content view or the error view, and failure and
        // error both log before showing it.
        when (state) {
            is UpdateMarkupLocationUseCaseImpl.Success -> showResults()
            is UpdateMarkupLocationUseCaseImpl.Failure -> onFailure(state)
            is UpdateMarkupLocationUseCaseImpl.Error -> onError(state)
        }
    }

    private fun showResults() {
        binding.stateLayout.showContent(0)

    }

    private fun onFailure(uiState: UpdateMarkupLocationUseCaseImpl.Failure) {
        Logger.debug(uiState.toString())
        binding.stateLayout.showError(0)

    }

    private fun onError(uiState: UpdateMarkupLocationUseCaseImpl.Error) {
        Logger.debug(uiState.message)
        binding.stateLayout.showError(0)

    }

    private fun showCategoryChooser() {
        // The dialog gets an empty argument Bundle. fragment.tag is null before the fragment is
        // added, so it is shown without a tag.
        val fragment = ChooseMaterialCategoryFragment()
        val args = Bundle()


        fragment.arguments = args
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private fun closeScreen() {
        // Finishing the activity also removes this fragment.
        activity?.finish()
    }

    private fun setupSearch() {
        binding.searchInput.addTextChangedListener(this)
    }

    private fun fetchTemplates() {
        // Reloads templates without the loading overlay and without reloading categories, unlike
        // loadTemplates.
        LaborListUseCase.reload(viewModel)
    }


    override fun onTemplateSelected(template: MaterialTemplateObject) {
        // Tapping the selected template again clears it by storing an empty id and telling the
        // activity null. Any other tap stores that template's id and a converted model.
        ReadingParams.setTemplateId(if (ReadingParams.getTemplateId() == template.id) {
            (requireActivity() as? ChooseMaterialActivity)?.setSelectedTemplate(null)

            ""
        } else {
            (requireActivity() as? ChooseMaterialActivity)?.setSelectedTemplate(MaterialTemplateModel(
                    manufacturer = template.manufacturer,
                    categoryId = template.categoryId,
                    category = template.category?.let { MaterialCategoryModel(it) },
                    inventory = template.inventory,
                    templatePart = template.part,
                    cost = template.cost,
                    costCurrency = template.costCurrency,
                    markUpPercent = template.markUpPercent,
                    markUpFixed = template.markUpFixed,
                    markUpMode = template.markUpMode,
                    chargeCodeId = template.chargeCodeId,
                    id = template.id,
                    name = template.name
                ))

            template.id
        })
        setSearchText(!TextUtils.isEmpty(ReadingParams.getTemplateId()))
        // A full rebind is used so rows can redraw to match the new template id.
        templateAdapter.notifyDataSetChanged()

    }

    /**
     * The adapter reports its item count here, for example after its filter has run.
     */
    override fun onItemCountChanged(page: Int) {

        updateResultCount(page)

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Each keystroke cancels the pending Timer and creates a new one, because a cancelled
        // Timer cannot schedule further tasks. Only text left unchanged for 1000 ms gets filtered.
        if (UnRegisterDeviceUseCaseImpl.isDebounceEnabled()) {
            searchTimer.cancel()
            searchTimer = Timer()
            searchTimer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's background thread, so the filter and the count
                    // update are posted to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        templateAdapter.getFilter().filter(s)
                        updateResultCount(templateAdapter.itemCount)
                    }
                }
            }, 1000)
        } else {
            // Without debouncing, every keystroke filters the list immediately on the calling
            // thread.
            templateAdapter.getFilter().filter(s)
            updateResultCount(templateAdapter.itemCount)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * This is initialized when the fragment is constructed, so onTextChanged always has a timer to
     * cancel.
     */
    private var searchTimer = Timer()

    
    /**
     * Re-reads the selected category and reloads templates, without showing the loading overlay.
     */
    fun refreshCategory() {
        showSelectedCategory()
        fetchTemplates()
    }







}
