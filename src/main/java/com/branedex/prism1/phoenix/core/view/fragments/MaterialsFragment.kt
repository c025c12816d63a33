/*
 * Shows the materials attached to one parent record (an inspection, a work order or, for any other
 * module type, a PM task) as a swipeable list inside a tab. Parent details arrive as fragment
 * arguments written by `create` and read back in `onViewCreated`. They feed a view model built
 * from a factory and are later forwarded as extras when the material chooser is opened. The
 * fragment observes the view model's materials, add-request and mode state to switch between list,
 * progress and empty views. Swiping edits a material through the chooser or deletes it after a
 * confirmation dialog. Every argument, extra and dialog-tag key is produced at run time by
 * decoding routines in the two companion objects, which call helper methods looked up by
 * reflection and cached in `ReflectionCache.methods`.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.prism1.phoenix.core.view.activities.ChooseMaterialActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.reflect.Method
import o.AddWorkOrderUseCase
import shared.AlertDialogListener
import shared.BindingInflater
import shared.BlockCipherState
import shared.CipherState
import shared.CoroutineDispatchers
import shared.CoroutineLauncher
import o.CountWorkOrdersUseCaseImpl
import shared.DecoderState
import shared.DeleteMaterialCallback
import shared.FragmentScopedValue
import shared.FunctionObserver
import o.InspectionEntityCompanion
import com.google.gson.Gson
import com.google.gson.JsonNull
import shared.ListItemAnimator
import o.LoadDataUseCase
import shared.LoadMaterialsJob
import shared.MaterialPermissions
import shared.MaterialsAdapter
import shared.MaterialsBinding
import shared.MaterialsFragmentViewModel
import shared.ObservableValue
import o.PatchFavBuildingsUseCaseImpl
import o.Priority
import o.ReflectionCache
import o.SortOrderScope
import shared.StatusHolder
import shared.SwipeActionListener
import shared.SwipeActionsBinder
import o.UnRegisterDeviceUseCaseImpl
import shared.ViewModelScopes

/**
 * Mask shared by both character decoders: `decodeKey` XORs it with `keySeed` and `decodeChars`
 * XORs it with `charKey`, and each XORs that combined value into every decoded long.
 */
private val CHAR_KEY_MASK = 0xbfda57f399f50042UL.toLong()

/**
 * Returns 1 for positive, 0 for zero (including -0.0f, since it compares equal to 0.0f) and -1
 * otherwise; NaN fails both comparisons and so yields -1.
 */
