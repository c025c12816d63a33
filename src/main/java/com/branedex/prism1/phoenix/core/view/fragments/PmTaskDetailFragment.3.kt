package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty
import o.AddBarCodeUseCase
import o.AddBarcodeUseCaseImpl
import o.ApiModuleKtapiModule116
import o.ApiModuleKtapiModule118
import o.BuildingUseCaseModuleKtbuildingUseCaseModule14
import o.ClearLocalDataUseCaseImplreSaveAllFilters1
import o.CountEquipmentsUseCase
import o.CountWorkOrdersUseCaseImpl
import o.CreateEquipmentUseCaseImplinvoke1
import o.DeleteBarcodeUseCaseImpl
import o.DeleteMaterialTemplateListUseCase
import o.DrawableCrossFadeTransition
import o.GetFavBuildingSkipUseCase
import o.GetSerdyFormUseCaseImpl
import o.LoadLaborRatesUseCaseImplinvoke1
import o.LoadMessageUseCaseImpl
import o.SetFavBuildingSkipUseCase
import o.UpdateMarkupLocationUseCaseImpl
import o.WOUpdateAssigneeUseCaseImplinvoke1
import o.accessgetGetFilterUseCasep
import o.equal
import o.getNameLike
import o.transforms

open class PmTaskDetailFragment : DetailsBaseFragment(), ApiModuleKtapiModule118,
    ApiModuleKtapiModule116, DeleteBarcodeUseCaseImpl, GetFavBuildingSkipUseCase, AddBarcodeUseCaseImpl,
    SetFavBuildingSkipUseCase, CountEquipmentsUseCase, CreateEquipmentUseCaseImplinvoke1, AddBarCodeUseCase,
    BuildingUseCaseModuleKtbuildingUseCaseModule14 {

    private var equipmentFragment: EquipmentDetailFragment? = null
    private var detailViews: getNameLike? = null
    private var taskTag: String? = null
    private var commentsFragment: CommentsFragment? = null
    private var statusReceiver: StatusFragment.StatusCallback? = null
    private var pendingText: String? = null
    private var loadLaborRates: LoadLaborRatesUseCaseImplinvoke1? = null
    private var editFragment: EditDetailsFragment? = null
    private var statusFragment: StatusFragment? = null
    private var filesFragment: FilesFragment? = null
    private var dotsProgress: DilatingDotsProgressBar? = null
    private var laborHoursFragment: LaborHoursFragment? = null
    private val templateHolder: accessgetGetFilterUseCasep
    private val rootTransforms: transforms
    private var currentStatus: String? = null
    private val filterHolder: accessgetGetFilterUseCasep
    private val messageHolder: accessgetGetFilterUseCasep
    private var attachmentRef: AtomicReference<AttachmentDataObject>? = null
    private val transformsB: transforms

    private fun setMessageUseCase(useCase: LoadMessageUseCaseImpl) {
        val zero = 2 % 2
        val next = branchCounter + 61
        branchState = next % 128
        val parity = next % 2
        val messageHolder = this.messageHolder
        messageHolder.value = useCase
        val after = branchCounter + 49
        branchState = after % 128
        val afterParity = after % 2
    }

    private fun deleteTemplateUseCase(): DeleteMaterialTemplateListUseCase {
        val zero = 2 % 2
        val next = branchCounter + 37
        branchState = next % 128
        val parity = next % 2
        val useCase = templateHolder.getValue(this, delegatedProperties[0]) as DeleteMaterialTemplateListUseCase
        val after = branchState + 67
        branchCounter = after % 128
        if (after % 2 != 0) {
            val trap = 8 / 0
        }
        return useCase
    }

    companion object {
        private var stringSeed: Long = 0
        private var stringSeedExtra: Long = 0
        private var stringKeyChar: Char = '\u0000'
        private var branchCounter: Int = 0
        private var branchState: Int = 0
        private lateinit var delegatedProperties: Array<KProperty<*>>

        // Routes a packed call to the routine selected by the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notFirst = first.inv()
            val notSecond = second.inv()
            val neither = (first or third).inv()
            var text: Any? = ""
            var result: Any? = null
            var stateMatches = true
            val visibleValue = 0
            when (first * 881 + second * 881
                    + ((notSecond or third).inv() or ((notFirst or notSecond).inv() or (notFirst or third).inv())) * -880
                    + (second or (notFirst or third.inv()).inv() or neither) * -880
                    + neither * 880) {
                1 -> result = runCase1(args)
                2 -> result = runCase2(args)
                3 -> result = runCase3(args)
                4 -> result = runCase4(args)
                5 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val progress = (args[1] as Number).toInt()
                    val zero = 2 % 2
                    val views = fragment.detailViews
                    val progressBar: ProgressBar?
                    if (views != null) {
                        val next = branchCounter + 5
                        branchState = next % 128
                        val parity = next % 2
                        progressBar = views.uploadProgressBar
                    } else {
                        progressBar = null
                    }
                    progressBar?.setProgress(progress)
                    val views1 = fragment.detailViews
                    val doneIcon: ImageView?
                    if (views1 != null) {
                        doneIcon = views1.uploadDoneIcon
                    } else {
                        doneIcon = null
                    }
                    if (doneIcon != null) {
                        val done: Int
                        if (progress == 100) {
                            val next = branchCounter + 31
                            branchState = next % 128
                            val parity = next % 2
                            done = 1
                        } else {
                            done = 0
                        }
                        doneIcon.visibility = if ((1 xor done) != 0) 8 else visibleValue
                    }
                    val views2 = fragment.detailViews
                    val progressText: TextView?
                    if (views2 != null) {
                        progressText = views2.uploadProgressText
                    } else {
                        progressText = null
                    }
                    if (progressText != null) {
                        val context = fragment.context
                        progressText.setText((if (context != null)
                            CountWorkOrdersUseCaseImpl.getFormattedString(context, 2131952715, progress)
                        else null) as CharSequence?)
                    }
                    fragment.messageUseCase().uploadProgress.update(progress)
                }
                6 -> {
                    val index = (args[0] as Number).toInt()
                    val zero = 2 % 2
                    var resId = 2131952097
                    when (index) {
                        0 -> resId = 2131952947
                        1 -> resId = 2131952221
                        2 -> resId = 2131952387
                        3 -> resId = 2131952561
                        4 -> resId = 2131952621
                        5 -> resId = 2131952145
                        6 -> {
                            val user = WOUpdateAssigneeUseCaseImplinvoke1.currentUser()
                            if (user != null) {
                                val next = branchCounter + 97
                                branchState = next % 128
                                val parity = next % 2
                                if (WOUpdateAssigneeUseCaseImplinvoke1.hasLimitedAccess(user)) {
                                    val after = branchCounter + 119
                                    branchState = after % 128
                                    val afterParity = after % 2
                                    resId = 2131953093
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    result = resId
                }
                7 -> result = runCase7(args)
                8 -> result = runCase8(args)
                9 -> result = runCase9(args)
                10 -> result = runCase10(args)
                11 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val zero = 2 % 2
                    val next = branchCounter + 39
                    branchState = next % 128
                    val parity = next % 2
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        val alpha = Color.alpha(0)
                        val key = arrayOfNulls<Any>(1)
                        decryptWithKeys(alpha, charArrayOf(), charArrayOf(), charArrayOf(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), key)
                        result = arguments.getString((key[0] as String).intern())
                    }
                    if (result == null) {
                        val after = branchCounter + 113
                        branchState = after % 128
                        val afterParity = after % 2
                    } else {
                        text = result
                    }
                    result = text
                }
                12 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val useCase = args[1] as DeleteMaterialTemplateListUseCase
                    val zero = 2 % 2
                    val next = branchCounter + 59
                    branchState = next % 128
                    val parity = next % 2
                    val holder = fragment.templateHolder
                    holder.value = useCase
                    val after = branchState + 99
                    branchCounter = after % 128
                    val afterParity = after % 2
                }
                13 -> result = runCase13(args)
                14 -> result = runCase14(args)
                15 -> result = runCase15(args)
                16 -> result = runCase16(args)
                17 -> result = runCase17(args)
                18 -> result = runCase18(args)
                19 -> result = runCase19(args)
                20 -> result = runCase20(args)
                21 -> result = runCase21(args)
                22 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val task = args[1] as PMTask?
                    val name = args[2] as String?
                    val zero = 2 % 2
                    val views = fragment.detailViews
                    if (views != null) {
                        if (task != null) {
                            val next = branchState + 67
                            branchCounter = next % 128
                            val parity = next % 2
                            if ((GetSerdyFormUseCaseImpl.read(arrayOf<Any?>(task), 2011698888,
                                    -2011698885, System.currentTimeMillis().toInt()) as Int) == 2) {
                                val after = branchState + 35
                                branchCounter = after % 128
                                val afterParity = after % 2
                            } else {
                                stateMatches = false
                            }
                        } else {
                            stateMatches = false
                        }
                        val avatarArgs = arrayOfNulls<Any>(3)
                        val avatar = views.assigneeAvatar
                        val context = fragment.requireContext()
                        avatarArgs[0] = !stateMatches
                        avatarArgs[1] = avatar
                        avatarArgs[2] = context
                        GetSerdyFormUseCaseImpl.read(avatarArgs, -1808729862, 1808729863, System.currentTimeMillis().toInt())
                        if (stateMatches) {
                            text = fragment.getString(2131952975)
                        } else if (name != null) {
                            text = name
                        }
                        views.assigneeName.setText(fragment.getString(2131951722, text) as CharSequence)
                        val next = branchState + 57
                        branchCounter = next % 128
                        val parity = next % 2
                    }
                    val next = branchState + 103
                    branchCounter = next % 128
                    val parity = next % 2
                }
                23 -> result = runCase23(args)
                24 -> {
                    val messageArgs = arrayOfNulls<Any>(1)
                    val causeArgs = arrayOfNulls<Any>(1)
                    val failure = args[0] as UpdateMarkupLocationUseCaseImpl.Failure
                    val zero = 2 % 2
                    val next = branchCounter + 89
                    branchState = next % 128
                    val parity = next % 2
                    causeArgs[0] = failure.error
                    equal.logger.error("ASSIGNEE COULD NOT BE CHANGED SUCCESSFULLY - %s", *causeArgs)
                    messageArgs[0] = ClearLocalDataUseCaseImplreSaveAllFilters1.errorMessage(failure.error)
                    equal.logger.error("ERROR MESSAGE - %s", *messageArgs)
                    val after = branchCounter + 101
                    branchState = after % 128
                    val afterParity = after % 2
                }
                25 -> result = runCase25(args)
                26 -> {
                    val fragment = args[0] as PmTaskDetailFragment
                    val zero = 2 % 2
                    val statuses: Iterable<String> = fragment.availableStatuses(fragment.currentStatus)
                    @Suppress("UNCHECKED_CAST")
                    val collection = DrawableCrossFadeTransition.asCollection(
                        DrawableCrossFadeTransition.distinctValues(statuses) as Iterable<*>) as Collection<String?>
                    val list = ArrayList<String?>(collection)
                    list.add(0, fragment.currentStatus)
                    val bundle = Bundle()
                    val statusKeySeed = 59743 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val statusKey = arrayOfNulls<Any>(1)
                    decodeString(statusKeySeed, charArrayOf(), statusKey)
                    bundle.putString((statusKey[0] as String).intern(), fragment.currentStatus)
                    val listKeySeed = ViewConfiguration.getEdgeSlop() shr 16
                    val listKeyChar = TextUtils.getCapsMode("", 0, 0).toChar()
                    val listKey = arrayOfNulls<Any>(1)
                    decryptWithKeys(listKeySeed, charArrayOf(), charArrayOf(), charArrayOf(), listKeyChar, listKey)
                    bundle.putStringArrayList((listKey[0] as String).intern(), list)
                    val sourceKeySeed = (android.os.Process.myTid() shr 22) + 50909
                    val sourceKey = arrayOfNulls<Any>(1)
                    decodeString(sourceKeySeed, charArrayOf(), sourceKey)
                    bundle.putString((sourceKey[0] as String).intern(), "PmTaskDetailFragment")
                    val created = StatusFragment()
                    fragment.statusFragment = created
                    created.arguments = bundle
                    val statusFragment = fragment.statusFragment
                    if (statusFragment != null) {
                        val next = branchState + 23
                        branchCounter = next % 128
                        val parity = next % 2
                        statusFragment.showDialog(fragment.childFragmentManager, statusFragment.tag)
                        val after = branchCounter + 49
                        branchState = after % 128
                        if (after % 2 == 0) {
                            val one = 2 / 2
                        }
                    }
                }
                27 -> result = runCase27(args)
                28 -> result = runCase28(args)
                else -> result = readDefault(args)
            }
            return result
        }
    }
}
