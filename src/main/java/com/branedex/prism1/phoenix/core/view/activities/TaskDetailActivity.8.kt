package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.branedex.prism1.phoenix.core.inspection.view.InspectionDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.WorkOrderDetailFragment
import o.AddBarcodeUseCaseImpl
import o.AssigneeInfo
import o.CountWorkOrdersUseCaseImpl
import o.FormEntityCompanion
import o.GetFavBuildingSkipUseCaseImpl
import o.GetSerdyFormUseCaseImpl
import o.Logger
import o.MaterialCallbacks
import o.MaterialCategoryCallbacks
import o.MaterialModuleCallbacks
import o.MaterialUseCaseModuleKt
import o.PatchPmStepUseCaseImpl

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(),
    AssigneesFragment.Listener,
    CountryCodesFragment.Listener,
    EditDetailsFragment.Listener,
    MaterialCategoryCallbacks,
    MaterialUseCaseModuleKt,
    MaterialCallbacks,
    OnCompleteFormFragment.Listener,
    PriorityFragment.Listener,
    MaterialModuleCallbacks,
    StatusFragment.Listener,
    DefaultCommentResponsesFragment.Listener {

    private lateinit var patchStep: PatchPmStepUseCaseImpl
    private var scanInProgress: Boolean = false
    private var savedValue: String? = null
    private var savedLabel: String? = null
    private var equipmentFragment: EquipmentDetailFragment? = null
    private var stateFlag: Boolean = false

    @JvmField
    protected var detailFragment: FormEntityCompanion? = null

    @JvmField
    protected var timerFragment: FragmentWithTimer? = null

    fun startBarcodeScanner(extraValue: String?) {
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        // The extra key is resolved at runtime.
        val holderSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(10) - 110).toChar()
        val holderShift = 26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val holderCount = TextUtils.indexOf("", "")
        val holderNameOut = arrayOfNulls<Any>(1)
        decodeChars(holderSeed, holderShift, holderCount, holderNameOut)
        val holderClass = Class.forName(holderNameOut[0] as String)
        val getterSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
            .codePointAt(4) - 79).toChar()
        val getterShift = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 8
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val getterCount = 26 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val getterNameOut = arrayOfNulls<Any>(1)
        decodeChars(getterSeed, getterShift, getterCount, getterNameOut)
        val keyLength = (holderClass.getMethod(getterNameOut[0] as String).invoke(null) as Context)
            .applicationContext.resources.getString(2131951906).substring(1, 3).length + 11
        val keyChars = charArrayOf()
        val secondHolderSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
            .length - 5).toChar()
        val secondHolderShift = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 77
        val secondHolderCount = TextUtils.getOffsetAfter("", 0)
        val secondHolderNameOut = arrayOfNulls<Any>(1)
        decodeChars(secondHolderSeed, secondHolderShift, secondHolderCount, secondHolderNameOut)
        val secondHolderClass = Class.forName(secondHolderNameOut[0] as String)
        val secondGetterSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
            .codePointAt(3) - 115).toChar()
        val secondGetterShift = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 8
        val secondGetterCount = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
            .codePointAt(1) - 23
        val secondGetterNameOut = arrayOfNulls<Any>(1)
        decodeChars(secondGetterSeed, secondGetterShift, secondGetterCount, secondGetterNameOut)
        val keyMask = ((secondHolderClass.getMethod(secondGetterNameOut[0] as String).invoke(null) as Context)
            .applicationContext.packageName.length + 62).toByte()
        val keyOut = arrayOfNulls<Any>(1)
        decodeKeyed(keyLength, keyChars, keyMask, keyOut)
        intent.putExtra((keyOut[0] as String).intern(), extraValue)
        startActivityForResult(intent, 4)
        val step = flowIndex + 29
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun forwardScanResult(barcode: String) {
        val fragment: FormEntityCompanion? = equipmentFragment
        val receiver: GetFavBuildingSkipUseCaseImpl?
        if (fragment != null) {
            val step = flowIndex + 69
            flowCounter = step % 128
            if (fragment.isVisible) {
                val next = flowCounter + 43
                flowIndex = next % 128
                receiver = if (next % 2 != 0) {
                    equipmentFragment as GetFavBuildingSkipUseCaseImpl?
                } else {
                    null
                }
            } else {
                receiver = null
            }
        } else {
            receiver = null
        }
        receiver?.onBarcodeScanned(barcode)
        val step = flowIndex + 95
        flowCounter = step % 128
    }

    override fun onBackPressed() {
        val step = flowIndex + 81
        flowCounter = step % 128
        val parity = step % 2
        handleBackPressed()
        if (parity != 0) {
            // Throws ArithmeticException.
            val trap = 19 / 0
        }
        val next = flowCounter + 31
        flowIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun detailTitle(): String {
        var snapshot = flowIndex
        val step = snapshot + 97
        var parity = step % 128
        flowCounter = parity
        val fragment: FormEntityCompanion?
        if (step % 2 != 0) {
            fragment = detailFragment
            val isWorkOrder = fragment is WorkOrderDetailFragment
            // Throws ArithmeticException.
            val trap = 55 / 0
            if (isWorkOrder) {
                snapshot += 53
                flowCounter = snapshot % 128
                return CountWorkOrdersUseCaseImpl.getString(this, 2131953091)
            }
        } else {
            fragment = detailFragment
            if (fragment is WorkOrderDetailFragment) {
                snapshot += 53
                flowCounter = snapshot % 128
                return CountWorkOrdersUseCaseImpl.getString(this, 2131953091)
            }
        }
        val title: String
        if (fragment is PmTaskDetailFragment) {
            title = CountWorkOrdersUseCaseImpl.getString(this, 2131952707)
        } else if (fragment is InspectionDetailFragment) {
            title = CountWorkOrdersUseCaseImpl.getString(this, 2131952179)
        } else if (fragment is EquipmentDetailFragment) {
            parity += 83
            flowIndex = parity % 128
            title = CountWorkOrdersUseCaseImpl.getString(this, 2131952021)
            val next = flowCounter + 117
            flowIndex = next % 128
        } else {
            title = CountWorkOrdersUseCaseImpl.getString(this, 2131952966)
        }
        return title
    }

    companion object {
        // Counters that drive the control-flow branches.
        private var flowCounter = 0
        private var flowIndex = 0

        @JvmStatic
        private fun handleActivityResult(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val requestCode = (args[1] as Number).toInt()
            val resultCode = (args[2] as Number).toInt()
            val data = args[3] as Intent?
            activity.callSuperOnActivityResult(requestCode, resultCode, data)
            if (resultCode != -100) {
                var counter = flowCounter
                val step = counter + 57
                flowIndex = step % 128
                if (resultCode == Activity.RESULT_OK) {
                    if (requestCode != 3) {
                        if (requestCode == 4) {
                            val barcode: String?
                            if (data != null) {
                                counter += 57
                                flowIndex = counter % 128
                                // The extra key is resolved at runtime.
                                val holderSeed = ((Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .packageName.codePointAt(5) - 117).toChar()
                                val holderShift = (Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .resources.getString(2131952392).substring(0, 5).codePointAt(3) - 89
                                val holderCount = (Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .applicationInfo.targetSdkVersion - 34
                                val holderNameOut = arrayOfNulls<Any>(1)
                                decodeChars(holderSeed, holderShift, holderCount, holderNameOut)
                                val holderClass = Class.forName(holderNameOut[0] as String)
                                val getterSeed = View.combineMeasuredStates(0, 0).toChar()
                                val getterShift = (Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .applicationInfo.targetSdkVersion - 16
                                val getterCount = (Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                                    .resources.getString(2131951906).substring(1, 3).length + 24
                                val getterNameOut = arrayOfNulls<Any>(1)
                                decodeChars(getterSeed, getterShift, getterCount, getterNameOut)
                                val keySeed = (holderClass.getMethod(getterNameOut[0] as String)
                                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
                                val keyChars = charArrayOf()
                                val keyOut = arrayOfNulls<Any>(1)
                                decodeArray(keySeed, keyChars, keyOut)
                                barcode = data.getStringExtra((keyOut[0] as String).intern())
                            } else {
                                barcode = null
                            }
                            if (barcode != null) {
                                val next = flowIndex + 57
                                flowCounter = next % 128
                                if (next % 2 != 0) {
                                    activity.forwardScanResult(barcode)
                                    // Throws ArithmeticException.
                                    val trap = 27 / 0
                                    return null
                                }
                                activity.forwardScanResult(barcode)
                                return null
                            }
                        }
                    } else if (data != null) {
                        // The extra key is resolved at runtime.
                        val holderSeed = ((Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .resources.getString(2131952610).substring(0, 12).codePointAt(1) - 80).toChar()
                        val holderShift = 26 - KeyEvent.normalizeMetaState(0)
                        val holderCount = (Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .resources.getString(2131952211).substring(0, 5).codePointAt(1) - 49
                        val holderNameOut = arrayOfNulls<Any>(1)
                        decodeChars(holderSeed, holderShift, holderCount, holderNameOut)
                        val holderClass = Class.forName(holderNameOut[0] as String)
                        val getterSeed = ((Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .packageName.length - 26).toChar()
                        val getterShift = (Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context).applicationContext
                            .applicationInfo.targetSdkVersion - 16
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val getterCount = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 25
                        val getterNameOut = arrayOfNulls<Any>(1)
                        decodeChars(getterSeed, getterShift, getterCount, getterNameOut)
                        val keySeed = (holderClass.getMethod(getterNameOut[0] as String)
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(23) - 115
                        val keyChars = charArrayOf()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeArray(keySeed, keyChars, keyOut)
                        if (data.getBooleanExtra((keyOut[0] as String).intern(), false)) {
                            val current: FormEntityCompanion? = activity.workOrderDetailFragment()
                            if (current != null) {
                                val next = flowIndex + 105
                                flowCounter = next % 128
                                current.isVisible
                                val fragment = activity.workOrderDetailFragment()
                                if (fragment != null) {
                                    fragment.refresh()
                                    return null
                                }
                            }
                        }
                    }
                }
            } else {
                activity.showMessage(CountWorkOrdersUseCaseImpl.getString(activity, 2131952530))
            }
            return null
        }

        @JvmStatic
        private fun handleAssigneeClicked(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val assignee = args[1] as AssigneeObject?
            val source = args[2] as String?
            val step = flowIndex + 41
            flowCounter = step % 128
            Logger.tree.tag("TaskDetailActivity").debug("onAssigneeClicked")
            assignee ?: return null
            val info: AssigneeInfo = GetSerdyFormUseCaseImpl.toAssigneeInfo(assignee) ?: return null
            val id = info.id
            val type = info.type
            val name = info.name
            val receiver: AddBarcodeUseCaseImpl? = activity.findAssigneeReceiver(source.toString())
            receiver?.setAssignee(id, type, name)
            val next = flowCounter + 41
            flowIndex = next % 128
            return null
        }
    }
}
