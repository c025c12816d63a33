/*
 * Collects the details of a new piece of equipment in an Android fragment. It inflates the form,
 * reads optional arguments (a barcode to add and the fields of one file item), and observes the
 * view model's live data for attachments, barcodes, errors, loading flags and the created
 * equipment. Each choice the user makes in the chooser and edit dialogs is written back into the
 * equipment model before saving. Most actions go through the static dispatch, which picks a case
 * from a number computed from its integer arguments. Static counters advance on nearly every call,
 * and their parity selects a branch. Bundle keys and dialog tags come from decoder methods that
 * load helper methods by reflection and cache them by numeric id.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner


import kotlinx.coroutines.Dispatchers

import android.graphics.Color
import android.os.Bundle
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.View
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import shared.BarcodeListAdapter
import shared.CreateEquipmentCallbacks
import shared.DecodeState
import shared.EquipmentsImagesAdapter
import shared.FragmentCreateEquipmentBinding
import o.GetFavBuildingSkipUseCase
import o.GetFavBuildingSkipUseCaseImpl
import shared.LazyDependency
import shared.PropertyValueHolder
import o.ReflectionCache
import shared.ResultLauncher
import java.lang.reflect.Method
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.CurrentUser
import o.DeleteLaborRateListUseCaseImpl
import o.EquipmentBinding
import o.EquipmentBindingFactory
import o.FormEntityCompanion
import o.FormEntityFactory
import o.GetCommentListUseCase
import o.GetMessageAudienceUseCaseImpl
import o.LazyDelegate
import o.LazyFactory
import o.LoadMaterialTemplatesUseCaseImpl
import o.MessageModule
import o.PmTaskModule
import o.SaveMaterialTemplateUseCase
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.DecodeCursor
import common.DialogEvents
import common.FileItem
import common.ItemListController
import common.ItemSelectedListener
import common.LazyDependency
import common.ListFactory
import common.ResultListener
import common.SelectionEvents
import common.ValueChangedListener
import com.branedex.kmm.network.model.BarcodeModel
import java.util.ArrayList
import java.util.UUID
import shared.BarcodeInput
import shared.BarcodeSelection
import shared.LabelHolder
import shared.MessageDialog
import o.ReadingParams
import shared.ResultRegistry
import shared.ScanResultHandler
import o.SetLastRefreshTime
import shared.ViewBinder
import com.branedex.prism1.phoenix.core.view.activities.CreateEquipmentActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AdapterLazy
import common.AppLog
import common.AttachmentsAdapter
import common.BarcodesAdapter
import common.CoroutineLauncher
import common.CreateEquipmentViewModel
import common.DialogCallback
import common.FormCallback
import common.IndexHolder
import common.MessageView
import common.MethodCache
import common.ModelLazy
import common.ResultLauncher
import common.ScopeProvider
import common.SelectionCallback
import common.ViewUtils
import common.WrappedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import shared.ComponentLifecycle
import shared.FieldListAdapter
import shared.FormListener
import shared.ItemPickListener
import shared.LazyDelegate
import shared.LifecycleLaunch
import shared.OptionDefaults
import shared.OptionListAdapter
import shared.ScanListener
import shared.SelectedBuilding
import shared.UserBuildings
import shared.ViewBindingDelegate
import shared.VisibilityUtils
import androidx.lifecycle.lifecycleScope
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.network.model.EquipmentModel
import kotlinx.coroutines.launch
import o.getActivityResultRegistry
import shared.AssetTypeFieldClickListener
import shared.AttachmentsAdapter
import shared.AttachmentsButtonClickListener
import shared.BackButtonClickListener
import shared.BarcodeFieldClickListener
import shared.BarcodeScanListener
import shared.BindingDelegate
import shared.BuildingFieldClickListener
import shared.BuildingPickerListener
import shared.CameraButtonClickListener
import shared.CancelButtonClickListener
import shared.CategoryFieldClickListener
import shared.CreateEquipmentViewModel
import shared.CriticalSwitchListener
import shared.DebugLog
import shared.DependencyHolder
import shared.FloorFieldClickListener
import shared.GalleryButtonClickListener
import shared.InstallDateFieldClickListener
import shared.PriorityFieldClickListener
import shared.SaveButtonClickListener
import shared.ScanButtonClickListener
import shared.SelectionDialog
import shared.SpaceFieldClickListener
import shared.SpacePickerListener
import shared.SpacesUseCase
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject
import shared.FormCallback
import o.FormFieldEntityFactory
import shared.FormState
import o.Priority
import shared.ResultEvents
import shared.SelectionEvents
import shared.transforms
import android.graphics.ImageFormat
import android.os.Parcelable
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.model.SpaceModel
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import o.CameraResultRegistry
import o.GetFilterUseCase
import o.ViewTransforms
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import o.AttachmentStore
import o.BindingHolder
import o.FilterUseCaseAccess
import common.ComponentHolder
import common.DialogCallbacks
import common.EquipmentCallbacks
import common.SelectionListener
import common.ValueHolder

/**
 * Acts as several listeners at once: the images adapter, the barcode list adapter and the
 * create-equipment callbacks all call back into this fragment. It also declares
 * GetFavBuildingSkipUseCase, which onCameraResult checks. newInstance sets the barcode argument
 * that onViewCreated later reads.
 */
