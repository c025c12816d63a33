package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.prism1.phoenix.core.view.custom.CustomSnack
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.reflect.InvocationTargetException
import o.ApiModuleKtapiModule116
import o.ApiModuleKtapiModule118
import o.ApiModuleKtapiModule120
import o.ApiModuleKtapiModule124
import o.BuildingUseCaseModuleKtbuildingUseCaseModule12
import o.CountWorkOrdersUseCase
import o.DeleteEquipmentListUseCase
import o.FormEntityCompanion
import o.GetPmTaskStepUseCase
import o.GetUserConnectivityProfileImplkVault2
import o.TaskParams
import o.WOUpdateAssigneeUseCaseImplinvoke1
import o.WorkOrderUpdateUseCaseImplinvoke3
import o.getAllSavedFilters
import o.getMaterialTemplateUseCaseModule
import o.setOrganizationIdIn
import o.transforms

abstract class BaseActivity : AppCompatActivity(), HelpFragment.HelpListener
    , ApiModuleKtapiModule118
    , ApiModuleKtapiModule116
    , DeleteEquipmentListUseCase
    , getMaterialTemplateUseCaseModule
    , GetPmTaskStepUseCase {

    private var reportTag: String? = null

    private var savedFilters: getAllSavedFilters? = null

    private var lifecycleHost: Int = 0

    private var lifecycleHostCallback: ApiModuleKtapiModule120? = null

    private var snackbar: CustomSnack? = null

    private var reportStateValue: Boolean = false

    private var reportPending: Boolean = false

    private val activityListener: transforms
    private val userListener: transforms
    private val initListener: transforms
    private val setupListener: transforms
    private val updateListener: transforms
    private val pendingListener: transforms

    private val reportKey: String

    private val userObserver: setOrganizationIdIn

    private val queuedListener: transforms

    override fun applyTextFields(first: String?, second: String?, third: String?, fourth: String?, fifth: String?) {
        invokeMember(
            arrayOf(this, first, second, third, fourth, fifth), 505177220, -505177214,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 776569206)
    }

    fun handleMessage(text: String?) {
        invokeMember(arrayOf(this, text), -2046943297, 2046943327, System.identityHashCode(this))
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    protected fun submitForm(form: FormEntityCompanion?, text: String?) {
        invokeMember(
            arrayOf(this, form, text), 218208102, -218208073,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(17) - 796558230)
    }

    private fun submitFormWithCode(requestCode: Int, form: FormEntityCompanion?, text: String?) {
        invokeMember(arrayOf(this, requestCode, form, text), 1361087337, -1361087306, requestCode)
    }

    protected fun openForm(form: FormEntityCompanion?) {
        invokeMember(
            arrayOf(this, form), 288827289, -288827284,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 129323205)
    }

    protected fun updateWorkOrder(update: WorkOrderUpdateUseCaseImplinvoke3?, text: String?) {
        invokeMember(arrayOf(this, update, text), 804407363, -804407360, System.identityHashCode(this))
    }

    fun launchActivity(target: Class<*>?, intent: Intent?) {
        invokeMember(
            arrayOf(this, target, intent), 94773816, -94773809,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211).substring(0, 5)
                .length - 1428915884)
    }

    protected fun currentForm(): FormEntityCompanion? {
        return invokeMember(
            arrayOf(this), 2077581881, -2077581879,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length - 468977069) as FormEntityCompanion?
    }

    protected fun dialogType(): AlertMessageDialog.DialogType? {
        return invokeMember(
            arrayOf(this), -2066946775, 2066946783,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 2138620636)
            as AlertMessageDialog.DialogType?
    }

    protected fun reloadContent() {
        invokeMember(
            arrayOf(this), -2085520373, 2085520386,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .codePointAt(1) + 2003911248)
    }

    fun syncContent() {
        invokeMember(
            arrayOf(this), -1474719644, 1474719656,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .codePointAt(3) + 580109947)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    protected fun showContent() {
        invokeMember(
            arrayOf(this), -1790665991, 1790666007,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
                .codePointAt(3) - 13682838)
    }

    private fun registerResults() {
        invokeMember(arrayOf(this), -1722410751, 1722410765, System.identityHashCode(this))
    }

    private fun requestPermissionsCheck() {
        invokeMember(arrayOf(this), 1837040436, -1837040409, System.identityHashCode(this))
    }

    private fun preparePanel() {
        invokeMember(arrayOf(this), 976053055, -976053032, System.identityHashCode(this))
    }

    private fun saveStateCheck() {
        invokeMember(arrayOf(this), -983386750, 983386754, System.identityHashCode(this))
    }

    private fun newIntentCheck() {
        invokeMember(arrayOf(this), -702115439, 702115460, System.identityHashCode(this))
    }

    private fun panelClosedCheck() {
        invokeMember(arrayOf(this), 1103724818, -1103724801, System.identityHashCode(this))
    }

    private fun setFlagState(selected: Boolean) {
        invokeMember(arrayOf(this, selected), 978301772, -978301754, System.identityHashCode(this))
    }

    private fun applyModule(module: ApiModuleKtapiModule124?) {
        invokeMember(arrayOf(this, module), 1531436100, -1531436091, System.identityHashCode(this))
    }

    private fun offlineRepository(): OfflineRepository? {
        return invokeMember(arrayOf(this), 446094429, -446094418, System.identityHashCode(this)) as OfflineRepository?
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    private fun connectivityProfile(): GetUserConnectivityProfileImplkVault2? {
        return invokeMember(
            arrayOf(this), -1880567578, 1880567600,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length + 1615321208) as GetUserConnectivityProfileImplkVault2?
    }

    private fun applyFlag(flag: Boolean) {
        invokeMember(arrayOf(this, flag), -91748203, 91748227, System.identityHashCode(this))
    }

    companion object {
        private var keyStateReady: Boolean = false
        private var secondaryKeyChars: CharArray? = null
        private var tableStateReady: Boolean = false
        private var keySeed: Int = 0
        private var primaryKeyChars: CharArray? = null
        private var mixCharFourth: Char = '\u0000'
        private var mixCharSecond: Char = '\u0000'
        private var mixCharFirst: Char = '\u0000'
        private var keyChar: Char = '\u0000'
        private var mixSeed: Long = 0L
        private var mixCharThird: Char = '\u0000'
        private val emptyTable: ByteArray = byteArrayOf()
        private val pairTable: ByteArray
        private val stepTable: ByteArray

        // Counters that steer the opaque branches below
        private var flowCounter: Int = 0
        private var flowState: Int = 0

        @JvmStatic
        private fun dispatchSetupAction(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val zero = 2 % 2
            val next = flowState + 29
            flowCounter = next % 128
            val parity = next % 2
            handleSetupAction(activity)
            if (parity != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun dispatchResetAction(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val zero = 2 % 2
            val next = flowState + 67
            flowCounter = next % 128
            val parity = next % 2
            handleResetAction(activity)
            if (parity != 0) {
                val fault = 97 / 0
            }
            return null
        }

        @JvmStatic
        private fun dispatchTextViewAction(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val view = args[1] as TextView?
            val zero = 2 % 2
            val next = flowCounter + 123
            flowState = next % 128
            val parity = next % 2
            handleTextViewAction(activity, view)
            val after = flowCounter + 81
            flowState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun dispatchRefreshAction(args: Array<Any?>): Any? {
            val activity = args[0] as BaseActivity
            val zero = 2 % 2
            val next = flowCounter + 59
            flowState = next % 128
            val parity = next % 2
            handleRefreshAction(activity)
            if (parity == 0) {
                val fault = 55 / 0
            }
            val after = flowState + 89
            flowCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun resetKeyState(args: Array<Any?>): Any? {
            val zero = 2 % 2
            val next = flowCounter + 43
            flowState = next % 128
            val state = flowState
            val parity = next % 2
            primaryKeyChars = charArrayOf()
            keySeed = -855985646
            keyStateReady = true
            tableStateReady = true
            secondaryKeyChars = charArrayOf()
            keyChar = '\u6e09'
            val after = state + 19
            flowCounter = after % 128
            if (after % 2 != 0) {
                val fault = 13 / 0
            }
            return null
        }

        @JvmStatic
        internal fun initMixKeys() {
            mixSeed = -3705792430768324368L
            mixCharFirst = '\ue827'
            mixCharSecond = '\u1ae1'
            mixCharThird = '\u93e0'
            mixCharFourth = '\uceb6'
        }

        @JvmStatic
        internal fun initDispatch() {
            invokeMember(arrayOf(), -1883308807, 1883308817, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun runPrivateAction(activity: BaseActivity?) {
            invokeMember(arrayOf(activity), 1115572699, -1115572674, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun applyTaskParams(activity: BaseActivity?, first: String?, second: String?, firstId: Int?, secondId: Int?,
                            module: BuildingUseCaseModuleKtbuildingUseCaseModule12?, params: TaskParams?) {
            invokeMember(arrayOf(activity, first, second, firstId, secondId, module, params), 351975081, -351975061,
                System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun currentValue(): String? {
            val zero = 2 % 2
            val next = flowState + 77
            flowCounter = next % 128
            if (next % 2 != 0) {
                resolveValue()
                throw NullPointerException()
            }
            val value = resolveValue()
            val after = flowState + 73
            flowCounter = after % 128
            val parity = after % 2
            return value
        }

        fun resolveValue(): String? {
            val assigneeInvoker = WOUpdateAssigneeUseCaseImplinvoke1.instance
            return WOUpdateAssigneeUseCaseImplinvoke1.invokeMember(arrayOf(), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()) as String?
        }

        @JvmStatic
        fun countWorkOrdersUseCase(activity: BaseActivity?): CountWorkOrdersUseCase? {
            return invokeMember(arrayOf(activity), 1713863701, -1713863700, System.currentTimeMillis().toInt())
                as CountWorkOrdersUseCase?
        }

        @JvmStatic
        fun performTaskLayout(activity: BaseActivity?, layout: LinearLayout?, params: TaskParams?,
                              module: BuildingUseCaseModuleKtbuildingUseCaseModule12?) {
            val zero = 2 % 2
            val next = flowCounter + 79
            flowState = next % 128
            val parity = next % 2
            handleTaskLayout(activity, layout, params, module)
            val after = flowState + 29
            flowCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun performPendingAction(activity: BaseActivity?) {
            invokeMember(arrayOf(activity), 1619149395, -1619149367, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun performCloseAction(activity: BaseActivity?) {
            val zero = 2 % 2
            val next = flowState + 63
            flowCounter = next % 128
            val parity = next % 2
            handleCloseAction(activity)
            if (parity != 0) {
                val fault = 55 / 0
            }
        }

        @JvmStatic
        fun performQueuedAction(activity: BaseActivity?) {
            invokeMember(arrayOf(activity), 406672199, -406672199, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun performInitAction(activity: BaseActivity?) {
            val zero = 2 % 2
            val next = flowCounter + 21
            flowState = next % 128
            val parity = next % 2
            handleInitAction(activity)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun performUpdateAction(activity: BaseActivity?) {
            val zero = 2 % 2
            val next = flowState + 117
            flowCounter = next % 128
            val parity = next % 2
            handleUpdateAction(activity)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun performScheduledAction(activity: BaseActivity?) {
            invokeMember(arrayOf(activity), -968653329, 968653344, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun performTextViewAction(activity: BaseActivity?, view: TextView?) {
            invokeMember(arrayOf(activity, view), -1337877901, 1337877920, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun performViewAction(activity: BaseActivity?, view: View?) {
            val zero = 2 % 2
            val next = flowCounter + 65
            flowState = next % 128
            val parity = next % 2
            handleViewAction(activity, view)
            val after = flowCounter + 41
            flowState = after % 128
            val afterParity = after % 2
        }

        // Builds a string from the step table; the result is written to out[0]
        @JvmStatic
        private fun decodeWithStepTable(lengthOffset: Byte, start: Int, seed: Byte, out: Array<Any?>) {
            var index = start + 4
            var value = seed + 73
            val table: ByteArray? = stepTable
            val result = ByteArray(44 - lengthOffset)
            val last = 43 - lengthOffset
            var position: Int
            if (table == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val step = table!![index]
                position = nextPosition
                value = -step + value
            }
        }

        // Builds a string from the pair table; the result is written to out[0]
        @JvmStatic
        private fun decodeWithPairTable(length: Short, seed: Byte, start: Int, out: Array<Any?>) {
            var index = start + 4
            var value = seed * 2 + 73
            val table: ByteArray? = pairTable
            val result = ByteArray(length + 17)
            val last = length + 16
            var position: Int
            if (table == null) {
                value = index + value + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = value + table!![index] + 2
                position = nextPosition
            }
        }

        // Builds a string from the empty table; the result is written to out[0]
        @JvmStatic
        private fun decodeWithEmptyTable(halfLength: Int, seed: Int, start: Byte, out: Array<Any?>) {
            var index = 3 - start * 3
            var value = seed + 65
            val doubled = halfLength * 2
            val table: ByteArray? = emptyTable
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (table == null) {
                value = last + -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += -table!![index]
                position = nextPosition
            }
        }
    }
}
