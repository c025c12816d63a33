package com.branedex.prism1.phoenix.core.inspection.view

import kotlinx.coroutines.CoroutineScope

import android.content.ComponentCallbacks
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Inspection
import java.lang.reflect.Method
import kotlin.reflect.KClass
import o.ApiModuleKtapiModule118
import o.ApiModuleKtapiModule132
import o.ApiModuleKtapiModule139
import o.BillToUseCaseModuleKt
import o.BillToUseCaseModuleKtbillToUseCaseModule11
import o.BillToUseCaseModuleKtbillToUseCaseModule13
import o.BuildingUseCaseModuleKtbuildingUseCaseModule14
import o.FormEntityCompanion
import o.FormEntityFactory
import o.InspectionEntityCompanionio_realm_kotlin_fields11
import o.MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11
import o.MaterialUseCaseModuleKtmaterialUseCaseModule14
import o.accessgetGetFilterUseCasep
import o.getRealmField
import o.setBoxCollapsedPaddingTop
import o.setDisplayNameChange
import o.setLegacyRequestDisallowInterceptTouchEventEnabled
import o.setPmTaskSteps
import o.timeout
import o.transforms
import o.upsertSpaceEntity

/**
 * The overview fragment for an inspection's questions, which keeps its inspection, modules and
 * providers in private fields.
 */