class CreateEquipmentFragment : BaseFragment(),
    EquipmentsImagesAdapter.Listener,
    CreateEquipmentCallbacks,
    BarcodeListAdapter.Listener,
    GetFavBuildingSkipUseCase,
    GetFavBuildingSkipUseCaseImpl {
    private var currentText: String? = null

    private var pendingText: String? = null

    /**
     * Holds the view binding. getBinding and setBinding reach it with delegatedProperties[0], so
     * that array must stay in the order binding, adapter, barcodeAdapter.
     */
    private val bindingDelegate: PropertyValueHolder<FragmentCreateEquipmentBinding>

    /**
     * Backing holder for the images adapter. It is read only through getAdapter, with
     * delegatedProperties[1] as the property argument.
     */
    private val adapterDelegate: PropertyValueHolder<EquipmentsImagesAdapter>

    /**
     * Backing holder for the barcode list adapter. It is read through getBarcodeAdapter, and from
     * outside the instance through barcodeAdapterOf, with delegatedProperties[2].
     */
    private val barcodeAdapterDelegate: PropertyValueHolder<BarcodeListAdapter>

    private val lazyDependencyOne: LazyDependency

    private val lazyDependencyTwo: LazyDependency

    private val lazyDependencyThree: LazyDependency

    private val lazyDependencyFour: LazyDependency

    /**
     * Registered while the fragment is being constructed, because the AndroidX result API requires
     * registration before the fragment reaches the CREATED state. openCamera launches it later,
     * and every result is passed to onCameraResult together with this fragment.
     */
    private val cameraLauncher = registerForActivityResult(CameraActivity.CameraContract()) { result: CameraActivity.CameraOutput ->
        val i = 2 % 2
        val i1 = flowSeed + 5
        flowState = i1 % 128
        val i2 = i1 % 2
        onCameraResult(this, result)
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = flowSeed + 51
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    private val attachmentsPreviewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Input>

    private var textValues: List<String>? = null

    companion object {
        /**
         * State used by decodeFromChars. decodeKey feeds both the buffer preparation and every
         * reflected character call. decodeSeed and decodeCounter are the branch counters that
         * method advances on each loop step and at the end.
         */
        private var decodeCount = 0

        private var decodeChars: CharArray? = null

        private var decodeFlag = false

        private var decodeKey = 0L

        private var decodeSwitch = false

        private val decodeBytes = byteArrayOf()

        private val decodeByteBase: Int

        private var decodeCounter: Int = 0

        private var decodeSeed = 0L

        // Counters changed on every call; their parity picks between branches that do the same work.
        private var callCounter = 0

        private var callSeed = 0

        private val delegatedProperties: Array<KProperty<*>>

        /**
         * Runs once, when the companion is first used. It resets the counters, prepares the
         * decoder data and builds the property references before any getter can ask for them.
         */
        init {
            decodeByteBase = 140
            decodeCounter = 0
            decodeSeed = 1
            callCounter = 0
            callSeed = 1
            initDecodeData()
            // Three property references in a fixed order: binding, adapter, barcodeAdapter. The
            // getters index this array by position, so inserting an entry in front would shift
            // every lookup onto the wrong delegate.
            delegatedProperties = arrayOf<KProperty<*>>(
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        CreateEquipmentFragment::class.java,
                        "binding",
                        "getBinding()Lcom/branedex/prism1/databinding/FragmentCreateEquipmentBinding;",
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        CreateEquipmentFragment::class.java,
                        "adapter",
                        "getAdapter()Lcom/branedex/prism1/phoenix/core/view/adapters/EquipmentsImagesAdapter;",
                        0
                    )
                ),
                Reflection.mutableProperty1(
                    MutablePropertyReference1Impl(
                        CreateEquipmentFragment::class.java,
                        "barcodeAdapter",
                        "getBarcodeAdapter()Lcom/branedex/prism1/phoenix/core/view/adapters/BarcodeListAdapter;",
                        0
                    )
                )
            )
            val next = callSeed + 21
            callCounter = next % 128
            val branch = next % 2
        }

        /**
         * Stores the barcode under "Barcode_To_Add", the same key onViewCreated reads back. A null
         * or empty barcode is accepted here and skipped there, because that method tests it with
         * TextUtils.isEmpty before calling handleBarcode.
         */
        fun newInstance(barcodeToAdd: String?): CreateEquipmentFragment {
            val fragment = CreateEquipmentFragment()
            val args = Bundle()
            args.putString("Barcode_To_Add", barcodeToAdd)
            fragment.arguments = args
            return fragment
        }

        // Routes a call to one of the static entry points by the key computed from x, y and z.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notY = y.inv()
            val notZ = z.inv()
            val notX = x.inv()
            var result: Any? = null
            // The weighted bitwise terms reduce to x + y in 32-bit arithmetic, so z never changes
            // the case. For example, x = -84044775 and y = 84044781 give 6. For x = y = z = 0 the
            // terms give 959·0 + (−959)·(−1) + 959·(−1) = 0, the else branch. Callers pass
            // identityHashCode or the current time as z, and neither affects routing.
            when (x * -958 + y * -958 +
                ((notY or notZ).inv() or (notX or z).inv() or (notZ or x).inv()) * 959 +
                (y or x).inv() * -959 +
                ((x or z).inv() or ((notX or notZ).inv() or (notY or z).inv())) * 959) {
                1 -> result = dispatchEntry1(args)
                2 -> result = dispatchEntry2(args)
                3 -> result = dispatchEntry3(args)
                4 -> result = dispatchEntry4(args)
                5 -> result = invokeDispatchedAction(args)
                6 -> result = dispatchEntry6(args)
                7 -> result = dispatchEntry7(args)
                8 -> result = dispatchEntry8(args)
                9 -> result = dispatchEntry9(args)
                10 -> result = dispatchEntry10(args)
                // Case 11, reached from dispatchBarcodeAction, runs lambdaCallback on the fragment
                // in args[0]. result stays null, so a caller that casts the return value gets
                // null.
                11 -> {
                    val fragment = args[0] as CreateEquipmentFragment
                    val base = 2 % 2
                    val next = callCounter + 35
                    callSeed = next % 128
                    val branch = next % 2
                    lambdaCallback(fragment)
                    val after = callCounter + 97
                    callSeed = after % 128
                    val afterBranch = after % 2
                }
                // Case 12, reached from onDialogResult and dispatchDialogResult, re-enters
                // dispatch with key 2 (-707768982 + 707768984). It passes 30 or 7 as both args[1]
                // and z, and the parity of callSeed + 103 picks which one. z has no effect on the
                // key, so only args[1] carries the difference.
                12 -> {
                    val fragment = args[0] as CreateEquipmentFragment
                    val base = 2 % 2
                    val next = callSeed + 103
                    callCounter = next % 128
                    if (next % 2 != 0) {
                        dispatch(arrayOf<Any?>(fragment, 30), -707768982, 707768984, 30)
                    } else {
                        dispatch(arrayOf<Any?>(fragment, 7), -707768982, 707768984, 7)
                    }
                }
                13 -> result = dispatchEntry13(args)
                14 -> result = dispatchEntry14(args)
                15 -> result = dispatchEntry15(args)
                16 -> result = dispatchEntry16(args)
                17 -> result = dispatchEntry17(args)
                // Case 18, reached from dispatchAttachAction, runs _init_lambda5 with the fragment
                // and returns null.
                18 -> {
                    val fragment = args[0] as CreateEquipmentFragment
                    val base = 2 % 2
                    val next = callSeed + 7
                    callCounter = next % 128
                    val branch = next % 2
                    _init_lambda5(fragment)
                    val after = callSeed + 105
                    callCounter = after % 128
                    val afterBranch = after % 2
                }
                19 -> result = dispatchEntry19(args)
                else -> {
                    // Any key without a numbered case, including 0, ends here. args[0] must still
                    // be a CreateEquipmentFragment or the cast throws ClassCastException;
                    // otherwise the call only moves the counters and returns null.
                    val fragment = args[0] as CreateEquipmentFragment
                    val base = 2 % 2
                    val next = callCounter + 5
                    callSeed = next % 128
                    val branch = next % 2
                }
            }
            // The inline cases 11, 12 and 18, and the else branch, leave result null. Only the
            // dispatchEntry and named helper cases can hand a value back for the caller to cast.
            return result
        }

        // Decodes a character sequence through reflectively loaded helpers and stores the string in out[0].
        private fun decodeFromChars(length: Int, chars: CharArray, out: Array<Any?>) {
            val base = 2 % 2
            val state = DecodeState()
            // prepareChars builds the working buffer from the input chars and the key. Its first
            // four chars act as a mask and are never part of the decoded string.
            val buffer = DecodeState.prepareChars(decodeKey xor 0xea0fe37a34b88a35uL.toLong(), chars, length)
            // Decoding starts at position 4, because positions 0 to 3 hold the mask read through
            // buffer[index % 4]. They are cut off when the result string is built, so a buffer of
            // exactly four chars decodes to an empty string.
            state.index = 4
            while (state.index < buffer.size) {
                val step = decodeSeed + 29
                decodeCounter = step % 128
                val stepBranch = step % 2
                // offset counts from zero over the decoded part: position 4 has offset 0 and
                // position 9 has offset 5. The helper receives it together with the masked char
                // and the key.
                state.offset = state.index - 4
                val position = state.index
                // index % 4 cycles through 0, 1, 2, 3, so every position reuses one of the first
                // four buffer chars. Writes only go to positions 4 and up, so the mask is never
                // overwritten during the loop.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    // Looks the helper up in ReflectionCache.methodCache under a fixed id and
                    // loads it only on a miss. The class lookup and getMethod therefore run once
                    // per process, and later iterations reuse the cached Method.
                    var method: Any? = ReflectionCache.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            99 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            Color.blue(0) + 19
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1243873976, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception from the helper in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // helper's own exception; the wrapper itself is rethrown only when there is no
                    // cause.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                // The second helper receives the state twice and is what moves state.index
                // forward. The while loop never increments the index itself, so without this call
                // it would keep working on the same position.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-794985922)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1744 - Gravity.getAbsoluteGravity(0, 0),
                            View.getDefaultSize(0, 0).toChar(),
                            (android.os.Process.myPid() shr 22) + 22
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The name of this helper method is itself built by decodeFromTable into
                        // nameHolder, and getMethod uses that result with two Object parameters.
                        decodeFromTable(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds the result from position 4 to the end of the buffer, dropping the four mask
            // chars.
            val result = String(buffer, 4, buffer.size - 4)
            val tail = decodeCounter + 107
            decodeSeed = tail % 128
            if (tail % 2 == 0) {
                throw NullPointerException()
            }
            // The string goes back through out[0] rather than a return value. Every decoder in
            // this class uses the same one-element out-array convention.
            out[0] = result
        }

        /**
         * Static bridge that lets code outside the instance reach the private getBarcodeAdapter.
         * The adapter is read from barcodeAdapterDelegate with the third property reference.
         */
        @JvmStatic
        fun barcodeAdapterOf(fragment: CreateEquipmentFragment): BarcodeListAdapter {
            val base = 2 % 2
            val next = callCounter + 59
            callSeed = next % 128
            val branch = next % 2
            val adapter = fragment.getBarcodeAdapter()
            val after = callCounter + 37
            callSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return adapter
        }

        /**
         * Entry for key 5, which dispatchPhotoAction produces (1400733483 − 1400733478). It runs
         * runDispatchedAction on the fragment in args[0] and returns null.
         */
        private fun invokeDispatchedAction(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val base = 2 % 2
            val next = callSeed + 103
            callCounter = next % 128
            val branch = next % 2
            fragment.runDispatchedAction()
            if (branch != 0) {
                val trap = 0 / 0
            }
            val after = callCounter + 31
            callSeed = after % 128
            val afterBranch = after % 2
            return null
        }

        /**
         * Static bridge to onTextReceived for callers outside the instance. The text is passed on
         * unchanged.
         */
        @JvmStatic
        fun deliverText(fragment: CreateEquipmentFragment, text: String) {
            val base = 2 % 2
            val next = callCounter + 39
            callSeed = next % 128
            val branch = next % 2
            fragment.onTextReceived(text)
            val after = callSeed + 109
            callCounter = after % 128
            val afterBranch = after % 2
        }

        /**
         * Static bridge to getBinding. Both parity branches read the same binding from
         * bindingDelegate.
         */
        @JvmStatic
        fun bindingOf(fragment: CreateEquipmentFragment): FragmentCreateEquipmentBinding {
            val base = 2 % 2
            val next = callCounter + 65
            callSeed = next % 128
            if (next % 2 == 0) {
                fragment.getBinding()
                throw NullPointerException()
            }
            val binding = fragment.getBinding()
            val after = callCounter + 3
            callSeed = after % 128
            val afterBranch = after % 2
            return binding
        }

        private var charTable: CharArray? = null

        private var charKey = 0L

        // Counters mixed through the control flow of the methods below.
        private var flowState = 0

        private var flowSeed = 0

        /**
         * Resolves key 13 (-1966137583 + 1966137596) through dispatch and casts the result to
         * SaveMaterialTemplateUseCase. templateUseCase and applyBuilding reach the same entry with
         * the same pair of numbers.
         */
        @JvmStatic
        fun getSaveMaterialTemplateUseCase(fragment: CreateEquipmentFragment): SaveMaterialTemplateUseCase {
            val i = 2 % 2
            val i1 = flowState + 75
            flowSeed = i1 % 128
            if (i1 % 2 == 0) {
                val useCase = dispatch(arrayOf<Any?>(fragment), -1966137583,
                    1966137596, System.identityHashCode(fragment)) as SaveMaterialTemplateUseCase
                throw NullPointerException()
            }
            val useCase = dispatch(arrayOf<Any?>(fragment), -1966137583,
                1966137596, System.identityHashCode(fragment)) as SaveMaterialTemplateUseCase
            val i2 = flowSeed + 117
            flowState = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return useCase
        }

        /**
         * Resolves key 6 through dispatch and casts the result to DeleteLaborRateListUseCaseImpl.
         * The form reads and writes that object's equipment, category, attachment and barcode
         * members throughout the class.
         */
        @JvmStatic
        fun getDeleteLaborRateListUseCase(fragment: CreateEquipmentFragment): DeleteLaborRateListUseCaseImpl {
            val i = 2 % 2
            val i1 = flowSeed + 43
            flowState = i1 % 128
            val i2 = i1 % 2
            val impl = dispatch(arrayOf<Any?>(fragment), -84044775,
                84044781, System.identityHashCode(fragment)) as DeleteLaborRateListUseCaseImpl
            val i3 = flowSeed + 77
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return impl
        }

        /**
         * Static bridge to onAttachmentSelected with a nullable string argument, for callers
         * outside the instance.
         */
        @JvmStatic
        fun accessOnAttachmentSelected(fragment: CreateEquipmentFragment, s: String?) {
            val i = 2 % 2
            val i1 = flowState + 91
            flowSeed = i1 % 128
            val i2 = i1 % 2
            fragment.onAttachmentSelected(s)
            val i3 = flowState + 51
            flowSeed = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Static bridge to pmTaskModule on the given fragment.
         */
        @JvmStatic
        fun accessPmTaskModule(fragment: CreateEquipmentFragment): PmTaskModule {
            val i = 2 % 2
            val i1 = flowState + 109
            flowSeed = i1 % 128
            val i2 = i1 % 2
            val module = fragment.pmTaskModule()
            val i3 = flowState + 93
            flowSeed = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return module
        }

        /**
         * Static bridge to loadUser. The user may be null and is passed on unchanged.
         */
        @JvmStatic
        fun accessLoadUser(fragment: CreateEquipmentFragment, user: CurrentUser?) {
            val i = 2 % 2
            val i1 = flowState + 117
            flowSeed = i1 % 128
            val i2 = i1 % 2
            fragment.loadUser(user)
            val i3 = flowState + 111
            flowSeed = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Takes the fragment from args[0], turns its loading state off with setLoading(false) and
         * returns null, following the args-array convention of the dispatch entries.
         */
        private fun stopLoading(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = flowSeed + 111
            flowState = i1 % 128
            val i2 = i1 % 2
            fragment.setLoading(false)
            val i3 = flowState + 63
            flowSeed = i3 % 128
            val i4 = i3 % 2
            return null
        }

        /**
         * Static bridge to writeText with a nullable string.
         */
        @JvmStatic
        fun accessWriteText(fragment: CreateEquipmentFragment, s: String?) {
            val i = 2 % 2
            val i1 = flowState + 3
            flowSeed = i1 % 128
            val i2 = i1 % 2
            fragment.writeText(s)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads laborRateLazy and casts the value to DeleteLaborRateListUseCaseImpl. The first
         * read runs resolve, and later reads return the instance that resolve produced.
         */
        private fun resolveLaborRateUseCase(args: Array<Any?>): Any {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = flowSeed + 19
            flowState = i1 % 128
            val i2 = i1 % 2
            val impl = fragment.laborRateLazy.getValue() as DeleteLaborRateListUseCaseImpl
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = flowSeed + 17
            flowState = i3 % 128
            val i4 = i3 % 2
            return impl
        }

        /**
         * Works like resolveLaborRateUseCase, but reads saveTemplateLazy and casts the value to
         * SaveMaterialTemplateUseCase.
         */
        private fun resolveSaveMaterialTemplate(args: Array<Any?>): Any {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = flowState + 107
            flowSeed = i1 % 128
            val i2 = i1 % 2
            val useCase = fragment.saveTemplateLazy.getValue() as SaveMaterialTemplateUseCase
            val i3 = flowSeed + 95
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return useCase
        }

        /**
         * Receives each camera result from cameraLauncher. Items are shown only when resultCode is
         * -1, the platform's RESULT_OK, so a cancelled capture leaves the form unchanged.
         */
        private fun onCameraResult(fragment: CreateEquipmentFragment, result: CameraActivity.CameraOutput) {
            val i = 2 % 2
            val i1 = flowState + 65
            flowSeed = i1 % 128
            val i2 = i1 % 2
            // The class declares GetFavBuildingSkipUseCase, so the type test passes for every
            // fragment and only the result code decides. The item list is cast unchecked to
            // List<GetCommentListUseCase>.
            if (result.resultCode == -1 && fragment is GetFavBuildingSkipUseCase) {
                fragment.showItems(result.items as List<GetCommentListUseCase>)
            }
            val i3 = flowSeed + 91
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 53 / 0
            }
        }

        /**
         * Receives results from previewLauncher. Attachments are replaced only when the code is
         * RESULT_OK (-1); any other code leaves the current attachments as they are.
         */
        private fun onPreviewResult(fragment: CreateEquipmentFragment,
                                    result: AttachmentsPreviewCarouselActivity.PreviewResult) {
            val i = 2 % 2
            if (result.resultCode == -1) {
                val i1 = flowSeed + 117
                flowState = i1 % 128
                val i2 = i1 % 2
                fragment.updateAttachments(result.attachments)
                val i3 = flowSeed + 97
                flowState = i3 % 128
                val i4 = i3 % 2
            }
        }

        /**
         * Takes the fragment, inflater, parent and saved state from args, in that order. It
         * inflates the form layout into the nullable parent and binds the result to the fragment
         * before reading the binding's root view.
         */
        private fun createView(args: Array<Any?>): Any {
            val fragment = args[0] as CreateEquipmentFragment
            val inflater = args[1] as LayoutInflater
            val group = args[2] as ViewGroup?
            val bundle = args[3] as Bundle?
            val i = 2 % 2
            val i1 = flowSeed + 25
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                val binding = EquipmentBindingFactory.inflate(inflater, 2131558557, group)
                fragment.bindView(binding as EquipmentBinding)
                val root: View = fragment.binding().root
                return root
            }
            val binding = EquipmentBindingFactory.inflate(inflater, 2131558557, group)
            fragment.bindView(binding as EquipmentBinding)
            fragment.binding().root
            throw NullPointerException()
        }

        // State used by the string decoders and the branch counters
        private var keyBase: Int = 0

        private var alphabet: CharArray? = null

        private var useCharInput: Boolean = false

        private var useByteInput: Boolean = false

        private var decodeToggle: Int = 0

        private var guardIndex: Int = 0

        private var guardSeed: Int = 0

        // Decodes a string from the alphabet, using bytes, chars or ints as indices, and stores it in out[0]
        private fun decodeBytes(
            bytes: ByteArray?,
            chars: CharArray?,
            offset: Int,
            ints: IntArray?,
            out: Array<Any?>
        ) {
            val baseParity = 2 % 2
            val cursor = DecodeCursor()
            var table: CharArray? = alphabet
            // When alphabet is set, every char in it is first mapped through a reflected helper
            // into a fresh array, so the lookup table differs from the stored alphabet. When
            // alphabet is null, the table stays null.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val next = decodeCounter + 49
                    decodeToggle = next % 128
                    val parity = next % 2
                    val character = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(character.code)
                        // Each helper Method is fetched once and cached in
                        // ReflectionCache.methodCache under its id. The loadClass arguments are
                        // computed from platform calls rather than written as constants, and the
                        // method name comes from decodeName.
                        var method = ReflectionCache.methodCache.get(-1317867712)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classKey =
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 310
                            val classSeed =
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 26240).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                classKey, classSeed,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 22
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne.toShort(), (minusOne.toInt() and 5).toByte(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1317867712, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                table = mapped
            }
            val keyBaseValue = keyBase
            // shift is the result of another reflected helper applied to keyBase. Each input path
            // below combines it with the char it looks up in the table.
            val shift: Int = try {
                val args = arrayOf<Any?>(keyBaseValue)
                var method = ReflectionCache.methodCache.get(-1101133625)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        android.os.Process.getGidForName("") + 1289,
                        (TextUtils.getOffsetBefore("", 0) + 13148).toChar(),
                        21 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne.toShort(), (minusOne.toInt() and 8).toByte(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1101133625, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only one input array is used, chosen in this order: bytes when useByteInput is set,
            // chars when useCharInput is set, and ints otherwise. The arrays not chosen may be
            // null.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = decodeCounter + 97
                    decodeToggle = next % 128
                    if (next % 2 == 0) {
                        decoded[cursor.index] =
                            (table!![bytes[(cursor.length % 0) shl cursor.index] % offset].code ushr shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                val classKey = TextUtils.getTrimmedLength("") + 228
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    classKey,
                                    (14984 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 25
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads the bytes from the end: output position i uses bytes[length − 1 −
                        // i] plus offset as the table index, then subtracts shift from the char
                        // found. For a three-byte input, output position 0 comes from bytes[2].
                        decoded[cursor.index] =
                            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        // The cursor is advanced by the helper cached under 2051617730, which
                        // receives the cursor twice. This loop body has no increment of its own,
                        // so the helper call is what ends the loop.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    228 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (14984 - TextUtils.getTrimmedLength("")).toChar(),
                                    View.combineMeasuredStates(0, 0) + 25
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The char path uses the same reversed indexing as the byte path, with each input
            // char's code minus offset as the table index. It also relies on the cached helper to
            // move the cursor.
            if (useCharInput) {
                val next = decodeToggle + 113
                decodeCounter = next % 128
                val parity = next % 2
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(decoded)
                        return
                    }
                    val step = decodeToggle + 1
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        decoded[cursor.index] =
                            (table!![chars[cursor.length % cursor.index].code shr offset].code % shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    227 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (MotionEvent.axisFromString("") + 14985).toChar(),
                                    73 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 227,
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 14984).toChar(),
                                    25 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            }
            // The int path runs when neither flag is set. It uses the same reversed lookup,
            // ints[length − 1 − i] − offset, but increments cursor.index directly instead of
            // calling the helper.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            val next = decodeToggle + 43
            decodeCounter = next % 128
            val parity = next % 2
            while (cursor.index < cursor.length) {
                val step = decodeCounter + 45
                decodeToggle = step % 128
                val stepParity = step % 2
                decoded[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            val result = String(decoded)
            val last = decodeCounter + 29
            decodeToggle = last % 128
            val lastParity = last % 2
            // An empty input of any kind still runs the table mapping and the shift helper, then
            // stores an empty string, because the per-char loop never runs.
            out[0] = result
        }

        /**
         * Applies the current sort content, hides both message views and puts the string resource
         * into the message text. It returns null like the other args-array entry points.
         */
        @JvmStatic
        private fun showLabels(os: Array<Any?>): Any? {
            val fragment = os[0] as CreateEquipmentFragment
            fragment.applySort(fragment.sortState().content)
            fragment.sortState().messageLayout.primaryView.setVisibility(View.GONE)
            fragment.sortState().messageLayout.secondaryView.setVisibility(View.GONE)
            fragment.sortState().messageLayout.messageText.text = fragment.getString(2131951675)
            return null
        }

        // === 常量 ===
        const val Barcode_To_Add = "Barcode_To_Add"

        // === 字段 ===
        private var cipherIndex = 0

        // === 字段 ===
        private var cipherEnabled = false

        // === 字段 ===
        private var cipherKey = 0L

        // === 字段 ===
        private var cipherReady = false

        // === 字段 ===
        private val keyBytes = byteArrayOf()

        // === 字段 ===
        private var callResult = 0

        // Branch counters checked at the end of observeViewModel.
        private var flowCounter = 0

        // === 字段 ===
        private var flowResult = 0

        /**
         * Saving starts only when isFormValid passes. The loading state is shown first, then save
         * is called on the key-6 result cast to CreateEquipmentViewModel, so an invalid form
         * produces neither a save call nor a loading indicator.
         */
        @JvmStatic
        private fun onSaveClicked(fragment: CreateEquipmentFragment) {
            if (fragment.isFormValid()) {
                fragment.showLoading(true)
                (dispatch(arrayOf<Any?>(fragment), -84044775, 84044781,
                    System.identityHashCode(fragment)) as CreateEquipmentViewModel).save()
            }
        }

        @JvmStatic
        private fun onCameraClicked(fragment: CreateEquipmentFragment) {
            fragment.openCamera()
        }

        @JvmStatic
        private fun onGalleryClicked(fragment: CreateEquipmentFragment) {
            fragment.openGallery()
        }

        @JvmStatic
        private fun onScanClicked(fragment: CreateEquipmentFragment) {
            fragment.scanBarcode()
        }

        // Switch state maps to criticality 1 (on) or 0 (off)
        @JvmStatic
        private fun onCriticalChanged(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val isChecked = args[1] as Boolean
            // The criticality is written straight onto the equipment object of the key-6 result,
            // rather than held in the fragment.
            val model: EquipmentModel = (dispatch(arrayOf<Any?>(fragment), -84044775, 84044781,
                System.identityHashCode(fragment)) as CreateEquipmentViewModel).equipment
            model.criticality = if (isChecked) 1 else 0
            return null
        }

        @JvmStatic
        private fun onAttachmentsClicked(fragment: CreateEquipmentFragment) {
            fragment.openAttachments()
        }

        /**
         * The building, floor, space, category, asset type and priority handlers each pass their
         * own number, 1 to 6, in args[1] and as z. The key is x + y = 2 for all of them, so all
         * six reach the same case and only args[1] tells them apart.
         */
        @JvmStatic
        private fun onBuildingClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 1), -707768982, 707768984, 1)
        }

        @JvmStatic
        private fun onFloorClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 2), -707768982, 707768984, 2)
        }

        @JvmStatic
        private fun onSpaceClicked(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            dispatch(arrayOf<Any?>(fragment, 3), -707768982, 707768984, 3)
            return null
        }

        @JvmStatic
        private fun onCategoryClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 4), -707768982, 707768984, 4)
        }

        @JvmStatic
        private fun onAssetTypeClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 5), -707768982, 707768984, 5)
        }

        @JvmStatic
        private fun onPriorityClicked(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment, 6), -707768982, 707768984, 6)
        }

        @JvmStatic
        private fun onBackClicked(fragment: CreateEquipmentFragment) {
            fragment.navigateBack()
        }

        // Branch counters: every step moves them on, and their parity picks the path that runs.
        private var stateIndex: Long = 0L

        private var stateCounter: Int = 0

        private var stateFlag: Int = 0

        /**
         * Same pattern as the field handlers, with 8 as the selector in args[1] under key 2.
         */
        private fun forwardToDispatcher(fragment: CreateEquipmentFragment) {
            val zero = 2 % 2
            val next = stateCounter + 55
            stateFlag = next % 128
            val parity = next % 2
            dispatch(arrayOf<Any?>(fragment, 8), -707768982, 707768984, 8)
            val after = stateCounter + 69
            stateFlag = after % 128
            val afterParity = after % 2
        }

        /**
         * Only shows the unsaved-progress confirmation. This method does not remove the fragment.
         */
        private fun onCloseClicked(fragment: CreateEquipmentFragment) {
            val zero = 2 % 2
            val next = stateFlag + 125
            stateCounter = next % 128
            if (next % 2 != 0) {
                fragment.showUnsavedProgressDialog()
                throw NullPointerException()
            }
            fragment.showUnsavedProgressDialog()
        }

        /**
         * Dispatches actions based on the dialog selection.
         */
        private fun handleDialogResult(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            // args carry the fragment, the nullable dialog type and a priority, in that order.
            val dialogType = args[1] as AlertMessageDialog.DialogType?
            val priority = args[2] as Priority
            val zero = 2 % 2
            val next = stateCounter + 49
            stateFlag = next % 128
            val action: Int
            if (next % 2 == 0) {
                val crash = 89 / 0
                action = if (dialogType != null) {
                    // WhenMappings turns the enum ordinal into a case number. A null type becomes
                    // -1, which matches no case below, so nothing happens and null is returned.
                    WhenMappings.`$SwitchMap$com$branedex$prism1$phoenix$core$view$widgets$AlertMessageDialog$DialogType`[dialogType.ordinal]
                } else {
                    -1
                }
            } else {
                action = if (dialogType != null) {
                    WhenMappings.`$SwitchMap$com$branedex$prism1$phoenix$core$view$widgets$AlertMessageDialog$DialogType`[dialogType.ordinal]
                } else {
                    -1
                }
            }
            // Case 1 closes the form, case 2 adds barcodeToAdd, and case 3 applies pendingBarcode
            // when it is set and then clears it. Any other number does nothing.
            if (action != 1) {
                if (action == 2) {
                    fragment.addBarcode(fragment.barcodeToAdd)
                    return null
                }
                if (action == 3) {
                    val barcode = fragment.pendingBarcode
                    if (barcode != null) {
                        val step = stateCounter + 5
                        stateFlag = step % 128
                        if (step % 2 == 0) {
                            (dispatch(
                                arrayOf<Any?>(fragment), -84044775, 84044781, System.identityHashCode(fragment)
                            ) as DeleteLaborRateListUseCaseImpl).applyBarcode(barcode)
                            throw NullPointerException()
                        }
                        (dispatch(
                            arrayOf<Any?>(fragment), -84044775, 84044781, System.identityHashCode(fragment)
                        ) as DeleteLaborRateListUseCaseImpl).applyBarcode(barcode)
                        val after = stateCounter + 67
                        stateFlag = after % 128
                        if (after % 2 == 0) {
                            val four = 4 % 4
                        }
                    }
                    // pendingBarcode is cleared whether or not it was set. A second case-3
                    // confirmation therefore finds null and skips applyBarcode.
                    fragment.pendingBarcode = null
                    return null
                }
            } else {
                fragment.closeForm()
            }
            return null
        }

        /**
         * Builds an AlertMessageDialog from the type and message in args and shows it on the child
         * fragment manager. Its tag is decoded from a byte table and interned.
         */
        private fun showAlertDialog(args: Array<Any?>): Any? {
            val fragment: FormEntityCompanion = args[0] as CreateEquipmentFragment
            val dialogType = args[1] as AlertMessageDialog.DialogType?
            val message = args[2] as String?
            val zero = 2 % 2
            val dialog: DialogFragment = AlertMessageDialog(dialogType, message)
            // The child fragment manager ties the dialog to this fragment, so the dialog is torn
            // down with this fragment rather than with the whole activity.
            val childFragmentManager: FragmentManager = fragment.childFragmentManager
            val tagBytes = byteArrayOf(-121, -120, -126, -124, -115, -114, -113, -123, -119, -122, -126, -124)
            val offset = 175 - AndroidCharacter.getMirror('0').code
            val decoded = arrayOfNulls<Any>(1)
            decode(tagBytes, null, offset, null, decoded)
            dialog.show(childFragmentManager, (decoded[0] as String).intern())
            val after = stateFlag + 69
            stateCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        // Opens the detail editor for the equipment field selected by args[1]
        @JvmStatic
        private fun showEditDetails(args: Array<Any?>): Any? {
            // args[1] may be any Number. toInt turns it into the field selector used by the three
            // when blocks below, and applyEditDetail uses the same numbering for the returned
            // edit.
            val fragment = args[0] as CreateEquipmentFragment
            val category = (args[1] as Number).toInt()
            // Selectors 1 to 8 each have a title resource. Any other number gives an empty title,
            // an empty description and an empty format argument.
            val title = when (category) {
                1 -> fragment.getString(2131952025)
                2 -> fragment.getString(2131952350)
                3 -> fragment.getString(2131952425)
                4 -> fragment.getString(2131952896)
                5 -> fragment.getString(2131951715)
                6 -> fragment.getString(2131952026)
                7 -> fragment.getString(2131952826)
                8 -> fragment.getString(2131952933)
                else -> ""
            }
            // Only selector 1, which edits the equipment name, turns on field validation and gets
            // an empty-description error message. For every other field, an empty description is
            // not flagged by the editor.
            val validateFields = category == 1
            val description = when (category) {
                // Each selector prefills the editor with its field's current value: 1 name, 2
                // manufacturer, 3 model, 4 serial number, 5 asset tag, 6 engineering notes, 7
                // safety notes, 8 location details. This matches the assignments in
                // applyEditDetail.
                1 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.name
                2 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.manufacturer
                3 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.model
                4 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.serialNumber
                5 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.assetTag
                6 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.engineeringNotes
                7 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.safetyNotes
                8 -> (dispatch(arrayOf(fragment), -84044775, 84044781, System.identityHashCode(fragment))
                        as DeleteLaborRateListUseCaseImpl).equipment.locationDetails
                else -> ""
            }
            val formatArgs = arrayOfNulls<Any>(1)
            // The info text is a format string filled with a per-field resource. Selector 8 has no
            // entry in this block, so for location details the format argument is the empty
            // string.
            formatArgs[0] = when (category) {
                1 -> fragment.getString(2131952508)
                2 -> fragment.getString(2131952351)
                3 -> fragment.getString(2131952424)
                4 -> fragment.getString(2131952895)
                5 -> fragment.getString(2131951714)
                6 -> fragment.getString(2131952561)
                7 -> fragment.getString(2131952825)
                else -> ""
            }
            val infoDescription = fragment.getString(2131951976, *formatArgs)
            val emptyDescriptionError = if (category == 1) {
                fragment.getString(2131951973, fragment.getString(2131952508))
            } else {
                ""
            }
            // categoryAux carries the selector and callId is fixed at 5. The title cannot be
            // edited, the check option is hidden, cancel and expand are shown, and descriptions
            // are capped at 100 characters.
            val editDetail = EditDetailObject.Builder().callId(5).categoryAux(category).title(title)
                .editTitle(false).validateFields(validateFields).showCheckAux(false).descriptionHint("")
                .infoDescription(infoDescription).showCancel(true).showExpand(true).description(description)
                .emptyDescriptionErrorMessage(emptyDescriptionError).descriptionLength(100).build()
            val bundle = Bundle()
            val keySeed = Color.blue(0)
            val keyChars = charArrayOf(
                '\ud6cc', '\uc1a7', '\ud6a9', '\u337f', '\u816e', '\uab9f', '\u647f', '\u1c63', '\u73df', '\u7c6f',
                '\ud472', '\ud08f', '\u434d', '\u4952', '\u1f4b', '\u1db8', '\ub643', '\u9244', '\u2255', '\u4ab1',
                '\ufd69', '\udfb8', '\u7533', '\u7058'
            )
            val key = arrayOfNulls<Any>(1)
            // The bundle key for the edit detail is produced by decodeChars from the char table
            // and interned before use.
            decodeChars(keySeed, keyChars, key)
            bundle.putParcelable((key[0] as String).intern(), editDetail as Parcelable)
            val editFragment = EditDetailsFragment()
            editFragment.arguments = bundle
            // Shown on the child manager under the tag "EditDetailsFragment".
            editFragment.show(fragment.childFragmentManager, "EditDetailsFragment")
            return null
        }

        private var decodeTable: CharArray? = null

        private var useTable = false

        private var useKey = false

        // Branch counters updated around the calls below
        private var branchSeed = 0

        private var branchIndex = 0

        /**
         * Forwards the fragment and the boolean from args to key 7 (-180726892 + 180726899). The
         * timestamp passed as z does not affect routing.
         */
        @JvmStatic
        private fun relayToggle(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val booleanValue = args[1] as Boolean
            val i = 2 % 2
            val i1 = branchSeed + 29
            branchIndex = i1 % 128
            val i2 = i1 % 2
            dispatch(arrayOf<Any?>(fragment, booleanValue), -180726892, 180726899, System.currentTimeMillis().toInt())
            val i3 = branchIndex + 33
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return null
        }

        /**
         * Forwards to key 4 (-1898268608 + 1898268612) with a new one-element args array that
         * holds only the fragment.
         */
        @JvmStatic
        private fun relayRefresh(args: Array<Any?>): Any? {
            val os1 = arrayOf<Any?>(args[0] as CreateEquipmentFragment)
            val i = 2 % 2
            val i1 = branchIndex + 115
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
                dispatch(os1, -1898268608, 1898268612, System.currentTimeMillis().toInt())
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            dispatch(os1, -1898268608, 1898268612, System.currentTimeMillis().toInt())
            val i2 = branchSeed + 65
            branchIndex = i2 % 128
            val i3 = i2 % 2
            return null
        }

        /**
         * Calls closeScreen on the fragment and returns null.
         */
        @JvmStatic
        private fun relayClose(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = branchSeed + 41
            branchIndex = i1 % 128
            val i2 = i1 % 2
            closeScreen(fragment)
            if (i2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val i3 = branchIndex + 5
            branchSeed = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return null
        }

        /**
         * Calls submitForm on the fragment and returns null.
         */
        @JvmStatic
        private fun relaySubmit(args: Array<Any?>): Any? {
            val fragment = args[0] as CreateEquipmentFragment
            val i = 2 % 2
            val i1 = branchSeed + 21
            branchIndex = i1 % 128
            val i2 = i1 % 2
            submitForm(fragment)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = branchSeed + 7
            branchIndex = i3 % 128
            val i4 = i3 % 2
            return null
        }

        /**
         * Resets the table decoder state: an empty table, both flags on, and fixed key and seed
         * values.
         */
        @JvmStatic
        internal fun initDecodeState() {
            decodeTable = charArrayOf()
            decodeKey = -855985639
            useTable = true
            useKey = true
            decodeSeed = 2758164610237102217L
        }

        /**
         * Reaches key 7 like relayToggle, but without the counter updates around the call.
         */
        @JvmStatic
        private fun applyToggle(fragment: CreateEquipmentFragment, z: Boolean) {
            dispatch(arrayOf<Any?>(fragment, z), -180726892, 180726899, System.currentTimeMillis().toInt())
        }

        /**
         * Key 12, whose case re-dispatches to key 2 with 30 or 7 as the selector.
         */
        @JvmStatic
        private fun onDialogResult(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -1377267584, 1377267596, System.currentTimeMillis().toInt())
        }

        /**
         * Same key 4 as relayRefresh.
         */
        @JvmStatic
        private fun refresh(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -1898268608, 1898268612, System.currentTimeMillis().toInt())
        }

        /**
         * Key 1 (1184264970 − 1184264969), which routes to dispatchEntry1.
         */
        @JvmStatic
        fun dispatchScanAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), 1184264970, -1184264969, System.currentTimeMillis().toInt())
        }

        /**
         * Key 5, which ends in invokeDispatchedAction and then runDispatchedAction.
         */
        @JvmStatic
        fun dispatchPhotoAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), 1400733483, -1400733478, System.currentTimeMillis().toInt())
        }

        /**
         * Calls addPhoto, with counter updates before and after.
         */
        @JvmStatic
        fun callAddPhoto(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 65
            branchIndex = i1 % 128
            val i2 = i1 % 2
            addPhoto(fragment)
            val i3 = branchSeed + 17
            branchIndex = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Calls startScan on the fragment.
         */
        @JvmStatic
        fun callStartScan(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchIndex + 67
            branchSeed = i1 % 128
            val i2 = i1 % 2
            startScan(fragment)
            if (i2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        /**
         * The same key-12 path as onDialogResult. The parity of branchIndex + 93 only chooses
         * between two identical dispatch calls.
         */
        @JvmStatic
        fun dispatchDialogResult(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchIndex + 93
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val os = arrayOf<Any?>(fragment)
            val currentTimeMillis = System.currentTimeMillis()
            if (i2 != 0) {
                dispatch(os, -1377267584, 1377267596, currentTimeMillis.toInt())
                val i3 = 37 / 0
            } else {
                dispatch(os, -1377267584, 1377267596, currentTimeMillis.toInt())
            }
        }

        /**
         * Calls the one-argument onCameraResult, which is a separate overload from the
         * two-argument form cameraLauncher uses.
         */
        @JvmStatic
        fun callCameraResult(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 69
            branchIndex = i1 % 128
            val i2 = i1 % 2
            onCameraResult(fragment)
            val i3 = branchIndex + 45
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Key 11 (-2030948381 + 2030948392), which runs lambdaCallback.
         */
        @JvmStatic
        fun dispatchBarcodeAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -2030948381, 2030948392, System.currentTimeMillis().toInt())
        }

        /**
         * Calls selectSpace on the fragment.
         */
        @JvmStatic
        fun callSelectSpace(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 91
            branchIndex = i1 % 128
            val i2 = i1 % 2
            selectSpace(fragment)
            val i3 = branchIndex + 23
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Key 3 (1615476038 − 1615476035), routed to dispatchEntry3.
         */
        @JvmStatic
        fun dispatchSaveAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), 1615476038, -1615476035, System.currentTimeMillis().toInt())
        }

        /**
         * Calls the one-argument onPreviewResult, separate from the two-argument form
         * previewLauncher uses.
         */
        @JvmStatic
        fun callPreviewResult(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 49
            branchIndex = i1 % 128
            val i2 = i1 % 2
            onPreviewResult(fragment)
            if (i2 == 0) {
                val i3 = 73 / 0
            }
        }

        /**
         * Calls selectLocation on the fragment.
         */
        @JvmStatic
        fun callSelectLocation(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 125
            branchIndex = i1 % 128
            val i2 = i1 % 2
            selectLocation(fragment)
            val i3 = branchSeed + 63
            branchIndex = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Calls handleBack on the fragment.
         */
        @JvmStatic
        fun callHandleBack(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchIndex + 75
            branchSeed = i1 % 128
            val i2 = i1 % 2
            handleBack(fragment)
            val i3 = branchSeed + 3
            branchIndex = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Key 15 (-1430286547 + 1430286562), routed to dispatchEntry15.
         */
        @JvmStatic
        fun dispatchCancelAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -1430286547, 1430286562, System.currentTimeMillis().toInt())
        }

        /**
         * Calls confirmDelete on the fragment.
         */
        @JvmStatic
        fun callConfirmDelete(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchIndex + 3
            branchSeed = i1 % 128
            val i2 = i1 % 2
            confirmDelete(fragment)
            val i3 = branchIndex + 33
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Calls retryLoad on the fragment.
         */
        @JvmStatic
        fun callRetryLoad(fragment: CreateEquipmentFragment) {
            val i = 2 % 2
            val i1 = branchSeed + 7
            branchIndex = i1 % 128
            val i2 = i1 % 2
            retryLoad(fragment)
            val i3 = branchIndex + 1
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Key 19, with the boolean passed on as args[1].
         */
        @JvmStatic
        fun dispatchToggle(fragment: CreateEquipmentFragment, z: Boolean) {
            dispatch(arrayOf<Any?>(fragment, z), -1986755808, 1986755827, System.currentTimeMillis().toInt())
        }

        /**
         * Key 17, routed to dispatchEntry17.
         */
        @JvmStatic
        fun dispatchClearAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -515468318, 515468335, System.currentTimeMillis().toInt())
        }

        /**
         * Key 18, which runs _init_lambda5.
         */
        @JvmStatic
        fun dispatchAttachAction(fragment: CreateEquipmentFragment) {
            dispatch(arrayOf<Any?>(fragment), -1485138096, 1485138114, System.currentTimeMillis().toInt())
        }

        // Builds a string from the byte table, one char per byte
        @JvmStatic
        private fun decodeString(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            // The output length is i·4 + 1 and the first byte is b + 107. For i = 0 the loop
            // stores that single byte and returns without reading the table. Each later byte
            // subtracts the next table entry, read from index s + 5 onward.
            var i1 = b + 107
            val i2 = i * 4 + 1
            var i3 = s + 4
            val bs = decodeBytes
            val bs1 = ByteArray(i2)
            var i4: Int
            if (bs == null) {
                i4 = 0
                i1 = i3 + -i2
            } else {
                i4 = 0
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i5 == i2) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, 0 to
                    // 255, so the string has exactly i·4 + 1 chars.
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i3++
                val b1 = bs[i3]
                i4 = i5
                i1 += -b1
            }
        }

        /**
         * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it is
         * without being wrapped. The declared RuntimeException return value is never produced.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    /**
     * Reads the images adapter from adapterDelegate with the second property reference. Both
     * branches pick the same delegate and the same index.
     */
    private fun getAdapter(): EquipmentsImagesAdapter {
        val base = 2 % 2
        val next = callCounter + 97
        callSeed = next % 128
        val delegate: PropertyValueHolder<EquipmentsImagesAdapter>
        val property: KProperty<*>
        if (next % 2 == 0) {
            delegate = adapterDelegate
            property = delegatedProperties[1]
        } else {
            delegate = adapterDelegate
            property = delegatedProperties[1]
        }
        val adapter = delegate.getValue(this, property)
        val after = callSeed + 93
        callCounter = after % 128
        if (after % 2 != 0) {
            val trap = 19 / 0
        }
        return adapter
    }

    /**
     * Reads the barcode adapter from barcodeAdapterDelegate with the third property reference.
     * Both branches pick the same delegate and index.
     */
    private fun getBarcodeAdapter(): BarcodeListAdapter {
        val base = 2 % 2
        val next = callCounter + 27
        callSeed = next % 128
        val delegate: PropertyValueHolder<BarcodeListAdapter>
        val property: KProperty<*>
        if (next % 2 == 0) {
            delegate = barcodeAdapterDelegate
            property = delegatedProperties[2]
        } else {
            delegate = barcodeAdapterDelegate
            property = delegatedProperties[2]
        }
        val adapter = delegate.getValue(this, property)
        val after = callCounter + 117
        callSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return adapter
    }

    /**
     * Reads the binding through bindingDelegate, passing the first property reference as the
     * delegate's property argument.
     */
    private fun getBinding(): FragmentCreateEquipmentBinding {
        val base = 2 % 2
        val next = callCounter + 93
        callSeed = next % 128
        val branch = next % 2
        val binding = bindingDelegate.getValue(this, delegatedProperties[0])
        val after = callCounter + 87
        callSeed = after % 128
        val afterBranch = after % 2
        return binding
    }

    /**
     * Stores the binding directly in bindingDelegate.value, which getBinding later returns.
     */
    private fun setBinding(binding: FragmentCreateEquipmentBinding) {
        val base = 2 % 2
        val next = callCounter + 5
        callSeed = next % 128
        val branch = next % 2
        bindingDelegate.value = binding
        val after = callSeed + 83
        callCounter = after % 128
        if (after % 2 != 0) {
            val trap = 20 / 0
        }
    }

    private var barcodeText: String? = null

    private val searchLazy = LazyDelegate<Any>(this as FormEntityCompanion, null)

    /**
     * Holds a lambda that builds a PmTaskModule for this fragment. The module is created only when
     * that lambda runs.
     */
    private val pmTaskModuleLazy = LazyDelegate<PmTaskModule>(this as FormEntityCompanion) {
        PmTaskModule(this)
    }

    private val messageModuleLazy = LazyDelegate<MessageModule>(this as FormEntityCompanion) {
        MessageModule(this)
    }

    /**
     * Each of these four holders resolves its use case by class through resolve, with a producer
     * that returns the same object as a FormEntityFactory. LazyThreadSafetyMode.NONE does no
     * locking, so they should be read from one thread only, such as the main thread.
     */
    private val laborRateLazy = (this as FormEntityCompanion).let { companion ->
        val ownerProducer: () -> FormEntityFactory = { companion as FormEntityFactory }
        LazyFactory.create(LazyThreadSafetyMode.NONE) {
            companion.resolve(DeleteLaborRateListUseCaseImpl::class, ownerProducer)
        }
    }

    private val saveTemplateLazy = (this as FormEntityCompanion).let { companion ->
        val ownerProducer: () -> FormEntityFactory = { companion as FormEntityFactory }
        LazyFactory.create(LazyThreadSafetyMode.NONE) {
            companion.resolve(SaveMaterialTemplateUseCase::class, ownerProducer)
        }
    }

    private val messageAudienceLazy = (this as FormEntityCompanion).let { companion ->
        val ownerProducer: () -> FormEntityFactory = { companion as FormEntityFactory }
        LazyFactory.create(LazyThreadSafetyMode.NONE) {
            companion.resolve(GetMessageAudienceUseCaseImpl::class, ownerProducer)
        }
    }

    private val templateLazy = (this as FormEntityCompanion).let { companion ->
        val ownerProducer: () -> FormEntityFactory = { companion as FormEntityFactory }
        LazyFactory.create(LazyThreadSafetyMode.NONE) {
            companion.resolve(LoadMaterialTemplatesUseCaseImpl::class, ownerProducer)
        }
    }

    /**
     * Registered during construction, like cameraLauncher and for the same lifecycle reason. Its
     * results go to onPreviewResult.
     */
    private val previewLauncher = registerForActivityResult(AttachmentsPreviewCarouselActivity.PreviewContract()) { result: AttachmentsPreviewCarouselActivity.PreviewResult ->
        val i = 2 % 2
        val i1 = flowSeed + 7
        flowState = i1 % 128
        val i2 = i1 % 2
        onPreviewResult(this, result)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Starts empty. The cast of the empty list to List<String> has no runtime check because
     * generic types are erased.
     */
    private var assetTypes: List<String> = emptyList<Nothing>() as List<String>

    /**
     * Reads messageAudienceLazy and casts the value to GetMessageAudienceUseCaseImpl. The counters
     * around the read choose between two paths that both cast the same value.
     */
    private fun getMessageAudienceUseCase(): GetMessageAudienceUseCaseImpl {
        val i = 2 % 2
        val i1 = flowState + 113
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val value = messageAudienceLazy.getValue()
        if (i2 == 0) {
            val impl = value as GetMessageAudienceUseCaseImpl
            throw NullPointerException()
        }
        val impl = value as GetMessageAudienceUseCaseImpl
        val i3 = flowState + 59
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return impl
    }

    /**
     * Reads templateLazy and casts the value to LoadMaterialTemplatesUseCaseImpl, with the same
     * counter pattern as getMessageAudienceUseCase.
     */
    private fun loadMaterialTemplatesUseCase(): LoadMaterialTemplatesUseCaseImpl {
        val i = 2 % 2
        val i1 = flowSeed + 107
        flowState = i1 % 128
        val i2 = i1 % 2
        val value = templateLazy.getValue()
        if (i2 != 0) {
            val impl = value as LoadMaterialTemplatesUseCaseImpl
            throw NullPointerException()
        }
        val impl = value as LoadMaterialTemplatesUseCaseImpl
        val i3 = flowSeed + 43
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 90 / 0
        }
        return impl
    }

    private var pendingValue: String? = null

    private lateinit var dependency: LazyDependency

    /**
     * Assigned at the very start of onViewCreated. Because it is lateinit, reading it before then
     * throws.
     */
    private lateinit var entries: List<String>

    /**
     * Order matters: super, the list, invokeHidden, menu and spinner setup, the observers and the
     * view model store all run before the arguments are read. handleBarcode and submitItems
     * therefore act on a form whose observers are already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val baseParity = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        entries = ListFactory.newList() as List<String>
        invokeHidden(arrayOf<Any?>(this), -1897624339, 1897624348, System.identityHashCode(this))
        setupMenu()
        initSpinners()
        observeViewModel()
        ensureViewModelStore()
        val barcodeArgs = arguments
        var extraText: String? = null
        // TextUtils.isEmpty treats null and "" alike, so a missing argument bundle, a missing key
        // and an empty barcode all skip handleBarcode.
        if (!TextUtils.isEmpty(barcodeArgs?.getString("Barcode_To_Add", null))) {
            val currentArgs = arguments
            if (currentArgs != null) {
                val barcode = currentArgs.getString("Barcode_To_Add", null)
                if (barcode != null) {
                    val next = guardSeed + 97
                    guardIndex = next % 128
                    if (next % 2 != 0) {
                        handleBarcode(barcode)
                        throw NullPointerException()
                    }
                    handleBarcode(barcode)
                }
            }
        }
        // The file item is built only when the first decoded key is present in the arguments.
        // checkValue serves only as that presence test; the same key is read again below as
        // primaryText.
        if (arguments != null) {
            val checkArgs = arguments
            val checkValue: String?
            if (checkArgs != null) {
                val minVolume = AudioTrack.getMinVolume()
                // The decoder offset is the sign of the platform's minimum volume, giving −1, 0 or
                // 1, rather than a constant.
                val keyOffset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                val key = charArrayOf(
                    '\u9b9d', '\uf404', '\u9bd3', '\u06dd', '\ud36b', '\u4442', '\u3664', '\u5119', '\u9c37',
                    '\u49dc', '\u866d', '\u3f70', '\u0e15', '\u7cf5', '\u4d59', '\uf24d', '\ufb39', '\ua7c1',
                    '\u7048'
                )
                val keyHolder = arrayOfNulls<Any>(1)
                decodeString(keyOffset, key, keyHolder)
                checkValue = checkArgs.getString((keyHolder[0] as String).intern())
            } else {
                checkValue = null
            }
            if (checkValue != null) {
                val primaryArgs = arguments
                val primaryText: String?
                if (primaryArgs != null) {
                    val keyOffset = TextUtils.lastIndexOf("", '0', 0) + 1
                    val key = charArrayOf(
                        '\u9b9d', '\uf404', '\u9bd3', '\u06dd', '\ud36b', '\u4442', '\u3664', '\u5119',
                        '\u9c37', '\u49dc', '\u866d', '\u3f70', '\u0e15', '\u7cf5', '\u4d59', '\uf24d', '\ufb39',
                        '\ua7c1', '\u7048'
                    )
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(keyOffset, key, keyHolder)
                    primaryText = primaryArgs.getString((keyHolder[0] as String).intern())
                } else {
                    primaryText = null
                }
                val uriArgs = arguments
                val uri: Uri?
                if (uriArgs != null) {
                    val next = guardIndex + 117
                    guardSeed = next % 128
                    val parity = next % 2
                    val keyOffset = TextUtils.indexOf("", '0') + 1
                    val key = charArrayOf('\u9750', '\uf851', '\u9725', '\u0a9f', '\uacce', '\u49df', '\u1352')
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(keyOffset, key, keyHolder)
                    val uriText = uriArgs.getString((keyHolder[0] as String).intern())
                    if (uriText != null) {
                        val step = guardIndex + 47
                        guardSeed = step % 128
                        val stepParity = step % 2
                        val sentinelOffset = android.os.Process.myPid() shr 22
                        val sentinelKey =
                            charArrayOf('\u5a75', '\u845e', '\u5a1b', '\u7697', '\u6c60', '\ua273', '\u8974', '\u7a2b')
                        val sentinelHolder = arrayOfNulls<Any>(1)
                        decodeString(sentinelOffset, sentinelKey, sentinelHolder)
                        // The URI argument is parsed only when it is present and differs from the
                        // decoded sentinel string. In every other case uri stays null.
                        if (uriText != (sentinelHolder[0] as String).intern()) {
                            val branch = guardIndex + 19
                            guardSeed = branch % 128
                            if (branch % 2 == 0) {
                                uri = Uri.parse(uriText)
                                val trap = 43 / 0
                            } else {
                                uri = Uri.parse(uriText)
                            }
                        } else {
                            uri = null
                        }
                    } else {
                        uri = null
                    }
                } else {
                    uri = null
                }
                val secondaryArgs = arguments
                val secondaryText: String?
                if (secondaryArgs != null) {
                    // Both branches use the same key table and differ only in the offset computed
                    // for decodeBytes.
                    val next = guardSeed + 125
                    guardIndex = next % 128
                    if (next % 2 != 0) {
                        val key = byteArrayOf(-110, -120, -115, -123, -117, -127, -124, -119, -122, -111, -124, -117)
                        val keyOffset = ExpandableListView.getPackedPositionChild(0L) * 108
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeBytes(key, null, keyOffset, null, keyHolder)
                        secondaryText = secondaryArgs.getString((keyHolder[0] as String).intern())
                    } else {
                        val key = byteArrayOf(-110, -120, -115, -123, -117, -127, -124, -119, -122, -111, -124, -117)
                        val keyOffset = 126 - ExpandableListView.getPackedPositionChild(0L)
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeBytes(key, null, keyOffset, null, keyHolder)
                        secondaryText = secondaryArgs.getString((keyHolder[0] as String).intern())
                    }
                } else {
                    val next = guardIndex + 83
                    guardSeed = next % 128
                    val parity = next % 2
                    secondaryText = null
                }
                // extraText is declared before the argument checks and stays null when there are
                // no arguments.
                val extraArgs = arguments
                if (extraArgs != null) {
                    val next = guardIndex + 95
                    guardSeed = next % 128
                    val parity = next % 2
                    val key = byteArrayOf(-122, -111, -124, -110, -122, -126, -115, -109)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val keyOffset = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeBytes(key, null, keyOffset, null, keyHolder)
                    extraText = extraArgs.getString((keyHolder[0] as String).intern())
                }
                // The controller comes from invokeHidden with the fragment. The four values, any
                // of which may be null, become a single FileItem, which is submitted as a
                // one-element list.
                val controller = invokeHidden(
                    arrayOf<Any?>(this),
                    -84044775, 84044781, System.identityHashCode(this)
                ) as ItemListController
                val list = listOf(
                    FileItem(
                        primaryText, uri, secondaryText, extraText
                    )
                )
                ItemListController.submitItems(controller, list)
            }
        }
    }

    /**
     * handed to BarcodeSelection in refreshSelection only as a copy.
     */
    private var selectedBarcodes: List<String> = mutableListOf()

    private val resultRegistry: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.PreviewRequest>

    /**
     * Consumed by handleDialogResult case 3, which applies the barcode and then resets this field
     * to null.
     */
    private var pendingBarcode: String? = null

    private lateinit var filterBinder: ViewBinder

    private lateinit var descLabels: LabelHolder

    private lateinit var metaLabels: LabelHolder

    private lateinit var searchBinder: ViewBinder

    /**
     * On every resume, the last refresh time is applied to the activity when there is one.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            SetLastRefreshTime.applyTo(it)
        }
    }

    /**
     * Empty barcodes are ignored. Every other add gets a fresh random UUID as its id, so adding
     * the same text twice creates two separate entries. The third BarcodeModel argument is decoded
     * from a byte table.
     */
    override fun addBarcode(newBarcode: String) {
        if (newBarcode.isNotEmpty()) {
            val id = UUID.randomUUID().toString()
            val decoded = arrayOfNulls<Any>(1)
            decodeBytes(byteArrayOf(-122, -114, -120, -117, -116, -119, -124, -112), null, 127 - Color.green(0), null, decoded)
            val model = BarcodeModel(id, newBarcode, (decoded[0] as String).intern(), null, false, null)
            // the use case is looked up through the dispatcher
            (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl).addBarcode(model)
        }
    }

    /**
     * Resets ReadingParams and then gives BarcodeSelection a new ArrayList copy of
     * selectedBarcodes, so later changes to the fragment's list do not reach the copy.
     */
    private fun refreshSelection() {
        ReadingParams.ensureViewModelStore(null)
        ReadingParams.sendBalanceBroadcast(arrayOf<Any?>(null), 269603011, -269603011, System.currentTimeMillis().toInt())
        ReadingParams.reset(null)
        BarcodeSelection.setBarcodes(ArrayList(selectedBarcodes))
    }

    /**
     * Passed to addBarcode when handleDialogResult resolves to case 2.
     */
    private var barcodeToAdd: String? = null

    // === 字段 ===
    private val sharedViewModelLazy: ModelLazy

    // === 字段 ===
    private val viewModelLazy: ModelLazy

    // === 字段 ===
    private val attachmentsAdapterLazy: AdapterLazy

    // === 字段 ===
    private val barcodesAdapterLazy: AdapterLazy

    // === 字段 ===
    private var codes: List<String>? = null

    // === 方法 ===
    private fun observeViewModel() {
        // Registers every observer against viewLifecycleOwner, so LiveData drops them when the
        // view is destroyed. It has to run after the view exists, which onViewCreated ensures by
        // calling it there.
        val ignored = 2 % 2
        // The view model is resolved through the generated call dispatcher.
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .attachments.observe(viewLifecycleOwner) { attachments ->
                val adapter = attachmentsAdapter
                // Replaces the adapter's list with the new attachments and notifies its change
                // observable, so the list redraws with whatever the view model holds.
                adapter.items = attachments
                adapter.changeObservable.notifyChanged()
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .createdEquipment.observe(viewLifecycleOwner) { equipment ->
                if (equipment != null) {
                    // Marks creation on the shared view model before the follow-up work for
                    // barcodes and attachments starts.
                    viewModel.sharedViewModel.value.equipmentCreated.value = true

                    AppLog.log("equipmentCreated=")
                    AppLog.log("equipmentCreated_barcodesList=${viewModel.barcodes.value}")
                    AppLog.log("equipmentCreated_attachmentsList=${viewModel.attachments.value}")
                    val barcodesList = viewModel.barcodes.value
                    // When there are barcodes, a PushBarcodesTask is launched on the model's IO
                    // context for the new equipment id. When there are none, barcodesPushed is set
                    // to true straight away.
                    if (!barcodesList.isNullOrEmpty()) {
                        // We need to add barcodes.
                        val model = viewModel
                        val id = equipment.id
                        AppLog.log("pushBarcodesToServer")
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(model), model.ioContext, null,
                            CreateEquipmentViewModel.PushBarcodesTask(model, id, null), 2)
                    } else {
                        AppLog.log("barcodesList_else")
                        viewModel.barcodesPushed.value = true
                    }
                    val attachmentsList = viewModel.attachments.value
                    // Attachments follow the same rule: they are uploaded for the new id when
                    // present, and otherwise attachmentsUploaded is set to true at once.
                    if (!attachmentsList.isNullOrEmpty()) {
                        uploadAttachments(equipment.id)
                    } else {
                        AppLog.log("attachmentsList_else")
                        viewModel.attachmentsUploaded.value = true
                    }
                } else {
                    // A null equipment value skips all follow-up work and takes this dispatchCall
                    // path instead.
                    dispatchCall(arrayOf<Any?>(this), 1184264970, -1184264969, System.currentTimeMillis().toInt())
                }
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .errorMessage.observe(viewLifecycleOwner) { error ->
                dispatchCall(arrayOf<Any?>(this), 1184264970, -1184264969, System.currentTimeMillis().toInt())
                // On an error, the form first scrolls back to the top over 250 ms, then shows the
                // message with Error severity.
                val scrollView = binding.scrollView
                scrollView.smoothScrollTo(0, 0, 250)
                BaseFragment.dispatchBaseCall(arrayOf<Any?>(this, error, MessageView.Severity.Error),
                    -1873560971, 1873560971, System.identityHashCode(this))
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .barcodes.observe(viewLifecycleOwner) { codeNumbers ->
                val adapter = barcodesAdapter
                // Clears the adapter's items, adds a wrapped copy of the new list and refreshes.
                // Because the old list is cleared first, entries do not pile up across updates.
                val barcodes = WrappedList(codeNumbers)
                adapter.items.clear()
                adapter.items.addAll(barcodes)
                adapter.refresh()
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .uploadsFinished.observe(viewLifecycleOwner) { isFinished ->
                if (isFinished) {
                    viewModel.sharedViewModel.value.creationCompleted.value = true
                    dispatchCall(arrayOf<Any?>(this), 1400733483, -1400733478, System.currentTimeMillis().toInt())

                    val model = viewModel
                    val barcodesList = model.barcodes.value
                    // The failed count is the number of barcodes minus the number of associations
                    // whose value is true. With five barcodes and three true associations, two
                    // failed, so the error text and severity are set. With none failed, both stay
                    // null.
                    val failedBarcodes = if (barcodesList.isNullOrEmpty()) 0 else {
                        model.barcodes.value?.let { barcodes ->
                            // Calculate the count of barcodes that failed to associate.
                            barcodes.size - model.barcodeAssociations.filter { it.value }.size
                        } ?: 0
                    }
                    // Barcode association failed for the below count of barcodes, show error message.
                    val error: MessageView.Severity? = if (failedBarcodes > 0) {
                        MessageView.Severity.Error
                    } else null
                    val errorMessage = if (failedBarcodes > 0) getString(2131952033) else null
                    val createActivity = activity as CreateEquipmentActivity
                    val equipment = viewModel.createdEquipment.value
                    // The equipment id is passed as text. When createdEquipment holds null,
                    // calling toString on the null id gives the string "null".
                    CreateEquipmentActivity.dispatchActivityCall(arrayOf<Any?>(createActivity,
                        equipment?.id.toString(), errorMessage, error), -446814634, 446814635,
                        System.identityHashCode(createActivity))
                }
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .currentUser.observe(viewLifecycleOwner) { userInfo ->
                applyCurrentUser(userInfo)
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .infoText.observe(viewLifecycleOwner) { text ->
                if (text.isNotEmpty()) {
                    // Empty info text is skipped, so only non-empty text reaches onTextReceived.
                    onTextReceived(text)
                }
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .saveInProgress.observe(viewLifecycleOwner) { inProgress ->
                binding.saveLoadingView.visibility = ViewUtils.visibilityOf(inProgress)
                // visibilityOf is applied to the flag and to its negation, so the saving view and
                // the content view never show at the same time, and the progress bar follows the
                // flag.
                binding.saveContentView.visibility = ViewUtils.visibilityOf(!inProgress)
                ViewUtils.setProgressVisible(binding.saveProgressBar, inProgress)
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .detailsLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.detailsContentView.visibility = ViewUtils.visibilityOf(!isLoading)
                // Same pairing for the details section: while loading, the content and action
                // views hide and the progress bar runs.
                binding.detailsActionView.visibility = ViewUtils.visibilityOf(!isLoading)
                ViewUtils.setProgressVisible(binding.detailsProgressBar, isLoading)
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .attachLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.attachLoadingView.visibility = ViewUtils.visibilityOf(isLoading)
                // Same pairing for the attachments section, driven by attachLoading.
                binding.attachContentView.visibility = ViewUtils.visibilityOf(!isLoading)
                ViewUtils.setProgressVisible(binding.attachProgressBar, isLoading)
            }
        (dispatchCall(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as CreateEquipmentViewModel)
            .fileTooLarge.observe(viewLifecycleOwner, FileTooLargeObserver(this))
        val step = flowCounter + 49
        flowResult = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Shows the "file too large" dialog; its tag is decoded at runtime.
    private class FileTooLargeObserver(private val fragment: CreateEquipmentFragment) : (Boolean?) -> Unit {

        /**
         * Counters and encoded tables used only by decodeText and decodeName. The decodeKey here
         * belongs to this nested companion and is the one those two methods read, not the outer
         * companion's field of the same name.
         */
        companion object {
            // === 字段 ===
            private val nameBytes = byteArrayOf()
            // === 常量 ===
            private const val NAME_SEED = 57
            // === 字段 ===
            private var decodeCounter = 0
            // === 字段 ===
            private var decodeResult = 1
            // === 字段 ===
            private var showResult = 0
            // === 字段 ===
            private var showCounter = 1
            // === 字段 ===
            private var encodedChars = charArrayOf()
            // === 字段 ===
            private var decodeKey = -1716921765325884544L

            // Decodes an encoded string through helper methods resolved by reflection.
            private fun decodeText(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
                val ignored = 2 % 2
                // holder.index drives both passes. It is advanced only by the helper cached under
                // 1487226411, which receives the holder twice; neither loop increments it
                // directly.
                val holder = IndexHolder()
                val values = LongArray(length)
                holder.index = 0
                try {
                    while (holder.index < length) {
                        val position = holder.index
                        // Reads from encodedChars starting at offset, so the chars from offset to
                        // offset + length − 1 must exist.
                        val encoded = encodedChars[offset + holder.index]
                        var mixMethod = MethodCache.methods.get(-222273921)
                        if (mixMethod == null) {
                            val helperClass = MethodCache.classFor((ViewConfiguration.getTouchSlop() shr 8) + 1373,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 22) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second, names)
                            mixMethod = helperClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-222273921, mixMethod)
                        }
                        val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                        var combineMethod = MethodCache.methods.get(2064621990)
                        if (combineMethod == null) {
                            val helperClass = MethodCache.classFor(View.resolveSize(0, 0) + 1002,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 279).toChar(),
                                22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val first: Byte = 2
                            val second = (first - 2).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second, names)
                            combineMethod = helperClass.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(2064621990, combineMethod)
                        }
                        // The combine helper receives the mixed value, the position, this
                        // companion's decodeKey and the seed char's code. Its long result is
                        // stored for the position.
                        val value = (combineMethod as Method).invoke(null, mixed, holder.index.toLong(), decodeKey, seed.code) as Long
                        values[position] = value
                        var advanceMethod = MethodCache.methods.get(1487226411)
                        if (advanceMethod == null) {
                            val classId = 1180 - View.resolveSizeAndState(0, 0, 0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val helperClass = MethodCache.classFor(classId,
                                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                22 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                            val first: Byte = 3
                            val second = (first - 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second, names)
                            advanceMethod = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(1487226411, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, holder, holder)
                    }
                    // The second pass narrows each long to an Int and then to a Char, keeping only
                    // the low 16 bits.
                    val text = CharArray(length)
                    holder.index = 0
                    while (holder.index < length) {
                        val step = decodeCounter + 29
                        decodeResult = step % 128
                        if (step % 2 == 0) {
                            text[holder.index] = values[holder.index].toInt().toChar()
                            var advanceMethod = MethodCache.methods.get(1487226411)
                            if (advanceMethod == null) {
                                val helperClass = MethodCache.classFor(1180 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    21 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second, names)
                                advanceMethod = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods.put(1487226411, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, holder, holder)
                            throw NullPointerException()
                        }
                        text[holder.index] = values[holder.index].toInt().toChar()
                        var advanceMethod = MethodCache.methods.get(1487226411)
                        if (advanceMethod == null) {
                            val helperClass = MethodCache.classFor(ExpandableListView.getPackedPositionChild(0L) + 1181,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val first: Byte = 3
                            val second = (first - 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second, names)
                            advanceMethod = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(1487226411, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, holder, holder)
                        val next = decodeCounter + 119
                        decodeResult = next % 128
                        val ignoredParity = next % 2
                    }
                    out[0] = String(text)
                } catch (e: Throwable) {
                    // Same unwrapping as the other decoders: the cause of a reflective failure is
                    // rethrown when there is one, and the original throwable otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Decodes a reflected method name from the name bytes.
            private fun decodeName(shift: Int, start: Short, count: Byte, out: Array<Any?>) {
                // The output has count·3 + 1 bytes. The first is 105 − shift, and each later byte
                // subtracts the next nameBytes entry, read from index start·2 + 4 onward. A count
                // of 0 yields only the first byte and reads no table entry.
                var value = 105 - shift
                val last = count * 3
                val source = nameBytes
                var index = start * 2 + 4
                val bytes = ByteArray(last + 1)
                var position: Int
                if (source == null) {
                    var next = index
                    next++
                    value = last + -index
                    index = next
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        // Masking with 0xff turns each signed byte into an unsigned char from 0 to
                        // 255.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    position++
                    val delta = source[index]
                    index++
                    value += -delta
                }
            }
        }

        /**
         * LiveData calls this for each value it delivers, and the call is passed straight to
         * handle.
         */
        override fun invoke(isTooLarge: Boolean?) {
            val ignored = 2 % 2
            val step = showCounter + 75
            showResult = step % 128
            val parity = step % 2
            handle(isTooLarge)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * A new AlertMessageDialog is built on each call. A dialog that has not been shown reports
         * isVisible as false, so the show path runs every time the observer is called.
         */
        fun handle(isTooLarge: Boolean?) {
            val ignored = 2 % 2
            val dialog = AlertMessageDialog(AlertMessageDialog.AlertType.FileToLarge)
            if (!dialog.isVisible) {
                val step = showResult + 115
                showCounter = step % 128
                val parity = step % 2
                // Uses the parent fragment manager, unlike showAlertDialog, which uses this
                // fragment's child manager.
                val parentFragmentManager = fragment.parentFragmentManager
                val tag: Any?
                if (parity == 0) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val seed = (-1 ushr (if (scrollFriction > 2.0f) 1 else if (scrollFriction == 2.0f) 0 else -1)).toChar()
                    val length = 93 % KeyEvent.keyCodeFromString("")
                    val offset = ExpandableListView.getPackedPositionGroup(1L)
                    val out = arrayOfNulls<Any>(1)
                    decodeText(seed, length, offset, out)
                    tag = out[0]
                } else {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val seed = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                    val length = 12 - KeyEvent.keyCodeFromString("")
                    val offset = ExpandableListView.getPackedPositionGroup(0L)
                    val out = arrayOfNulls<Any>(1)
                    decodeText(seed, length, offset, out)
                    tag = out[0]
                }
                // The decoded tag is interned before it becomes the dialog's tag.
                dialog.showDialog(parentFragmentManager, (tag as String).intern())
                val next = showResult + 33
                showCounter = next % 128
                val ignoredParity = next % 2
            }
            val step = showCounter + 59
            showResult = step % 128
            val ignoredParity = step % 2
        }
    }

    private var selectedValue: String? = null

    private val optionListAdapterDelegate: LazyDelegate

    private val viewModelDelegate: LazyDelegate

    // Uses the building already stored in the form, otherwise the user's default building.
    private fun setUpBuilding(user: CurrentUser?) {
        // A non-empty saved id wins; otherwise the user's default building is used, and with no
        // user the id is null. Only a non-empty current id after the update reaches
        // selectBuilding.
        val savedId = viewModel.buildingId.value()
        val id = if (!savedId.isNullOrEmpty()) {
            viewModel.buildingId.value()
        } else if (user != null) {
            UserBuildings.defaultBuildingId(user)
        } else {
            null
        }
        SelectedBuilding.update(id)
        val currentBuildingId = SelectedBuilding.currentId()
        if (currentBuildingId?.isNotEmpty() == true){
         selectBuilding(currentBuildingId)
        }
    }

    /**
     * Pushes the id to four places in order: the shared SelectedBuilding, the view model request,
     * the view model's buildingId and the buildings view model. The request takes the value read
     * back from SelectedBuilding, not the argument itself.
     */
    private fun selectBuilding(id: String?) {
        SelectedBuilding.update(id)
        viewModel.request.setBuildingId(SelectedBuilding.currentId())
        viewModel.buildingId.update(id)
        buildingsViewModel.selectedBuildingId.update(id)
    }

    // While loading, the shimmer placeholder replaces the content.
    private fun setContentVisible(z: Boolean) {
        // When z is true, the shimmer shows and starts while the content and actions hide. When z
        // is false, the shimmer hides and the content and actions show.
        binding.shimmerLayout.visibility = if(z) View.VISIBLE else View.GONE
        if(z) {
            binding.shimmerLayout.startShimmer()
        }
        binding.contentView.visibility = if(z) View.GONE else View.VISIBLE
        binding.actionsView.visibility = if(!z) View.VISIBLE else View.GONE

    }

    /**
     * PREVENT_WHEN_EMPTY holds back restoring the field list's scroll state until the adapter has
     * items. The option list is cleared and refilled from OptionDefaults.options on each call, so
     * repeated calls do not duplicate entries.
     */
    private fun setUpAdapters() {
        binding.fieldsRecyclerView.adapter = fieldListAdapter
        fieldListAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.fieldsRecyclerView.layoutManager = object : LinearLayoutManager(context) {}
        binding.optionsRecyclerView.adapter = optionListAdapter
        val adapter = optionListAdapter
        adapter.items.clear()
        adapter.items.addAll(OptionDefaults.options)
        adapter.refresh()
    }

    /**
     * Shows progress and enables the building, floor and space fields. It then loads in a
     * coroutine tied to the view lifecycle that starts once the view is CREATED.
     */
    private fun loadBuildingName() {
        binding.progressView.show(0)
        viewModel.apply {
            buildingEnabled.post(true)
            floorEnabled.post(true)
            spaceEnabled.post(true)
        }
        LifecycleLaunch.launchWhen(viewLifecycleOwner, ComponentLifecycle.State.CREATED) {
            // Reuses the cached building list when it was loaded before.
            val buildings = if (buildingsViewModel.lastLoaded.value() != null) {
                val cached = buildingsViewModel.buildings
                buildingsViewModel.buildingsState.post(cached)
                cached
            } else {
                buildingsViewModel.fetchBuildings(null)
            }
            // Finds the name by the view model's building id. When no building matches, the name
            // view keeps its old text, but the container is still shown and the progress hidden.
            val findName = buildings.find { data -> data.id == viewModel.buildingId.value() }?.name
            findName?.let {
                showBuildingName(it)
            }
            binding.buildingContainer.visibility = VisibilityUtils.visibleIf(true)
            binding.progressView.hide(0)
        }
    }

    private var barcode: String? = null

    private val messageAudienceHolder: DependencyHolder

    private val materialTemplatesHolder: DependencyHolder

    private val binding: BindingDelegate

    private lateinit var selectedIds: List<String>

    /**
     * Each of the sixteen controls gets its own listener object holding this fragment. The
     * critical switch takes a checked-change listener, and the back button is the one on the
     * toolbar.
     */
    private fun bindClickListeners() {
        viewBinding().buildingField.setOnClickListener(BuildingFieldClickListener(this))
        viewBinding().floorField.setOnClickListener(FloorFieldClickListener(this))
        viewBinding().spaceField.setOnClickListener(SpaceFieldClickListener(this))
        viewBinding().categoryField.setOnClickListener(CategoryFieldClickListener(this))
        viewBinding().criticalSwitch.setOnCheckedChangeListener(CriticalSwitchListener(this))
        viewBinding().assetTypeField.setOnClickListener(AssetTypeFieldClickListener(this))
        viewBinding().priorityField.setOnClickListener(PriorityFieldClickListener(this))
        viewBinding().cameraButton.setOnClickListener(CameraButtonClickListener(this))
        viewBinding().galleryButton.setOnClickListener(GalleryButtonClickListener(this))
        viewBinding().scanButton.setOnClickListener(ScanButtonClickListener(this))
        viewBinding().attachmentsButton.setOnClickListener(AttachmentsButtonClickListener(this))
        viewBinding().saveButton.setOnClickListener(SaveButtonClickListener(this))
        viewBinding().cancelButton.setOnClickListener(CancelButtonClickListener(this))
        viewBinding().barcodeField.setOnClickListener(BarcodeFieldClickListener(this))
        viewBinding().installDateField.setOnClickListener(InstallDateFieldClickListener(this))
        viewBinding().toolbar.backButton.setOnClickListener(BackButtonClickListener(this))
    }

    /**
     * Sets the spaces, floors and asset type loading flags before starting any request. It then
     * loads spaces for the given building through the key-13 result cast to SpacesUseCase.
     */
    private fun loadAll(buildingId: String) {
        DebugLog.log("loadAllApis_start_time=${System.currentTimeMillis()}")
        val viewModel = dispatch(arrayOf<Any?>(this), -84044775, 84044781,
            System.identityHashCode(this)) as CreateEquipmentViewModel
        viewModel.spacesLoading.update(true)
        viewModel.floorsLoading.update(true)
        viewModel.assetTypesLoading.update(true)
        (dispatch(arrayOf<Any?>(this), -1966137583, 1966137596,
            System.identityHashCode(this)) as SpacesUseCase).load(buildingId)

        // Floors are requested for a list holding only this building id. The callback launches on
        // the main dispatcher in the fragment's lifecycle scope.
        messageAudience().loadFloors(listOf(buildingId)) { floors: List<BuildingFloor> ->
            lifecycleScope.launch(Dispatchers.Main) {
            }
        }

        val decoded = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(-118, -119, -120, -121, -122, -123, -124, -125, -126, -126, -127),
            null, Color.alpha(0) + 127, null, decoded)
        // Asset types are loaded with a string resource and a decoded key. Their callback also
        // launches on the main dispatcher.
        loadMaterialTemplates().load(getString(2131951687), (decoded[0] as String).intern()) { assetTypes: List<AssetType>? ->
            lifecycleScope.launch(Dispatchers.Main) {
            }
        }
    }

    private val formState: FormState

    private val formTransforms: transforms

    private val attachmentTransforms: transforms

    private val barcodeTransforms: transforms

    /**
     * Shows the dialog that asks whether to leave with unsaved changes.
     */
    fun showUnsavedProgressDialog() {
        val zero = 2 % 2
        val next = stateFlag + 11
        stateCounter = next % 128
        if (next % 2 != 0) {
            dispatch(
                arrayOf<Any?>(this, AlertMessageDialog.DialogType.EquipmentUnsavedProgress, ""),
                2090317544, -2090317534, System.identityHashCode(this)
            )
            throw NullPointerException()
        }
        // Key 10 (2090317544 − 2090317534), with the unsaved-progress type and an empty message.
        dispatch(
            arrayOf<Any?>(this, AlertMessageDialog.DialogType.EquipmentUnsavedProgress, ""),
            2090317544, -2090317534, System.identityHashCode(this)
        )
    }

    /**
     * Tells the hosting CreateEquipmentActivity which fragment is current, by this class's fully
     * qualified name.
     */
    private fun registerWithActivity() {
        val zero = 2 % 2
        val next = stateCounter + 69
        stateFlag = next % 128
        val parity = next % 2
        (activity as CreateEquipmentActivity).setCurrentFragment(CreateEquipmentFragment::class.java.name)
        val after = stateFlag + 121
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Key 10 again, with the delete-photo type and an empty message.
     */
    private fun showDeletePhotoDialog() {
        val zero = 2 % 2
        val next = stateFlag + 13
        stateCounter = next % 128
        if (next % 2 != 0) {
            dispatch(
                arrayOf<Any?>(this, AlertMessageDialog.DialogType.DeletePhoto, ""),
                2090317544, -2090317534, System.identityHashCode(this)
            )
            throw NullPointerException()
        }
        dispatch(
            arrayOf<Any?>(this, AlertMessageDialog.DialogType.DeletePhoto, ""),
            2090317544, -2090317534, System.identityHashCode(this)
        )
    }

    /**
     * Removes this screen with its animations and tells the activity that it was closed.
     */
    private fun closeForm() {
        val zero = 2 % 2
        // transformToggle runs first, before the activity is checked.
        transformToggle()
        val hostActivity: FormEntityFactory? = activity
        if (hostActivity != null) {
            val next = stateFlag + 83
            stateCounter = next % 128
            if (next % 2 != 0) {
                hostActivity.supportFragmentManager
                throw NullPointerException()
            }
            val supportFragmentManager: FragmentManager? = hostActivity.supportFragmentManager
            if (supportFragmentManager != null) {
                val step = stateCounter + 71
                stateFlag = step % 128
                val parity = step % 2
                val transaction: FormFieldEntityFactory = supportFragmentManager.read()
                // Sets the enter and exit animations from resources, sets both pop animations to 0
                // and commits a removal of this fragment when the transaction returns one. The
                // activity's onFragmentRemoved is called afterwards.
                transaction.enterAnimation = 2130772013
                transaction.exitAnimation = 2130772016
                transaction.popEnterAnimation = 0
                transaction.popExitAnimation = 0
                val removal: FormFieldEntityFactory? = transaction.remove(this)
                removal?.commit()
            }
        }
        (activity as CreateEquipmentActivity).onFragmentRemoved()
    }

    /* ------------- Show Hide Views  ------------*/
    /**
     * Displays the equipment views.
     */
    private fun showEquipmentViews() {
        val zero = 2 % 2
        val next = stateFlag + 85
        stateCounter = next % 128
        val parity = next % 2
        // Hides the placeholder and makes the name, building, space, category, asset type,
        // manufacturer, model and serial number rows visible, along with the attachment section
        // and the save button.
        views().placeholderView.visibility = View.GONE
        views().nameLabel.visibility = View.VISIBLE
        views().nameInput.visibility = View.VISIBLE
        views().buildingLabel.visibility = View.VISIBLE
        views().buildingInput.visibility = View.VISIBLE

        views().spaceLabel.visibility = View.VISIBLE
        views().spaceInput.visibility = View.VISIBLE
        views().categoryLabel.visibility = View.VISIBLE
        views().categoryInput.visibility = View.VISIBLE
        views().assetTypeLabel.visibility = View.VISIBLE

        views().assetTypeInput.visibility = View.VISIBLE
        views().manufacturerLabel.visibility = View.VISIBLE
        views().manufacturerInput.visibility = View.VISIBLE
        views().modelLabel.visibility = View.VISIBLE
        views().modelInput.visibility = View.VISIBLE
        views().serialNumberLabel.visibility = View.VISIBLE

        views().serialNumberInput.visibility = View.VISIBLE
        views().attachmentsSection.visibility = View.VISIBLE
        views().saveButton.visibility = View.VISIBLE
        val after = stateCounter + 37
        stateFlag = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Validates the required fields and shows the error of each empty one.
     */
    private fun hideEquipmentErrors(): Boolean {
        val zero = 2 % 2
        val next = stateFlag + 5
        stateCounter = next % 128
        if (next % 2 != 0) {
            hideErrorViews()
            val name = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.name
            throw NullPointerException()
        }
        // Every error view is hidden first, so an error from an earlier attempt does not stay on
        // screen once its field is filled.
        hideErrorViews()
        val name = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).equipment.name
        var result = false
        var isValid: Boolean
        // isValid starts from the name check, and each later failure sets it to false and shows
        // that field's error. The checks continue after a failure, so all missing fields are
        // marked at once.
        if (!name.isNullOrEmpty()) {
            val step = stateFlag + 77
            stateCounter = step % 128
            val parity = step % 2
            isValid = true
        } else {
            showView(views().nameError)
            isValid = false
        }
        val buildingId = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).equipment.buildingId
        if (buildingId.isNullOrEmpty()) {
            showView(views().buildingError)
            isValid = false
        }
        // The category counts as set only when the category object exists, its id is not null and
        // that id is non-empty.
        var categorySet = false
        if ((dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).category == null
        ) {
            val step = stateFlag + 87
            stateCounter = step % 128
            val parity = step % 2
        } else {
            val step = stateCounter + 89
            stateFlag = step % 128
            val parity = step % 2
            val categoryObject: CategoryObject? = (dispatch(
                arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).category
            val categoryId = categoryObject?.id
            if (categoryId != null) {
                val check = stateCounter + 59
                stateFlag = check % 128
                val checkParity = check % 2
                if (categoryId.length != 0) {
                    categorySet = true
                }
            }
        }
        if (!categorySet) {
            showView(views().categoryError)
            isValid = false
        }
        val assetTypeId = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).equipment.assetTypeId
        // The asset type check decides result directly: when it is empty, result stays false;
        // otherwise result takes isValid. For example, with a filled name and asset type but an
        // empty building, result is false and only the building error shows.
        if (assetTypeId.isNullOrEmpty()) {
            val step = stateCounter + 51
            stateFlag = step % 128
            val parity = step % 2
            showView(views().assetTypeError)
        } else {
            result = isValid
        }
        return result
    }

    /**
     * Hides the name, category, asset type and building errors.
     */
    private fun hideErrorViews() {
        val zero = 2 % 2
        val next = stateCounter + 93
        stateFlag = next % 128
        val parity = next % 2
        views().nameError.visibility = View.GONE
        views().categoryError.visibility = View.GONE
        views().assetTypeError.visibility = View.GONE
        views().buildingError.visibility = View.GONE
        val after = stateCounter + 107
        stateFlag = after % 128
        if (after % 2 == 0) {
            val crash = 4 / 0
        }
    }

    /**
     * Makes the given error text visible. The validator calls hideErrorViews first, so only
     * current errors remain.
     */
    private fun showView(view: TextView) {
        val zero = 2 % 2
        val next = stateFlag + 89
        stateCounter = next % 128
        val parity = next % 2
        view.visibility = View.VISIBLE
    }

    private val filterUseCase: GetFilterUseCase

    private val viewTransforms: ViewTransforms

    private val activityLauncher: CameraResultRegistry<CameraActivity.Input>

    /**
     * Uses the same selector numbers as showEditDetails: each case writes the text into its label
     * and the same value into the matching equipment field. Selector 1 also hides the empty-name
     * placeholder, and numbers outside 1 to 8 change nothing.
     */
    fun applyEditDetail(details: EditDetailObject) {
        val field = details.description
        when (details.category) {
            1 -> {
                views().equipmentNoneTask.visibility = View.GONE; views().equipmentTextViewHeaderName.text =
                field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.name = field
            }

            2 -> {
                views().equipmentTextViewManufacture.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.manufacturer = field
            }

            3 -> {
                views().equipmentTextViewModel.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.model = field
            }

            4 -> {
                views().equipmentTextViewSerialNum.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.serialNumber = field
            }

            5 -> {
                views().equipmentTextViewAssetTag.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.assetTag = field
            }

            6 -> {
                views().equipmentTextViewEngineeringNote.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.engineeringNotes = field
            }

            7 -> {
                views().equipmentTextViewSafety.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.safetyNotes = field
            }

            8 -> {
                views().equipmentTextViewLocation.text =
                    field; (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                        as DeleteLaborRateListUseCaseImpl).equipment.locationDetails = field
            }
        }
    }

    /**
     * Passes the current category id, which is null when no category is chosen, under a decoded
     * key. The dialog goes on the activity's fragment manager; a new fragment has no tag yet, so
     * it is shown without one.
     */
    private fun openChooseCategory() {
        val newFragment = ChooseCategoryFragment()
        val args = Bundle()
        val category: CategoryObject? = (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).category
        val categoryId = category?.id
        val keyBytes = byteArrayOf(-114, -115, -116, -118, -119, -120, -121, -122, -123, -124, -117)
        val keySeed = 127 - Gravity.getAbsoluteGravity(0, 0)
        val key = arrayOfNulls<Any>(1)
        decodeBytes(keyBytes, null, keySeed, null, key)
        args.putString((key[0] as String).intern(), categoryId)
        newFragment.arguments = args
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }

    private fun openAssetTypeChooser() {
        val newFragment = ChooseAssetTypeFragment()
        val args = Bundle()
        // Sends the current asset type id to ReadingParams before the dialog opens, so the chooser
        // can start from it.
        ReadingParams.dispatch(
            arrayOf((dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.assetTypeId),
            -266684913, 266684946, System.currentTimeMillis().toInt()
        )
        val category: CategoryObject? = (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).category
        val categoryId = category?.id
        val keyBytes = byteArrayOf(-114, -115, -116, -118, -119, -120, -121, -122, -123, -124, -117)
        val keySeed = 126 - ImageFormat.getBitsPerPixel(0)
        val key = arrayOfNulls<Any>(1)
        decodeBytes(keyBytes, null, keySeed, null, key)
        args.putString((key[0] as String).intern(), categoryId)
        val flagSeed = View.MeasureSpec.getMode(0)
        val flagChars = charArrayOf(
            '\u54b6', '\uc5d5', '\u54c5', '\u3701', '\uf77c', '\uda8a', '\u126b', '\u9e19', '\u02c9', '\u7818',
            '\ua26f', '\ua181'
        )
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(flagSeed, flagChars, flagKey)
        // Sets a decoded boolean flag to false alongside the category id.
        args.putBoolean((flagKey[0] as String).intern(), false)
        newFragment.arguments = args
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }

    /**
     * Sends the current space id to ReadingParams, then shows the suites dialog on the activity's
     * manager.
     */
    private fun openSuites() {
        val newFragment = SuitesFragment()
        ReadingParams.dispatch(
            arrayOf((dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.spaceId),
            269603011, -269603011, System.currentTimeMillis().toInt()
        )
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }

    /**
     * Opens the buildings dialog with an empty argument bundle on the activity's fragment manager.
     */
    private fun openBuildings() {
        val newFragment = BuildingsFragment()
        newFragment.arguments = Bundle()
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }

    /**
     * Choosing a different building clears everything that depends on it: the space text and id,
     * the space's floor id, the asset type id and the category name text. Choosing the same
     * building keeps them.
     */
    fun applyBuilding(building: Building) {
        if ((dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.buildingId != building.id
        ) {
            views().equipmentTextViewLocationSuite.text = ""
            (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.spaceId = null
            val space: SpaceModel? = (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.space
            space?.floorId = null
            (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                    as DeleteLaborRateListUseCaseImpl).equipment.assetTypeId = null

            views().equipmentTextViewCatName.text = ""
        }
        // The rest runs for any building: hide the placeholder, store the id, show the name when
        // there is one, and push the id to ReadingParams and to both sinks.
        views().equipmentNoneLocationSuite.visibility = View.GONE
        (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).equipment.buildingId = building.id
        building.name?.let {
            setBuildingName(it)
        }
        ReadingParams.selectBuilding(building.id)
        (dispatch(arrayOf(this), -84044775, 84044781, System.identityHashCode(this))
                as DeleteLaborRateListUseCaseImpl).buildingIdSink.write(building.id)
        (dispatch(arrayOf(this), -1966137583, 1966137596, System.identityHashCode(this))
                as SaveMaterialTemplateUseCase).buildingSink.write(building.id)
    }

    private fun setBuildingName(name: String) {
        views().equipmentTextViewMainBuilding.text = name
    }

    private lateinit var bindingHolder: BindingHolder

    private lateinit var filterAccess: FilterUseCaseAccess

    /**
     * Set by onAttachmentSelected and reset to null at the end of removeAttachment.
     */
    private var attachmentId: String? = null

    /**
     * Set by onBarcodeScanned just before the delete confirmation is requested.
     */
    private var barcodeId: String? = null

    /**
     * Used by onAttachmentPreview to open the carousel. Because it is lateinit, it must be
     * assigned before any preview is requested.
     */
    private lateinit var attachmentsLauncher: getActivityResultRegistry<AttachmentsPreviewCarouselActivity.Args>

    /**
     * Fetches the attachment by id. When the callback arrives, the pending entry is removed, and
     * if the model has no uri a load task runs on the IO dispatcher in the lifecycle's scope,
     * which cancels it when the lifecycle is destroyed.
     */
    private fun loadAttachment(id: String) {
        val p1 = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl)
        val p2 = { attachmentModel: AttachmentDataObject?, attachmentItem: Attachment? ->
            AttachmentStore.removePending(attachmentModel?.id)

            if (attachmentModel?.uri == null) {
                val owner = this as LifecycleOwner
                owner.lifecycle.coroutineScope.launch(Dispatchers.IO, block = AttachmentLoadTask(attachmentModel, this, null))
            }
            Unit
        }
        p1.fetchAttachment(id, p2)
    }

    public override fun onCommentsLoaded(comments: List<GetCommentListUseCase>) {
        (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl)
            .updateComments(comments)
    }

    /**
     * Copies the current attachment list, drops the entries whose id equals the given one and
     * writes the copy to attachmentUpdates. A null id removes nothing from the list.
     */
    private fun removeAttachment(id: String?) {
        val f1: (AttachmentDataObject) -> Boolean = { it.id == id }
        var p1 = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl)
        val p2 = mutableListOf<AttachmentDataObject>()
        p2.addAll(p1.attachmentList.write().orEmpty())
        if (id != null) {
            val function1: (AttachmentDataObject) -> Boolean = f1
            p2.removeIf { updateRoleRequestModel: AttachmentDataObject ->
                function1(updateRoleRequestModel)
            }
        }
        p1.attachmentUpdates.write(p2)
        // A matching pending attachment gets a removal task on the IO dispatcher and is taken out
        // of the store right after the launch, without waiting for the task to finish.
        val p5 = AttachmentStore.pendingAttachments().find { it.id == id }
        if (p5 != null) {
            val uri: Uri? = p5.uri
            val fileName = p5.fileName
            val owner = this as LifecycleOwner
            owner.lifecycle.coroutineScope.launch(Dispatchers.IO, block = AttachmentRemovalTask(uri, fileName, this, null))

            AttachmentStore.removePending(p5.id)
        }
        // The selection is cleared whether or not anything was removed.
        attachmentId = null
    }

    /**
     * Starts the camera with the create-equipment source. The result comes back through
     * cameraLauncher to onCameraResult.
     */
    private fun openCamera() {
        cameraLauncher.write(
            CameraActivity.Args(
                CameraActivity.Source.CreateEquipment
            ), null

        )
    }

    public override fun onDismiss() {

        handleDismiss()
    }

    /**
     * Handles the adapter's camera request by opening the camera.
     */
    public override fun onCameraRequested() {
        openCamera()

    }

    /**
     * Updates ReadingParams, makes sure the equipment has a space object, then shows the name and
     * stores the id. A null space sets both the text and the id to null.
     */
    private fun applySpace(space: Space?) {
        // The floor id is preferred; the space id is used when there is none.
        space?.floorId?.let { ReadingParams.updateLocationId(it) }
            ?: ReadingParams.updateLocationId(space?.id)
        ReadingParams.dispatch(
            arrayOf<Any?>(space?.id),
            269603011,
            -269603011,
            System.currentTimeMillis().toInt()
        )
        // A new SpaceModel with a random UUID is created only when the equipment has none, so an
        // existing space object keeps its other fields.
        if ((dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl).equipment.space == null) {
            (dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).equipment.space = SpaceModel(
                UUID.randomUUID().toString()
            )
        }
        binding().spaceValue.setText(space?.name)
        (dispatch(
            arrayOf<Any?>(this),
            -84044775,
            84044781,
            System.identityHashCode(this)
        ) as DeleteLaborRateListUseCaseImpl).equipment.setSpaceId(space?.id)
    }

    /**
     * Stores the id first, so onAttachmentChanged runs with attachmentId already set.
     */
    public override fun onAttachmentSelected(attachment: AttachmentDataObject) {
        attachmentId = attachment.id
        onAttachmentChanged()
    }

    /**
     * Remembers the barcode id, then requests confirmation through key 10 with the delete-barcode
     * type and the barcode value as the message.
     */
    public override fun onBarcodeScanned(barcode: Barcode) {
        barcodeId = barcode.id
        dispatch(
            arrayOf<Any?>(this, AlertMessageDialog.Type.DeleteBarcode, barcode.value),
            2090317544,
            -2090317534,
            System.identityHashCode(this)
        )
    }

    /**
     * Hides the asset type error, shows the chosen name and stores the id on the equipment.
     */
    public fun setAssetType(assetType: AssetTypeObject) {
        (binding()).assetTypeError.setVisibility(
            View.GONE
        )
        (binding()).assetTypeValue.setText(assetType.name)
        (dispatch(
            arrayOf<Any?>(this),
            -84044775,
            84044781,
            System.identityHashCode(this)
        ) as DeleteLaborRateListUseCaseImpl).equipment.setAssetTypeId(assetType.id)
    }

    public fun setCategory(category: CategoryObject) {
        (binding()).categoryError.setVisibility(
            View.GONE
        )
        // A different category makes the chosen asset type invalid, so its id and text are
        // cleared; choosing the same category again keeps them. selectedCategory is written last,
        // so the comparison sees the previous category.
        if ((dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).selectedCategory?.id != category.id
        ) {
            (dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).equipment.setAssetTypeId(null)
            (binding()).assetTypeValue.setText("")
        }
        (binding()).categoryValue.setText(category.name)
        (dispatch(
            arrayOf<Any?>(this),
            -84044775,
            84044781,
            System.identityHashCode(this)
        ) as DeleteLaborRateListUseCaseImpl).selectedCategory = category
    }

    /**
     * Builds the preview from previewImages and opens the carousel at the image whose id matches.
     * indexOfFirst gives -1 when none matches, and nothing is launched when the item has no id.
     */
    public override fun onAttachmentPreview(item: AttachmentDataObject) {
        val listOfIds = ArrayList<String>()
        val data = (dispatch(arrayOf<Any?>(this), -84044775, 84044781, System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl).equipment
        val p1 = data.attachments ?: emptyList<Nothing>()
        for (attachmentModel: AttachmentModel in p1) {
            val p3 = attachmentModel.id
            if (p3 != null) {
                listOfIds.add(p3)
            }
        }
        item.id?.let { id ->
            val launcher = attachmentsLauncher
            val images: ArrayList<ImageModel> = (dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).previewImages()
            val index = (dispatch(
                arrayOf<Any?>(this),
                -84044775,
                84044781,
                System.identityHashCode(this)
            ) as DeleteLaborRateListUseCaseImpl).previewImages().indexOfFirst {
                it.id == id
            }
            val previewArgs = AttachmentsPreviewCarouselActivity.Args(
                images,
                true,
                true,
                index
            )

            launcher.write(
                previewArgs,
                null
            )
        }
    }

    private var textValue: String? = null

    private var labelValue: String? = null

    private val primaryComponent: ComponentHolder

    private val secondaryComponent: ComponentHolder

    private val stateHolder: ValueHolder

    private val dataHolder: ValueHolder

    private val configHolder: ValueHolder

    private val sessionHolder: ValueHolder

    /**
     * Submits the comments to the key-6 result, with true as the second argument of submitList.
     */
    private fun submitComments(list: ArrayList<GetCommentListUseCase>) {
        val i = 2 % 2
        val i1 = branchSeed + 37
        branchIndex = i1 % 128
        val i2 = i1 % 2
        listUseCase().submitList(list, true)
        val i3 = branchSeed + 17
        branchIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Key 8 (228940061 − 228940053), with the space in args[1].
     */
    fun setSpace(space: Space) {
        dispatch(arrayOf<Any?>(this, space), 228940061, -228940053, System.identityHashCode(this))
    }

    override fun onDialogCancelled() {
        val i = 2 % 2
        val i1 = branchIndex + 51
        branchSeed = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The two numbers sum to 0, which has no numbered case, so dispatch takes its else branch and
     * returns null.
     */
    override fun onDialogConfirmed() {
        dispatch(arrayOf<Any?>(this), 1994919864, -1994919864, System.identityHashCode(this))
    }

    /**
     * Key 14, with the fragment, inflater, container and saved state in args. The result is cast
     * to View? and may be null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return dispatch(arrayOf<Any?>(this, inflater, container, savedInstanceState), -629412702, 629412716,
            System.identityHashCode(this)) as View?
    }

    /**
     * Key 16, passing the dialog type and the priority on in args.
     */
    override fun onDialogAction(
        type: AlertMessageDialog.DialogType?,
        priority: Priority
    ) {
        dispatch(arrayOf<Any?>(this, type, priority), -691816474, 691816490, System.identityHashCode(this))
    }

    /**
     * Key 9, the same pair of numbers onViewCreated passes to invokeHidden.
     */
    private fun registerObservers() {
        dispatch(arrayOf<Any?>(this), -1897624339, 1897624348, System.identityHashCode(this))
    }

    /**
     * Key 2, with the number as both args[1] and z. Only args[1] can tell callers apart, because z
     * does not affect the key.
     */
    private fun selectItem(uuid: Int) {
        dispatch(arrayOf<Any?>(this, uuid), -707768982, 707768984, uuid)
    }

    /**
     * Key 10, with the dialog type and the message in args.
     */
    private fun showAlert(type: AlertMessageDialog.DialogType?, message: String) {
        dispatch(arrayOf<Any?>(this, type, message), 2090317544, -2090317534, System.identityHashCode(this))
    }

    /**
     * Key 6, cast to DeleteLaborRateListUseCaseImpl. Each call goes through dispatch again instead
     * of caching the result.
     */
    private fun listUseCase(): DeleteLaborRateListUseCaseImpl {
        return dispatch(arrayOf<Any?>(this), -84044775, 84044781,
            System.identityHashCode(this)) as DeleteLaborRateListUseCaseImpl
    }

    /**
     * Key 13, cast to SaveMaterialTemplateUseCase, the same entry getSaveMaterialTemplateUseCase
     * reaches.
     */
    private fun templateUseCase(): SaveMaterialTemplateUseCase {
        return dispatch(arrayOf<Any?>(this), -1966137583, 1966137596,
            System.identityHashCode(this)) as SaveMaterialTemplateUseCase
    }
}
