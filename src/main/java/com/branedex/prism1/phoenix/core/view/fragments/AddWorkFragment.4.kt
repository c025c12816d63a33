package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import java.util.Locale

import common.AddWorkBinding
import common.AddWorkListener
import common.AddWorkViewModel
import common.AppLogger
import common.BaseBuildingsModel
import common.BuildingsModel
import common.FormHelper
import common.LifecycleLaunch
import common.MainApplication
import common.ModelProvider
import common.ModelStoreOwner
import common.OptionAdapter
import common.OptionListener
import common.PickerCallback
import common.ResultLauncher
import common.ScreenLifecycle
import common.SelectionCallback
import common.Translations
import common.UserRules
import common.ViewBindingUtil
import common.ViewTransforms
import common.WorkItems
import common.WorkLabels

class AddWorkFragment : BaseFragment(), SelectionCallback, PickerCallback, OptionListener {
    private var storedText: String? = null
    private var viewModel: AddWorkViewModel? = null
    private var argumentValue: String? = null
    private var userId: String? = null
    private var listener: AddWorkListener? = null
    private var organizationId: String? = null
    private val viewTransforms: ViewTransforms
    private val formHelper: FormHelper
    private var storedLabel: String? = null
    private var labels: List<String>? = null
    private val cameraLauncher: ResultLauncher<CameraActivity.Request>
    private val attachmentsLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Request>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ignored = 2 % 2
        val args = arguments
        if (args != null) {
            val args1 = arguments
            val value: String?
            if (args1 != null) {
                // The argument key is decoded at runtime
                val seed = 1671533341 - TextUtils.lastIndexOf("", '0', 0, 0)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val key = (33331 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), charArrayOf(), charArrayOf(), key, out)
                value = args1.getString((out[0] as java.lang.String).intern())
            } else {
                value = null
            }
            if (value != null) {
                val args2 = arguments
                val argument: String?
                if (args2 != null) {
                    val step = branchSeed + 91
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val seed = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1671533341
                        val key = (33331 % ExpandableListView.getPackedPositionGroup(1L)).toChar()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(seed, charArrayOf(), charArrayOf(), charArrayOf(), key, out)
                        argument = args2.getString((out[0] as java.lang.String).intern())
                    } else {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val seed = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1671533341
                        val key = (ExpandableListView.getPackedPositionGroup(0L) + 33331).toChar()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(seed, charArrayOf(), charArrayOf(), charArrayOf(), key, out)
                        argument = args2.getString((out[0] as java.lang.String).intern())
                    }
                } else {
                    argument = null
                }
                argumentValue = argument
            }
        }
        try {
            val user = (BaseFragment.resolve(arrayOf<Any>(this), -1839134083, 1839134084,
                    System.identityHashCode(this)) as MainApplication).currentUser()
            organizationId = user?.organizationId
            val user1 = (BaseFragment.resolve(arrayOf<Any>(this), -1839134083, 1839134084,
                    System.identityHashCode(this)) as MainApplication).currentUser()
            userId = user1?.id
        } catch (e: NullPointerException) {
            AppLogger.instance.logThrowable(e)
            val hostActivity = activity as BaseActivity?
            if (hostActivity != null && hostActivity.canGoBack()) {
                val hostActivity1 = activity as BaseActivity?
                hostActivity1?.goBack()
            }
        }
        val inflated = ViewBindingUtil.inflate(inflater, 2131558452, container)
        setBinding(inflated as AddWorkBinding)
        binding().setLifecycleOwner(viewLifecycleOwner)
        val root = binding().root
        val step = branchCounter + 21
        branchSeed = step % 128
        val parity = step % 2
        return root
    }

    private fun showDescription(text: String?) {
        val ignored = 2 % 2
        val sequence: CharSequence? = text
        if (sequence != null) {
            val step = branchSeed + 83
            branchCounter = step % 128
            if (step % 2 != 0) {
                sequence.length
                throw NullPointerException()
            }
            if (sequence.length != 0) {
                val step2 = branchSeed + 77
                branchCounter = step2 % 128
                val counter = branchCounter
                val parity2 = step2 % 2
                val step3 = counter + 31
                branchSeed = step3 % 128
                val parity3 = step3 % 2
                val view = binding().descriptionText
                if (parity3 == 0) {
                    view.setText(sequence)
                    val failure = 31 / 0
                    return
                }
                view.setText(sequence)
                return
            }
        }
        val step = branchCounter + 59
        branchSeed = step % 128
        val parity = step % 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ignored = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        val addPhotoView = binding().addPhotoText
        val context = requireContext()
        addPhotoView.setText(Translations.translate(context, "Add Photo",
                Locale.getDefault().language) as CharSequence)
        val factory = AddWorkViewModel.Factory(BaseFragment.resolve(arrayOf<Any>(this),
                -1839134083, 1839134084, System.identityHashCode(this)) as MainApplication)
        val hostActivity = requireActivity()
        viewModel = ModelProvider(hostActivity as ModelStoreOwner, factory as ModelProvider.Factory)
                .get(AddWorkViewModel::class.java)
        binding().setViewModel(formViewModel())
        setupAdapter(OptionAdapter(WorkItems.items, this))
        labels = WorkLabels.labels()
        loadBuildings()
        addOnContextAvailableListener()
        dispatch(arrayOf<Any>(this), 1061153149, -1061153144, System.identityHashCode(this))
        addMenuProvider()
        addOnPictureInPictureModeChangedListener()
        val step = branchSeed + 71
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun loadBuildings() {
        val ignored = 2 % 2
        binding().loadingIndicator.setState(0)
        formViewModel().clear()
        LifecycleLaunch.launchWhen(this, ScreenLifecycle.State.CREATED) {
            val useCase = buildingsUseCase(this@AddWorkFragment)
            // Cached buildings are published directly, otherwise they are fetched
            val result: Any? = if (useCase.cache.value() != null) {
                val cached = useCase.cachedBuildings
                useCase.buildingsState.post(cached)
                cached
            } else {
                useCase.fetch(null)
            }
            val buildings = result as List<Building>
            val model: BaseBuildingsModel = dispatch(arrayOf<Any>(this@AddWorkFragment),
                    -1384381116, 1384381122, System.currentTimeMillis().toInt()) as BuildingsModel
            model.buildings.post(buildings)
        }
        val step = branchSeed + 85
        branchCounter = step % 128
        if (step % 2 != 0) {
            val failure = 94 / 0
        }
    }

    private fun findFloor(floorId: String?): BuildingFloor? {
        val ignored = 2 % 2
        val floors: List<BuildingFloor>? = floorsSource().floors.value()
        var floor: BuildingFloor? = null
        if (floors != null) {
            val step = branchCounter + 3
            branchSeed = step % 128
            val parity = step % 2
            var match: BuildingFloor? = null
            val iterator = floors.iterator()
            while (iterator.hasNext()) {
                val step2 = branchSeed + 117
                branchCounter = step2 % 128
                val parity2 = step2 % 2
                val candidate = iterator.next()
                if (candidate.id == floorId) {
                    match = candidate
                    break
                }
            }
            floor = match
            val step3 = branchSeed + 1
            branchCounter = step3 % 128
            val parity3 = step3 % 2
            return floor
        }
        return floor
    }

    override fun onAttach(context: Context) {
        val ignored = 2 % 2
        val step = branchCounter + 31
        branchSeed = step % 128
        super.onAttach(context)
        try {
            listener = activity as AddWorkListener
        } catch (e: ClassCastException) {
            AppLogger.instance.logFormatted(e, "onAttach: ClassCastException: %s", e.message)
            return
        }
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var branchCounter = 0
        private var branchSeed = 0

        @JvmStatic
        private fun isUserAllowed(): Boolean {
            val ignored = 2 % 2
            val user = currentUserOrNull()
            if (user != null) {
                val step = branchSeed + 63
                branchCounter = step % 128
                val parity = step % 2
                val allowed = UserRules.check(arrayOf<Any>(user), 1144126047, -1144126045,
                        System.currentTimeMillis().toInt()) as Boolean
                val step2 = branchSeed + 55
                branchCounter = step2 % 128
                val parity2 = step2 % 2
                return allowed
            }
            return false
        }

        @JvmStatic
        private fun onInitAction(fragment: AddWorkFragment) {
            val ignored = 2 % 2
            val step = branchSeed + 89
            branchCounter = step % 128
            val parity = step % 2
            fragment.createFullyDrawnExecutor()
            val step2 = branchSeed + 51
            branchCounter = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