class InspectionQuestionOverviewFragment : InspectionBaseFragment(), ApiModuleKtapiModule118,
    BuildingUseCaseModuleKtbuildingUseCaseModule14, ApiModuleKtapiModule132 {
    companion object {
        private var leftCallKey: Char = '\u0000'
        private var leftMixKey: Char = '\u0000'
        private var rightMixKey: Char = '\u0000'
        private var extraKey: Char = '\u0000'
        private var rightCallKey: Char = '\u0000'
        /**
         * Every counter below only ever receives a value modulo 128 of a positive sum, so it stays
         * in 0..127.
         */
        private var decodeSeed = 0
        private var decodeState = 0
        private var flowCounter = 0
        private var flowState = 0
        private val FRAGMENT_LABEL: String

        /**
         * Decodes encoded in pairs of chars, 16 rounds per pair, and puts the first length chars
         * of the result in out[0]. encoded must hold whole pairs, because each step reads the char
         * after the cursor as well.
         */
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val base = 2 % 2
            val cursor = setBoxCollapsedPaddingTop()
            val decoded = CharArray(encoded.size)
            cursor.RemoteActionCompatParcelizer = 0
            val block = CharArray(2)
            val step = decodeSeed + 37
            decodeState = step % 128
            val parity = step % 2
            while (cursor.RemoteActionCompatParcelizer < encoded.size) {
                block[0] = encoded[cursor.RemoteActionCompatParcelizer]
                block[1] = encoded[cursor.RemoteActionCompatParcelizer + 1]
                // The round constant starts here for every pair and drops by 40503 each round.
                // After 16 rounds it has reached 58224 - 16 * 40503 = -589824.
                var sum = 58224
                var round = 0
                // 16 rounds; each half is mixed by a helper method looked up through reflection
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMixed = (left.code + sum) xor
                        ((left.code shl 4) + (leftMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val leftKey = leftCallKey
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = leftShifted
                        args[1] = leftMixed
                        args[0] = right.code
                        // The looked-up Method is cached under this key, so the class lookup and
                        // the name decode run only while the cache has no entry. Both halves of a
                        // round use the same key.
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013)
                        if (method == null) {
                            val owner = setPmTaskSteps.IconCompatParcelizer(1701
                                    - TextUtils.indexOf("", '0', 0, 0),
                                (20182 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                            val nameKey: Byte = 0
                            val nameOffset: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameKey, nameOffset.toShort(), nameOffset, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the helper throws. Rethrowing the cause
                        // lets callers see the helper's own exception instead of the reflection
                        // wrapper.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left half is mixed, so the second
                    // half-round uses the new right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMixed = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (rightMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val rightKey = rightCallKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = rightShifted
                        args[1] = rightMixed
                        args[0] = currentLeft.code
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1630887013)
                        if (method == null) {
                            val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 1702
                            val length0 = PointF.length(0.0f, 0.0f)
                            val owner = setPmTaskSteps.IconCompatParcelizer(classId,
                                (20182 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1)).toChar(),
                                TextUtils.getTrimmedLength("") + 22) as Class<*>
                            val nameKey: Byte = 0
                            val nameOffset: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameKey, nameOffset.toShort(), nameOffset, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // This is plain Int arithmetic and is not wrapped to char range. For example,
                    // 58224 becomes 17721 after the first round and -22782 after the second.
                    sum -= 40503
                    round++
                }
                // Each finished pair goes back to the same index it was read from, so decoded
                // keeps the layout of encoded.
                decoded[cursor.RemoteActionCompatParcelizer] = block[0]
                decoded[cursor.RemoteActionCompatParcelizer + 1] = block[1]
                // The looked-up helper receives the cursor and moves it on
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(610448189)
                    if (method == null) {
                        val classId = 626 - View.resolveSize(0, 0)
                        val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = setPmTaskSteps.IconCompatParcelizer(classId, classKey,
                            22 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                        val nameKey: Byte = 0
                        val nameOffset: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        // The last argument differs from the per-round lookups, and the method is
                        // fetched with two Object parameters under its own cache key.
                        decodeName(nameKey, nameOffset.toShort(), (nameOffset + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(610448189, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tailStep = decodeSeed + 59
                decodeState = tailStep % 128
                val tailParity = tailStep % 2
            }
            // length may not exceed encoded.size, or the String constructor throws. Any chars past
            // length are decoded but dropped.
            out[0] = String(decoded, 0, length)
        }

        /**
         * These JvmStatic companion functions take the fragment as an argument so callers can
         * reach its private members and methods.
         */
        @JvmStatic
        fun getInspection(fragment: InspectionQuestionOverviewFragment): Inspection? {
            val base = 2 % 2
            val counter = flowCounter
            val step = counter + 55
            flowState = step % 128
            val parity = step % 2
            val inspection = fragment.inspection
            val nextStep = counter + 77
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val trap = 69 / 0
            }
            return inspection
        }

        private fun invokeOverviewModule(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val base = 2 % 2
            val step = flowState + 89
            flowCounter = step % 128
            val parity = step % 2
            // The module is read through the getter, not a field, so anything the getter does runs
            // on every call.
            val module: BillToUseCaseModuleKtbillToUseCaseModule11 = fragment.getOverviewModule()
            if (parity != 0) {
                val trap = 84 / 0
            }
            return module
        }

        @JvmStatic
        fun accessInjectedDependency(fragment: InspectionQuestionOverviewFragment): setDisplayNameChange {
            val base = 2 % 2
            val step = flowCounter + 7
            flowState = step % 128
            val parity = step % 2
            val dependency = fragment.getInjectedDependency()
            val nextStep = flowCounter + 75
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val trap = 19 / 0
            }
            return dependency
        }

        @JvmStatic
        fun accessApplyField(fragment: InspectionQuestionOverviewFragment, field: getRealmField) {
            val base = 2 % 2
            val step = flowCounter + 35
            flowState = step % 128
            val parity = step % 2
            // applyField runs before the counters are updated, so its effects stay in place
            // whatever happens after it.
            fragment.applyField(field)
            val nextStep = flowState + 111
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun invokeShowContent(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val base = 2 % 2
            val step = flowCounter + 103
            flowState = step % 128
            val parity = step % 2
            // showContent runs before the counter update, and this function always returns null.
            fragment.showContent()
            val nextStep = flowCounter + 89
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun getViewModelStore(fragment: InspectionQuestionOverviewFragment): BillToUseCaseModuleKtbillToUseCaseModule13 {
            val base = 2 % 2
            val step = flowCounter + 87
            flowState = step % 128
            val parity = step % 2
            val viewModel = fragment.getOverviewViewModel()
            val nextStep = flowState + 69
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            return viewModel
        }

        @JvmStatic
        fun requestOverviewUpdate(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowState + 71
            flowCounter = step % 128
            val parity = step % 2
            // The fragment is passed in a one-element array, and its identity hash is passed
            // alongside it.
            dispatch(arrayOf<Any?>(fragment), -336825649, 336825661, System.identityHashCode(fragment))
            val nextStep = flowCounter + 117
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun invokeHandleLeave(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowState + 57
            flowCounter = step % 128
            val parity = step % 2
            // handleLeave runs first, so its effects take place before the counter check below.
            fragment.handleLeave()
            if (parity != 0) {
                val trap = 87 / 0
            }
        }

        @JvmStatic
        fun requestQuestionRefresh(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowCounter + 35
            flowState = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf<Any?>(fragment), -438553773, 438553786, System.identityHashCode(fragment))
                throw NullPointerException()
            }
            // Both paths make the same dispatch call with the same arguments.
            dispatch(arrayOf<Any?>(fragment), -438553773, 438553786, System.identityHashCode(fragment))
            val nextStep = flowCounter + 51
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun requestInspectionReload(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowState + 69
            flowCounter = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(fragment), -1814330841, 1814330849, System.identityHashCode(fragment))
            val nextStep = flowCounter + 11
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val trap = 43 / 0
            }
        }

        @JvmStatic
        fun getFragmentLabel(): String {
            val base = 2 % 2
            val step = flowCounter + 1
            val state = step % 128
            flowState = state
            val parity = step % 2
            val label = FRAGMENT_LABEL
            val nextStep = state + 5
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return label
        }

        @JvmStatic
        fun invokeRegisterObservers(fragment: InspectionQuestionOverviewFragment) {
            val base = 2 % 2
            val step = flowCounter + 93
            flowState = step % 128
            val parity = step % 2
            // registerObservers runs before any later check, so the observers are registered even
            // if this call then throws.
            fragment.registerObservers()
            if (parity == 0) {
                val trap = 81 / 0
            }
            val nextStep = flowState + 125
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun invokeCategoryModule(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val base = 2 % 2
            val state = flowState
            val step = state + 61
            flowCounter = step % 128
            val parity = step % 2
            // categoryModule is nullable and is returned as is, so callers must handle null.
            val module = fragment.categoryModule
            val nextStep = state + 35
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 80 / 0
            }
            return module
        }

        @JvmStatic
        fun getHolderModule(fragment: InspectionQuestionOverviewFragment): ApiModuleKtapiModule139? {
            val base = 2 % 2
            val step = flowState + 19
            val state = step % 128
            flowCounter = state
            val parity = step % 2
            // holderModule is nullable and is returned without a check.
            val module = fragment.holderModule
            val nextStep = state + 17
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return module
        }

        @JvmStatic
        fun invokeOpenSpaceEntity(fragment: InspectionQuestionOverviewFragment, entity: upsertSpaceEntity, position: Int) {
            val base = 2 % 2
            val step = flowCounter + 27
            flowState = step % 128
            val parity = step % 2
            // The entity and position are forwarded unchanged, and position is not checked here.
            fragment.openSpaceEntity(entity, position)
            val nextStep = flowCounter + 37
            flowState = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun getTouchInterceptor(fragment: InspectionQuestionOverviewFragment): setLegacyRequestDisallowInterceptTouchEventEnabled? {
            val base = 2 % 2
            val step = flowState + 93
            flowCounter = step % 128
            val parity = step % 2
            // touchInterceptor may be null. This returns the field without creating one.
            val interceptor = fragment.touchInterceptor
            if (parity != 0) {
                throw NullPointerException()
            }
            return interceptor
        }

        /**
         * A null inspection is stored as given, which clears the current one.
         */
        @JvmStatic
        fun setInspection(fragment: InspectionQuestionOverviewFragment, inspection: Inspection?) {
            val base = 2 % 2
            val step = flowCounter + 5
            var state = step % 128
            flowState = state
            val parity = step % 2
            fragment.inspection = inspection
            if (parity == 0) {
                val trap = 94 / 0
            }
            state += 31
            flowCounter = state % 128
            val nextParity = state % 2
        }
    }

    private var keyStore: CoroutineScope? = null

    private var holderModule: ApiModuleKtapiModule139? = null

    private var inspection: Inspection? = null

    private var touchInterceptor: setLegacyRequestDisallowInterceptTouchEventEnabled? = null

    private var contentModule: MaterialUseCaseModuleKtmaterialUseCaseModule14? = null

    private var categoryModule: MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule11? = null

    private val viewModelProvider: transforms<*>

    private val modelProvider: transforms<*>

    private val stateProvider: transforms<*>

    private val lazyLoader: accessgetGetFilterUseCasep<*>

    private var label: String

    /**
     * The order matters here. ownerLazy must exist before the store, extras and factory producers
     * capture it, and modelProvider is built from those three.
     */
    init {
        val owner: FormEntityCompanion = this
        val activityOwner: () -> FormEntityFactory = `InspectionQuestionOverviewFragment$19`(owner)
        viewModelProvider = timeout.write(LazyThreadSafetyMode.NONE,
            `InspectionQuestionOverviewFragment$16`(owner, activityOwner))
        val fragmentOwner: () -> FormEntityCompanion = `InspectionQuestionOverviewFragment$25`(owner)
        val ownerLazy: transforms<*> = timeout.write(LazyThreadSafetyMode.NONE,
            `InspectionQuestionOverviewFragment$24`(fragmentOwner))
        val viewModelClass: KClass<BillToUseCaseModuleKtbillToUseCaseModule13> = BillToUseCaseModuleKtbillToUseCaseModule13::class
        val storeProducer = `InspectionQuestionOverviewFragment$21`(ownerLazy)
        val extrasProducer = `InspectionQuestionOverviewFragment$23`(ownerLazy)
        val factoryProducer = `InspectionQuestionOverviewFragment$30`(owner, ownerLazy)
        modelProvider = InspectionEntityCompanionio_realm_kotlin_fields11(viewModelClass,
            storeProducer, factoryProducer, extrasProducer)
        val callbacks: ComponentCallbacks = this
        // The fragment is passed as its ComponentCallbacks to build stateProvider. Unlike the two
        // providers above, this one uses the SYNCHRONIZED mode.
        stateProvider = timeout.write(LazyThreadSafetyMode.SYNCHRONIZED,
            `InspectionQuestionOverviewFragment$22`(callbacks))
        lazyLoader = accessgetGetFilterUseCasep(owner, null)
        // label starts empty and is never null.
        label = ""
    }

    /**
     * The cast fails with a ClassCastException if viewModelProvider yields any other type.
     */
    private fun getSharedModel(): BillToUseCaseModuleKt {
        val base = 2 % 2
        val step = flowState + 45
        flowCounter = step % 128
        val parity = step % 2
        val model = viewModelProvider.RemoteActionCompatParcelizer() as BillToUseCaseModuleKt
        if (parity != 0) {
            throw NullPointerException()
        }
        return model
    }
}