private fun signOfFloat(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/**
 * Same three-way sign as `signOfFloat`, for doubles; NaN again falls through to -1.
 */
private fun signOfDouble(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

/**
 * Three-way sign for longs, checking negative first; there is no NaN case, so every input maps to
 * exactly one of -1, 0 or 1.
 */
private fun signOfLong(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

// Same result as the deprecated java.lang.String(byte[], 0) constructor.
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

/**
 * A tab list fragment that also serves as the swipe-action listener for its rows and as the
 * listener for the delete-confirmation dialog it shows.
 */
class MaterialsFragment :
    TabRecyclerFragment<MaterialsBinding>(), SwipeActionListener,
    AlertDialogListener {

    // The factory lambda passes `viewModel` and the current user into the adapter, so the adapter
    // must not be read before `onViewCreated` assigns `viewModel`; `onViewCreated` assigns the
    // model first and only then sets the adapter on the recycler view.
    private val adapter: MaterialsAdapter by FragmentScopedValue<MaterialsAdapter>(this) {
        MaterialsAdapter(getCurrentUser(), viewModel)
    }

    // Starts with no value and is assigned once the view exists; `bindViewModel`, the adapter, the
    // observers and the swipe and delete paths all read this same instance.
    private var viewModel: MaterialsFragmentViewModel by FragmentScopedValue<MaterialsFragmentViewModel>(this, null)

    // Filled from the fragment arguments, passed to the view model factory and later forwarded to
    // the chooser as an extra.
    private var parentId: String? = null

    // Raw module type string from the arguments; `onViewCreated` maps it to a `ModuleType`, and
    // the delete dialog needs it to be non-null before it can be shown.
    private var moduleType: String? = null

    // Compared with the signed-in user's id in `canEditAsOwner` to decide whether owner permission
    // applies.
    private var ownerUserId: String? = null

    private var buildingId: String? = null

    private var parentTitle: String? = null

    private var parentNumber: String? = null

    // Only settable through `updateAssigneeId`, and only read when building chooser extras.
    private var assigneeId: String? = null

    // Id of the material from the most recent delete swipe, kept until the dialog is confirmed; it
    // is not cleared after deletion, so a later confirmation without a new swipe would reuse it.
    private var pendingDeleteMaterialId: String? = null

    // Defaults to ONLINE so the view model sees a profile even before `updateConnectivityProfile`
    // runs.
    private var connectivityProfile: ConnectivityProfile = ConnectivityProfile.ONLINE

    // Latest list emitted by the view model; it starts empty, so until the first emission
    // `updateContentState` treats the screen as having no materials.
    private var materials: List<Material> = ArrayList()

    // Set from the arguments or by `updateParentStatus`, and read only when building chooser
    // extras.
    private var parentStatus: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is stored in the inherited `binding` field, which every other view
        // method here reads, so this must run before `onViewCreated`.
        binding = BindingInflater.inflate(inflater, 2131558611, container) as MaterialsBinding
        return binding.root
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is looked up under a key decoded by `argumentKey`; these must match the
        // keys `create` decodes with `bundleKey`, or the field stays null because
        // `Bundle.getString` returns null for a missing key.
        val args = arguments
        if (args != null) {
            parentId = args.getString(argumentKey(49992 - signOfFloat(AudioTrack.getMaxVolume()), charArrayOf()))
            moduleType = args.getString(argumentKey(signOfFloat(AudioTrack.getMaxVolume()) + 4888, charArrayOf()))
            buildingId = args.getString(argumentKey((ViewConfiguration.getFadingEdgeLength() shr 16) + 3907, charArrayOf()))
            ownerUserId = args.getString(
                argumentKey(6263 - signOfDouble(CdmaCellLocation.convertQuartSecToDecDegrees(0)), charArrayOf())
            )
            parentNumber = args.getString(argumentKey(39702 - TextUtils.lastIndexOf("", '0'), charArrayOf()))
            parentStatus = args.getString(argumentKey(8208 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf()))
            parentTitle = args.getString(argumentKey(60353 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()))
        }
        // Only the exact strings "Inspection" and "Work" are recognised; any other value,
        // including null, selects PMTask.
        val type = when (moduleType) {
            "Inspection" -> ModuleType.Inspection
            "Work" -> ModuleType.Work
            else -> ModuleType.PMTask
        }
        // The factory carries the parent id, the data source and the mapped module type, and the
        // model is obtained through `InspectionEntityCompanion` with the hosting activity.
        val factory = MaterialsFragmentViewModel.Factory(parentId, getDataSource(), type)
        viewModel = InspectionEntityCompanion(requireActivity(), factory).get(MaterialsFragmentViewModel::class.java)
        binding.bindViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.itemAnimator = ListItemAnimator()
        binding.recyclerView.adapter = adapter
        // The steps run in order: connectivity is copied into the model, swipe actions and the add
        // button depend on the current user, and the initial mode is applied before the observers
        // are attached.
        binding.progressBar.showAfter(0)
        updateConnectivityProfile()
        setupSwipeActions()
        updateAddButtonVisibility()
        // Applies the current state of `UnRegisterDeviceUseCaseImpl` immediately; later changes
        // arrive through the status observer in `observeViewModel`.
        handleModeChange(UnRegisterDeviceUseCaseImpl.isActive())
        observeViewModel()
    }

    private fun updateConnectivityProfile() {
        // A null profile from the connectivity monitor falls back to ONLINE, and the fragment's
        // copy is always pushed into the view model as well.
        connectivityProfile = getConnectivityMonitor().currentProfile() ?: ConnectivityProfile.ONLINE
        viewModel.connectivityProfile = connectivityProfile
    }

    // Installs swipe handling only for a signed-in user with edit permission; the fragment itself
    // is handed in as the `SwipeActionListener`, so swipes end up in `onSwipeAction`.
    private fun setupSwipeActions() {
        val user = getCurrentUser()
        if (user != null && MaterialPermissions.hasEditPermission(user)) {
            val context = requireContext()
            val recyclerView = binding.recyclerView
            val swipeActions = LoadDataUseCase(context, recyclerView, this, "")
            SwipeActionsBinder(swipeActions, swipeActions.recyclerView, swipeActions.touchCallback)
        }
    }

    // Rule order: with no user the button is gone; an owner with owner permission always sees it;
    // otherwise edit permission decides. For example, a user whose id matches `ownerUserId` but
    // who lacks owner permission still gets the button if they have edit permission.
    private fun updateAddButtonVisibility() {
        val addButton: View = binding.addButton
        val user = getCurrentUser()
        val visibility: Int
        if (user != null) {
            if (canEditAsOwner()) {
                addButton.visibility = View.VISIBLE
                return
            }
            visibility = if (MaterialPermissions.hasEditPermission(user)) View.VISIBLE else View.GONE
        } else {
            visibility = View.GONE
        }
        addButton.visibility = visibility
    }

    // True only when a user is signed in, that user's id equals `ownerUserId` and they hold owner
    // permission; a null `ownerUserId` never matches a non-null user id.
    private fun canEditAsOwner(): Boolean {
        val user = getCurrentUser() ?: return false
        if (user.id != ownerUserId) {
            return false
        }
        return MaterialPermissions.hasOwnerPermission(user)
    }

    private fun observeViewModel() {
        // Clears the adapter before observing so rows left over from an earlier view do not show
        // until the first emission arrives.
        val materialsAdapter = adapter
        materialsAdapter.items = ArrayList<Material>()
        materialsAdapter.notifyDataSetChanged()
        // Each emission replaces the cached list, recomputes which views are visible and rewrites
        // the count text from `PatchFavBuildingsUseCaseImpl.summarize` of that list.
        viewModel.materials.observe(viewLifecycleOwner, FunctionObserver { list: List<Material> ->
            materials = list
            refreshContent()
            binding.countText.text = getString(
                2131951693,
                PatchFavBuildingsUseCaseImpl.summarize(list).toString()
            )
        })
        val addMaterialRequest = viewModel.addMaterialRequest
        val owner = viewLifecycleOwner
        // Treated as a one-shot request: the flag is reset to false before the chooser opens, so a
        // repeated or re-delivered true does not open it twice.
        addMaterialRequest.observe(owner, FunctionObserver { requested: Boolean ->
            if (requested) {
                viewModel.addMaterialRequest.update(false)
                openChooseMaterial(null, false)
            }
        })
        ((viewModel.statusHolder.get() as StatusHolder).state as ObservableValue<Boolean>)
            .observe(viewLifecycleOwner, FunctionObserver { enabled: Boolean? ->
                handleModeChange(enabled!!)
            })
    }

    // Requests a fresh layout pass of the root view each time the fragment resumes.
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    // Does nothing while the fragment is detached (no activity). A null material with `isEdit`
    // false opens the chooser to add a new entry, while a swiped row with `isEdit` true edits that
    // row.
    private fun openChooseMaterial(material: Material?, isEdit: Boolean) {
        val activity = activity
        if (activity != null) {
            val context: Context = activity
            val configure: (Intent) -> Unit = ChooseMaterialExtras(this, material, isEdit)
            val intent = Intent(context, ChooseMaterialActivity::class.java)
            configure(intent)
            context.startActivity(intent, null)
        }
    }

    // The action string is compared with two resource strings: the first opens the chooser in edit
    // mode for the swiped item, and the second starts a delete. Any other action is ignored. The
    // item is cast to `Material`, so a different item type throws `ClassCastException`.
    override fun onSwipeAction(action: String, extra: String, item: Any) {
        if (action == CountWorkOrdersUseCaseImpl.resolveString(this, 2131951974)) {
            openChooseMaterial(item as Material, true)
            return
        }
        if (action == CountWorkOrdersUseCaseImpl.resolveString(this, 2131952775)) {
            val material = item as Material
            // The id is stored before the dialog appears because `onConfirm` receives only the
            // dialog type, not the material.
            pendingDeleteMaterialId = material.id
            val type = moduleType
            // With no module type the dialog is skipped, but the pending id has already been
            // recorded.
            if (type != null) {
                val dialog = AlertMessageDialog(
                    AlertMessageDialog.Type.DeleteMaterial,
                    material.quantity,
                    material.name,
                    PatchFavBuildingsUseCaseImpl.moduleDisplayName(type, context)
                )
                dialog.listener = this
                val childManager = childFragmentManager
                // Shown on the child fragment manager under a decoded tag, with this fragment as
                // listener, so confirmation returns to `onConfirm` below.
                dialog.show(
                    childManager,
                    argumentKey(57457 - signOfLong(ExpandableListView.getPackedPositionForGroup(0)), charArrayOf())
                )
            }
        }
    }

    // Only a confirmed `DeleteMaterial` dialog triggers work; a null type or any other type is
    // ignored, and `priority` is not used.
    override fun onConfirm(type: AlertMessageDialog.Type?, priority: Priority) {
        if (type != null) {
            when (type) {
                AlertMessageDialog.Type.DeleteMaterial -> deleteMaterial()
                else -> {}
            }
        }
    }

    // Dismissing the dialog needs no action here.
    override fun onCancel() {
    }

    // Deletes through the model's materials repository using the pending id together with the
    // model's own parent id and module type name; completion is handled by
    // `DeleteMaterialCallback`, which receives the model.
    private fun deleteMaterial() {
        val model = viewModel
        val materialId = pendingDeleteMaterialId
        (model.materialsRepository.get() as SortOrderScope).deleteMaterial(
            materialId,
            model.parentId.toString(),
            model.moduleType.name,
            DeleteMaterialCallback(model)
        )
    }

    // Runs once at startup and again on every change of the status holder's state. False triggers
    // a background fetch if one is available, and true asks the view model to reload.
    private fun handleModeChange(enabled: Boolean) {
        Log.d("MaterialsFragment", enabled.toString())
        if (!enabled) {
            fetchMaterialsIfAvailable()
            return
        }
        viewModel.reload()
    }

    // When `AddWorkOrderUseCase` reports no availability, nothing is launched. Otherwise a
    // `LoadMaterialsJob` for the model runs in the model's scope on the background dispatcher.
    private fun fetchMaterialsIfAvailable() {
        if (AddWorkOrderUseCase.isAvailable()) {
            val model = viewModel
            CoroutineLauncher.launch(
                ViewModelScopes.of(model),
                CoroutineDispatchers.background(),
                null,
                LoadMaterialsJob(model, null),
                2
            )
        }
    }

    // While `UnRegisterDeviceUseCaseImpl` is active, the list is shown as-is, whether or not it is
    // loading or empty; otherwise the loading flag and list contents decide.
    private fun refreshContent() {
        if (UnRegisterDeviceUseCaseImpl.isActive()) {
            showMaterials()
            return
        }
        updateContentState(viewModel.isLoading)
    }

    // The three reachable cases are: not loading with no items shows the empty view; not loading
    // with items shows the list; loading with items keeps showing the list. Only loading with an
    // empty list shows the progress bar.
    private fun updateContentState(isLoading: Boolean) {
        if (!isLoading && materials.isNullOrEmpty()) {
            binding.contentLayout.visibility = View.GONE
            binding.emptyView.container.visibility = View.VISIBLE
            return
        }
        if (!isLoading && materials.isNotEmpty()) {
            showMaterials()
            // Runs after `showMaterials`, which always makes the add button visible, so that the
            // permission rules have the final say in this case.
            updateAddButtonVisibility()
            return
        }
        if (isLoading) {
            if (!materials.isNullOrEmpty()) {
                showMaterials()
                return
            }
            binding.contentLayout.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.container.visibility = View.GONE
            return
        }
        showMaterials()
    }

    // Hands the cached list to the adapter with a full data-set refresh, then shows the list,
    // hides progress and the empty view, and makes the add button visible regardless of
    // permissions.
    private fun showMaterials() {
        binding.contentLayout.visibility = View.VISIBLE
        val materialsAdapter = adapter
        materialsAdapter.items = materials
        materialsAdapter.notifyDataSetChanged()
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyView.container.visibility = View.GONE
        binding.addButton.visibility = View.VISIBLE
    }

    // Updates the status forwarded in later chooser extras; it does not refresh the list.
    fun updateParentStatus(value: String?) {
        parentStatus = value
    }

    // The assignee id is used only as an extra when the chooser is opened.
    fun updateAssigneeId(value: String?) {
        assigneeId = value
    }

    // Fills the extras that ChooseMaterialActivity expects.
    private class ChooseMaterialExtras(
        private val fragment: MaterialsFragment,
        private val material: Material?,
        private val isEdit: Boolean
    ) : (Intent) -> Unit {

        /**
         * Lets an instance be used directly as the `(Intent) -> Unit` passed to the intent setup
         * in `openChooseMaterial`.
         */
        override fun invoke(intent: Intent) {
            applyExtras(intent)
        }

        /**
         * Writes every parent field from the fragment, the material as JSON, its id, an
         * existing-item mode, the selection mode and the edit flag. Each key is decoded at call
         * time by `extraKey` or `cipherExtraKey`.
         */
        fun applyExtras(intent: Intent) {
            intent.putExtra(extraKey(View.MeasureSpec.getSize(0) + 30727, charArrayOf()), fragment.parentId)
            intent.putExtra(
                cipherExtraKey(
                    669306678 - KeyEvent.keyCodeFromString(""),
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    (37639 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                ),
                fragment.moduleType
            )
            intent.putExtra(
                extraKey((ViewConfiguration.getWindowTouchSlop() shr 8) + 3617, charArrayOf()),
                fragment.buildingId
            )
            intent.putExtra(
                cipherExtraKey(
                    -304998373 - signOfDouble(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    (61252 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                ),
                fragment.parentNumber
            )
            intent.putExtra(
                extraKey(63059 - signOfFloat(TypedValue.complexToFloat(0)), charArrayOf()),
                fragment.parentTitle
            )
            val materialKey = extraKey(52249 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf())
            val converter = Gson()
            val current = material
            // Gson writes `JsonNull.INSTANCE` as the text "null", so adding a new material still
            // sends a JSON string the receiver can parse; otherwise the material is serialised
            // using its runtime class.
            intent.putExtra(
                materialKey,
                if (current == null) converter.toJson(JsonNull.INSTANCE)
                else converter.toJson(current, current.javaClass)
            )
            val materialId: String? = material?.id
            // A null or empty id becomes "" rather than null; for example, adding with no material
            // sends "".
            val idExtra: String? = if (!TextUtils.isEmpty(materialId)) {
                material?.id
            } else {
                ""
            }
            intent.putExtra(extraKey(20441 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()), idExtra)
            // A non-empty template id selects "TemplateExisting"; a missing or empty one,
            // including the add case where the material is null, selects "AdhocExisting".
            val mode = if (!TextUtils.isEmpty(material?.templateId)) {
                "TemplateExisting"
            } else {
                "AdhocExisting"
            }
            intent.putExtra(
                extraKey(signOfLong(ExpandableListView.getPackedPositionForGroup(0)) + 45893, charArrayOf()),
                mode
            )
            val selectionKey = cipherExtraKey(
                -1 - signOfLong(ExpandableListView.getPackedPositionForChild(0, 0)),
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 1508).toChar()
            )
            fragment.viewModel
            // The selection mode comes from the view model class's companion, not from the
            // fragment's instance.
            intent.putExtra(selectionKey, MaterialsFragmentViewModel.selectionMode())
            intent.putExtra(
                extraKey(54311 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()),
                fragment.parentStatus
            )
            // Boolean extra telling the chooser whether it was opened by the edit swipe (true) or
            // by the add request (false).
            intent.putExtra(
                cipherExtraKey(
                    KeyEvent.keyCodeFromString(""),
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    TextUtils.getTrimmedLength("").toChar()
                ),
                isEdit
            )
            intent.putExtra(
                extraKey(3911 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()),
                fragment.assigneeId
            )
            intent.putExtra(extraKey(Color.argb(0, 0, 0, 0) + 63599, charArrayOf()), fragment.ownerUserId)
        }

        companion object {
            private val methodNameBytes = byteArrayOf()
            private val nameOffset = 3
            private val keySeed = -7971892012223987873L
            private val mixKey = -9151032670720739624L
            private val intMask = 861386555
            private val charMask = '\u36d8'
            private val MIX_MASK = 0x810100452db236d8UL.toLong()

            /**
             * Decodes through `decodeKey` and interns the result, so repeated requests for the
             * same key return one shared String instance.
             */
            private fun extraKey(key: Int, data: CharArray): String {
                val out = arrayOfNulls<Any>(1)
                decodeKey(key, data, out)
                return (out[0] as String).intern()
            }

            /**
             * Same pattern as `extraKey`, but decoded by `decodeCipherKey`, which also takes two
             * seed arrays and a mask character.
             */
            private fun cipherExtraKey(
                key: Int,
                first: CharArray,
                second: CharArray,
                data: CharArray,
                mask: Char
            ): String {
                val out = arrayOfNulls<Any>(1)
                decodeCipherKey(key, first, second, data, mask, out)
                return (out[0] as String).intern()
            }

            // Decodes a key string from the given data.
            private fun decodeKey(key: Int, data: CharArray, out: Array<Any?>) {
                // The state object carries the key and the running index and is passed to every
                // reflective helper, which reads and updates it.
                val state = DecoderState()
                state.key = key
                val length = data.size
                val decoded = LongArray(length)
                state.index = 0
                // This loop never changes `state.index` itself, so it ends only when the helper
                // invoked at the end of each pass advances the index; `position` is saved first so
                // the result lands at the index that was current before that call.
                while (state.index < data.size) {
                    val position = state.index
                    val ch = data[state.index]
                    val value = try {
                        // The reflective method is cached under a fixed integer id; only the first
                        // call loads the class and builds the method name, and later calls reuse
                        // the cached `Method`.
                        var method = ReflectionCache.methods.get(421346221)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 518,
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 16
                            ) as Class<*>
                            val b = (nameOffset - 3).toByte()
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(421346221, method)
                        }
                        (method as Method).invoke(null, ch.code, state, state) as Long
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps exceptions in `InvocationTargetException`, so the
                        // cause is rethrown to surface the helper's own exception.
                        throw e.cause ?: e
                    }
                    // XORs in `keySeed` combined with `CHAR_KEY_MASK`; the same combined value is
                    // applied to every position.
                    decoded[position] = value xor (keySeed xor CHAR_KEY_MASK)
                    try {
                        var method = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1891 - ExpandableListView.getPackedPositionChild(0L),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 22
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(length)
                state.index = 0
                // Second pass over the same state, again relying on the helper to advance the
                // index. Each long keeps only its low 16 bits; for example, 0x10041 becomes Int
                // 65601 and then the char 0x0041.
                while (state.index < data.size) {
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0) + 1893,
                                (signOfLong(SystemClock.elapsedRealtime()) - 1).toChar(),
                                23 - signOfLong(SystemClock.elapsedRealtimeNanos())
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
            }

            // Decodes a key string with the character cipher.
            private fun decodeCipherKey(
                key: Int,
                first: CharArray,
                second: CharArray,
                data: CharArray,
                mask: Char,
                out: Array<Any?>
            ) {
                // The seed arrays are copied first so the caller's arrays are never modified. Only
                // `left[0]` (XORed with the mask) and `right[2]` (shifted by the key's low 16
                // bits) are altered before the loop, so both seeds need at least three elements.
                val state = CipherState()
                val firstLength = first.size
                val left = CharArray(firstLength)
                val secondLength = second.size
                val right = CharArray(secondLength)
                System.arraycopy(first, 0, left, 0, firstLength)
                System.arraycopy(second, 0, right, 0, secondLength)
                left[0] = (left[0].code xor mask.code).toChar()
                right[2] = (right[2].code + key.toChar().code).toChar()
                val size = data.size
                val result = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    // Two indexes are obtained from the state on each step; `firstIndex` selects
                    // from `right`, and `secondIndex` selects the slot in `left` and `right` that
                    // this step overwrites.
                    val firstIndex = try {
                        var method = ReflectionCache.methods.get(2078934361)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code + 1696,
                                (signOfLong(SystemClock.uptimeMillis()) - 1).toChar(),
                                AndroidCharacter.getMirror('0').code - 26
                            ) as Class<*>
                            val b = (nameOffset - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(26, b.toInt(), b.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(2078934361, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = try {
                        var method = ReflectionCache.methods.get(-1645505163)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 118,
                                (TextUtils.indexOf("", "", 0) + 1471).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 34
                            ) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1645505163, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // `state.index % 4` wraps through the first four `left` entries, so `left`
                    // needs at least four chars once the loop runs.
                    val leftValue = left[state.index % 4].code * 32718
                    val rightChar = right[firstIndex]
                    try {
                        var method = ReflectionCache.methods.get(-74699720)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                491 - (ViewConfiguration.getTouchSlop() shr 8),
                                Drawable.resolveOpacity(0, 0).toChar(),
                                26 - MotionEvent.axisFromString("")
                            ) as Class<*>
                            val b = (nameOffset - 2).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-74699720, method)
                        }
                        (method as Method).invoke(null, state, leftValue, rightChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedValue = left[secondIndex].code * 32718
                    val mixedChar = right[firstIndex]
                    val charValue = try {
                        var method = ReflectionCache.methods.get(102454288)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                View.getDefaultSize(0, 0) + 332,
                                (18962 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b = (methodNameBytes[0] - 1).toByte()
                            val b1 = (nameOffset - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(102454288, method)
                        }
                        (method as Method).invoke(null, mixedValue, mixedChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Feeding each step's output back into `right` and `left` means every later
                    // character depends on all the earlier ones, so positions cannot be decoded
                    // independently or out of order.
                    right[secondIndex] = charValue
                    left[secondIndex] = state.value
                    // The output char is the input char XOR the updated `left` entry XOR fixed
                    // constants. The `intMask` term is cut to its low 32 bits by `toInt()` and the
                    // `charMask` term to 16 bits by `toChar()` before being widened back, and the
                    // final `toInt().toChar()` keeps 16 bits.
                    result[state.index] = (data[state.index].code.toLong()
                            xor left[secondIndex].code.toLong()
                            xor (mixKey xor MIX_MASK)
                            xor (intMask.toLong() xor MIX_MASK).toInt().toLong()
                            xor (charMask.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Unlike `decodeKey`, this loop advances the index itself after each
                    // character.
                    state.index++
                }
                out[0] = String(result)
            }

            // Builds a reflective method name from the name bytes.
            private fun decodeMethodName(start: Int, offset: Int, length: Int, out: Array<Any?>) {
                // Builds a byte array of 1 - 2*length entries starting from start*2 + 66, adding
                // deltas read from `methodNameBytes` from position 4 - 4*offset. For example,
                // length -1 gives three bytes written at indexes 0, 1 and 2, with two deltas read
                // between them.
                val source = methodNameBytes
                var value = start * 2 + 66
                val size = length * 2
                var position = 4 - offset * 4
                val bytes = ByteArray(1 - size)
                val last = 0 - size
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    val next = index + 1
                    // The last byte is written before this check, so the array is full when it is
                    // converted to a String with each byte taken as an unsigned value.
                    if (index == last) {
                        out[0] = asciiString(bytes)
                        return
                    }
                    val delta = source[position]
                    position++
                    value += delta
                    index = next
                }
            }
        }
    }

    companion object {
        /**
         * Byte and key tables read by the outer decoders: `nameBytes` by `decodeName`,
         * `argumentNameBytes` by `decodeArgName`, and `keyTable` by `decodeArgKey`.
         */
        private val nameBytes = byteArrayOf()
        private var charKey = 0L
        private val argumentNameBytes = byteArrayOf()
        private var keyTable: IntArray? = intArrayOf()

        /**
         * `charKey` is assigned when the companion is initialised, before any call to
         * `decodeChars` can read it.
         */
        init {
            initCharKey()
        }

        private fun initCharKey() {
            charKey = 6546966894674126122L
        }

        /**
         * Convenience entry point with no parent status; delegates to `create` with `parentStatus`
         * null.
         */
        fun newInstance(
            parentId: String,
            moduleType: String,
            buildingId: String?,
            ownerUserId: String?,
            parentNumber: String?,
            parentTitle: String?
        ): MaterialsFragment {
            return create(parentId, moduleType, buildingId, ownerUserId, parentNumber, null, parentTitle)
        }

        /**
         * Stores each parent value under a key decoded by `bundleKey`; `onViewCreated` reads them
         * back under keys decoded by `argumentKey`, so the two decoders must produce identical
         * names for each field. Null values are stored as null strings.
         */
        fun create(
            parentId: String,
            moduleType: String,
            buildingId: String?,
            ownerUserId: String?,
            parentNumber: String?,
            parentStatus: String?,
            parentTitle: String?
        ): MaterialsFragment {
            val fragment = MaterialsFragment()
            val bundle = Bundle()
            bundle.putString(bundleKey(Color.alpha(0) + 8, intArrayOf()), parentId)
            bundle.putString(
                bundleKey(19 - signOfDouble(CdmaCellLocation.convertQuartSecToDecDegrees(0)), intArrayOf()),
                moduleType
            )
            bundle.putString(bundleKey(11 - (ViewConfiguration.getWindowTouchSlop() shr 8), intArrayOf()), parentTitle)
            bundle.putString(bundleKey(17 - TextUtils.getOffsetBefore("", 0), intArrayOf()), buildingId)
            bundle.putString(bundleKey(15 - (Process.myTid() shr 22), intArrayOf()), ownerUserId)
            bundle.putString(bundleKey((KeyEvent.getMaxKeyCode() shr 16) + 11, intArrayOf()), parentNumber)
            bundle.putString(bundleKey(KeyEvent.getDeadChar(0, 0) + 13, intArrayOf()), parentStatus)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Decodes through `decodeChars` and interns the result, so repeated requests for the same
         * key share one String instance.
         */
        private fun argumentKey(key: Int, data: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(key, data, out)
            return (out[0] as String).intern()
        }

        /**
         * Here `length` is the number of decoded characters to keep, not the size of the input
         * data.
         */
        private fun bundleKey(length: Int, data: IntArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeArgKey(length, data, out)
            return (out[0] as String).intern()
        }

        // Decodes a key string from the given data.
        private fun decodeChars(key: Int, data: CharArray, out: Array<Any?>) {
            // Same two-pass shape as `decodeKey`: a shared state with key and index, reflective
            // per-character helpers, and a 16-bit truncation in the second pass.
            val state = DecoderState()
            state.key = key
            val length = data.size
            val decoded = LongArray(length)
            state.index = 0
            // `state.index` is advanced only by the reflective helper called at the end of each
            // pass; this loop never changes it.
            while (state.index < data.size) {
                val position = state.index
                val ch = data[state.index]
                val value = try {
                    var method = ReflectionCache.methods.get(421346221)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 519,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            16 - (Process.myTid() shr 22)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(421346221, method)
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the companion's `charKey` rather than `keySeed`, combined with the same
                // file-level mask.
                decoded[position] = value xor (charKey xor CHAR_KEY_MASK)
                try {
                    var method = ReflectionCache.methods.get(1868794589)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1893,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            22 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1868794589)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 1892,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0') + 23
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeName(start: Int, length: Int, offset: Int, out: Array<Any?>) {
            // Builds length*3 + 1 bytes starting from start*4 + 66, subtracting deltas from
            // `nameBytes` from position offset*4 + 4. For example, length 1 gives four bytes and
            // reads three deltas.
            var position = offset * 4 + 4
            var value = start * 4 + 66
            val last = length * 3
            val source = nameBytes
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                index++
                val delta = source[position]
                position++
                value = -delta + value
            }
        }

        // Decodes a key string with the block cipher.
        private fun decodeArgKey(length: Int, data: IntArray, out: Array<Any?>) {
            // Each input int holds two 16-bit chars, and two ints form one 64-bit block that goes
            // through 16 keyed rounds; each block yields four output chars.
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // `keyTable` is passed entry by entry through a reflective transform. This first copy
            // only supplies the key count, and when `keyTable` is null the `!!` below throws
            // `NullPointerException`.
            var firstKeys = keyTable
            if (firstKeys != null) {
                val size = firstKeys.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val entry = firstKeys[i]
                    val value = try {
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1530,
                                signOfDouble(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeArgName(b.toInt(), b1.toInt(), (-b1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                firstKeys = transformed
            }
            val keyLength = firstKeys!!.size
            val keys = IntArray(keyLength)
            // The table is transformed again independently, and this second result is what is
            // copied into `keys`; both copies come from the same table, so their sizes match.
            var secondKeys = keyTable
            if (secondKeys != null) {
                val size = secondKeys.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val entry = secondKeys[i]
                    val value = try {
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("") + 1530,
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 38
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeArgName(b.toInt(), b1.toInt(), (-b1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                secondKeys = transformed
            }
            // The rounds index `keys[0]` through `keys[17]`, so the key table needs at least 18
            // entries or an `ArrayIndexOutOfBoundsException` follows.
            System.arraycopy(secondKeys, 0, keys, 0, keyLength)
            state.position = 0
            while (state.position < data.size) {
                // The high half is taken with `shr` and the low half with `toChar()`; `toChar()`
                // keeps only 16 bits, so sign extension does not matter. For example, 0x00410042
                // splits into 0x0041 and 0x0042. `data[state.position + 1]` is read as well, so
                // every block needs a following int.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // `reverseKey` is called before the rounds and again after them, bracketing each
                // block with the same pair of calls.
                BlockCipherState.reverseKey(keys)
                // Each round XORs the left half with that round's key, passes the mixed value to a
                // reflective function to produce the new right half, and moves the old right half
                // to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(448442984)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                1058 - Gravity.getAbsoluteGravity(0, 0),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                signOfDouble(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 24
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeArgName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(448442984, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final round's swap, then applies the two remaining keys: `keys[16]`
                // to the right half and `keys[17]` to the left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // `ushr` is used here so the high half is read without sign extension before
                // truncation to a char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKey(keys)
                // Writes four chars starting at `state.position * 2`; `result` has `data.size * 2`
                // slots to hold them.
                result[state.position * 2] = block[0]
                result[state.position * 2 + 1] = block[1]
                result[state.position * 2 + 2] = block[2]
                result[state.position * 2 + 3] = block[3]
                // `state.position` is not advanced in this loop; the reflective call at the end of
                // each block is what moves it on.
                try {
                    var method = ReflectionCache.methods.get(-310164818)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1337,
                            signOfFloat(PointF.length(0.0f, 0.0f)).toChar(),
                            36 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeArgName(b.toInt(), b1.toInt(), (b1 + 3).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-310164818, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first `length` chars, so `length` must not exceed `data.size * 2`.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name for the block cipher.
        private fun decodeArgName(start: Int, offset: Int, base: Int, out: Array<Any?>) {
            // Builds 1 - 2*start bytes starting from base + 109. `position` is incremented before
            // the first delta is read, so the first delta comes from offset + 5. For example,
            // start -1 gives three bytes and reads two deltas.
            val size = start * 2
            var value = base + 109
            val source = argumentNameBytes
            var position = offset + 4
            val bytes = ByteArray(1 - size)
            val last = 0 - size
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                val delta = source[position]
                index = next
                value = delta + value
            }
        }
    }
}
