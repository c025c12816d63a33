package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import com.branedex.prism1.phoenix.core.view.activities.BuildingListSelectorActivity
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragmentPlus
import com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment
import com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment
import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment
import java.lang.reflect.Method
import java.util.Timer
import shared.ApiClient
import shared.CipherState
import o.DeleteMarkupLocationUseCase
import o.GetLogContentUseCaseImpl
import shared.ListFilter
import shared.ListsDataListener
import shared.ListsFilterListener
import shared.ListsScreenContract
import shared.ListsSelectionListener
import shared.ListsStateListener
import o.PatchPmStepUseCaseImpl
import o.ReflectionCache
import o.WorkOrderParams

/**
 * The activity implements the fragment and list listener contracts itself, so the fragments and
 * data layers call back into this one object.
 */
class ListsActivity : BaseOfflineTaskActivity(), FiltersListFragment.Listener,
    ListsScreenContract, ListsDataListener, ListsFilterListener,
    TextWatcher, ListsSelectionListener, AllAssigneesFragmentPlus.Listener,
    AllStatusFragment.Listener, WorkOrderParams, ListsStateListener,
    AllCompaniesFragment.Listener {

    private var apiClient: ApiClient? = null
    private var isLoaded: Boolean = false
    private var timer: Timer? = null
    private var searchQuery: String? = null
    private var filterName: String? = null
    private val patchPmStepUseCase: PatchPmStepUseCaseImpl
    private var sortField: String? = null
    private var buildingId: String? = null

    /**
     * These fields live on the companion, so every ListsActivity instance and every thread share
     * one copy of the counters and the key state.
     */
    companion object {
        private var cipherByte: Byte = 0
        private var decryptKey: CharArray? = null
        private var decryptSeed: Int = 0
        private var cursorIndex: Int = 0
        private var cycleCounter: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 0

        // Decodes an encoded char block (offset, rotation, optional reversal) into resultBox[0].
        private fun decryptCharsBlock(
            encryptedBlock: CharArray,
            useFlag: Boolean,
            modulo: Int,
            blockLength: Int,
            reverseFlag: Int,
            resultBox: Array<Any?>
        ) {
            val zero = 2 % 2
            // One CipherState object carries the index, the current char and the rotation through
            // the whole decode, and it is shared with the reflected calls.
            val currentIndex = CipherState()
            var buffer = CharArray(blockLength)

            currentIndex.index = 0
            // The loop never advances currentIndex.index itself; it ends only because the
            // reflected "u" call, given the same CipherState twice, moves the index forward.
            while (currentIndex.index < blockLength) {
                currentIndex.currentChar = encryptedBlock[currentIndex.index]
                // Each input char is shifted by modulo before the reflected step; for example, 'A'
                // (65) with modulo 3 becomes 'D' (68).
                buffer[currentIndex.index] = (modulo + currentIndex.currentChar.code).toChar()
                val position = currentIndex.index
                val ch = buffer[position]
                val seed = decryptSeed
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = ch.code
                    // The resolved Method is cached under this integer key, so after the first
                    // lookup the class load and name lookup are skipped.
                    var method = ReflectionCache.methods.get(-398871381)
                    if (method == null) {
                        val classIndex = 1202 - (KeyEvent.getMaxKeyCode() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loadedClass = ReflectionCache.loadClass(
                            classIndex,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7755).toChar(),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 23
                        ) as Class<*>
                        val zeroByte: Byte = 0
                        val nameBox = arrayOfNulls<Any>(1)
                        decryptString(54, zeroByte, zeroByte.toShort(), nameBox)
                        method = loadedClass.getMethod(
                            nameBox[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-398871381, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[position] = charValue
                try {
                    val args = arrayOf<Any?>(currentIndex, currentIndex)
                    var method = ReflectionCache.methods.get(-468498406)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            3250 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            Color.alpha(0) + 20
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-468498406, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = cursorIndex + 49
                cycleCounter = step % 128
                if (step % 2 == 0) {
                    val quotient = 3 / 4
                }
            }

            // This rotates the buffer left by reverseFlag positions. For example, "abcde" with
            // reverseFlag 2 becomes "cdeab". reverseFlag must not exceed blockLength, or arraycopy
            // gets a negative length and throws IndexOutOfBoundsException.
            if (reverseFlag > 0) {
                currentIndex.rotation = reverseFlag
                val temp = CharArray(blockLength)
                System.arraycopy(buffer, 0, temp, 0, blockLength)
                // The copy from temp is needed because both copies read the unrotated order, which
                // writing straight into buffer would overwrite.
                System.arraycopy(temp, 0, buffer, blockLength - currentIndex.rotation, currentIndex.rotation)
                System.arraycopy(temp, currentIndex.rotation, buffer, 0, blockLength - currentIndex.rotation)
            }

            // When useFlag is set, the result is reversed after any rotation, so "cdeab" becomes
            // "baedc". As in the first loop, only the reflected call advances the index.
            if (useFlag) {
                val reversed = CharArray(blockLength)
                currentIndex.index = 0
                val step = cursorIndex + 27
                cycleCounter = step % 128
                val parity = step % 2
                while (currentIndex.index < blockLength) {
                    val loopStep = cycleCounter + 117
                    cursorIndex = loopStep % 128
                    val loopParity = loopStep % 2
                    reversed[currentIndex.index] = buffer[blockLength - currentIndex.index - 1]
                    try {
                        val args = arrayOf<Any?>(currentIndex, currentIndex)
                        var method = ReflectionCache.methods.get(-468498406)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3251,
                                KeyEvent.keyCodeFromString("").toChar(),
                                20 - (Process.myPid() shr 22)
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                buffer = reversed
            }

            // The decoded text is returned through resultBox[0] rather than a return value, so
            // callers must cast that slot to String.
            resultBox[0] = String(buffer)
        }

        @JvmStatic
        fun checkAndPopulateData(context: ListsActivity) {
            val zero = 2 % 2
            val step = stateB + 43
            stateA = step % 128
            val parity = step % 2
            context.checkAndPopulateData(false)
            val nextStep = stateB + 67
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun checkAndPopulateListData(context: ListsActivity, fixedBuildings: List<String>?) {
            val zero = 2 % 2
            val step = stateA + 43
            stateB = step % 128
            val parity = step % 2
            context.checkAndPopulateListData(fixedBuildings)
            if (parity == 0) {
                val crash = 69 / 0
            }
        }

        @JvmStatic
        fun startPlaceToEnterFlow(context: ListsActivity, isFromOffline: Boolean) {
            val zero = 2 % 2
            val step = stateB + 25
            stateA = step % 128
            val parity = step % 2
            context.startPlaceToEnterFlow(isFromOffline)
            val nextStep = stateA + 57
            stateB = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 58 / 0
            }
        }

        @JvmStatic
        fun getCallFloorPlan(context: ListsActivity, hasFloorPlanSelectorPermission: Int) {
            val zero = 2 % 2
            val step = stateB + 35
            stateA = step % 128
            val parity = step % 2
            context.getCallFloorPlan(hasFloorPlanSelectorPermission)
            if (parity != 0) {
                val crash = 99 / 0
            }
            val nextStep = stateB + 125
            stateA = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun refreshListAndSave(context: ListsActivity, dueDate: DueDate?) {
            val zero = 2 % 2
            val step = stateA + 17
            stateB = step % 128
            val parity = step % 2
            // The last argument is computed at run time from the current Application's resources,
            // which are reached through reflection on android.app.ActivityThread. That resource
            // string must be at least 5 chars long, or substring throws
            // StringIndexOutOfBoundsException.
            dispatch(
                arrayOf<Any?>(context, dueDate), 934070502, -934070477,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                    .substring(0, 5).codePointAt(0) - 1341876973
            )
            val nextStep = stateB + 47
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun checkAndPopulateLogin(context: ListsActivity, state: Boolean?) {
            val zero = 2 % 2
            val step = stateB + 105
            stateA = step % 128
            val parity = step % 2
            context.checkAndPopulateLogin(state)
            val nextStep = stateB + 81
            stateA = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun getFilter(context: ListsActivity): ListFilter? {
            val zero = 2 % 2
            val step = stateB + 87
            stateA = step % 128
            if (step % 2 != 0) {
                val filter = BuildingListSelectorActivity.dispatch(
                    arrayOf<Any?>(context),
                    144584446, -144584446, System.identityHashCode(context)
                ) as ListFilter?
                throw NullPointerException()
            }
            // The filter comes from BuildingListSelectorActivity.dispatch, keyed by this
            // activity's identity hash code, and may be null.
            return BuildingListSelectorActivity.dispatch(
                arrayOf<Any?>(context),
                144584446, -144584446, System.identityHashCode(context)
            ) as ListFilter?
        }

        /**
         * args must hold the ListsActivity at [0] and a String at [1]. A shorter array or
         * different types fail with ArrayIndexOutOfBoundsException or ClassCastException before
         * applyText runs. This method always returns null.
         */
        private fun invokeApplyText(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val text = args[1] as String
            val zero = 2 % 2
            val step = stateA + 21
            stateB = step % 128
            val parity = step % 2
            activity.applyText(text)
            val nextStep = stateA + 15
            stateB = nextStep % 128
            val nextParity = nextStep % 2
            return null
        }

        @JvmStatic
        fun prepareList(context: ListsActivity) {
            val zero = 2 % 2
            val step = stateA + 21
            stateB = step % 128
            val parity = step % 2
            // The final argument depends on the length of the app's package name, so it is fixed
            // for a given install.
            dispatch(
                arrayOf<Any?>(context), -1123458625, 1123458640,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 567651172
            )
            val nextStep = stateA + 73
            stateB = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        fun getActivity(context: ListsActivity): DeleteMarkupLocationUseCase? {
            val zero = 2 % 2
            val step = stateA + 41
            stateB = step % 128
            val parity = step % 2
            // The final argument is derived from the app's targetSdkVersion, and the result is
            // cast to DeleteMarkupLocationUseCase, which may be null.
            val useCase = dispatch(
                arrayOf<Any?>(context), 898589702,
                -898589693,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 375298645
            ) as DeleteMarkupLocationUseCase?
            val nextStep = stateB + 53
            stateA = nextStep % 128
            val nextParity = nextStep % 2
            return useCase
        }

        @JvmStatic
        fun checkAndPopulateArchivedData(context: ListsActivity): GetLogContentUseCaseImpl? {
            val zero = 2 % 2
            val step = stateB + 67
            stateA = step % 128
            if (step % 2 != 0) {
                val impl = dispatch(
                    arrayOf<Any?>(context), 650595171,
                    -650595165, System.identityHashCode(context)
                ) as GetLogContentUseCaseImpl?
                throw NullPointerException()
            }
            // The same dispatch ids and identity hash code are used on both paths, so the returned
            // value does not depend on the branch taken.
            val impl = dispatch(
                arrayOf<Any?>(context), 650595171, -650595165,
                System.identityHashCode(context)
            ) as GetLogContentUseCaseImpl?
            val nextStep = stateA + 81
            stateB = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 17 / 0
            }
            return impl
        }

        /**
         * args must hold the ListsActivity at [0] and a SaveFilterObj at [1]. A null or wrongly
         * typed entry fails the cast before applySavedFilter is reached.
         */
        private fun invokeApplySavedFilter(args: Array<Any?>): Any? {
            val activity = args[0] as ListsActivity
            val filter = args[1] as SaveFilterObj
            val zero = 2 % 2
            val step = stateB + 33
            stateA = step % 128
            val parity = step % 2
            activity.applySavedFilter(filter)
            if (parity != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun updatePosition(context: ListsActivity, position: Int) {
            val zero = 2 % 2
            val step = stateB + 47
            stateA = step % 128
            val parity = step % 2
            context.updatePosition(position)
            if (parity != 0) {
                val crash = 78 / 0
            }
        }

        @JvmStatic
        fun checkProfile(context: ListsActivity, allUsers: CurrentUser?) {
            val zero = 2 % 2
            val step = stateA + 57
            stateB = step % 128
            val parity = step % 2
            context.checkProfile(allUsers)
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = stateA + 17
            stateB = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 83 / 0
            }
        }

        @JvmStatic
        fun showProgress(context: ListsActivity, show: Boolean) {
            val zero = 2 % 2
            val step = stateA + 83
            stateB = step % 128
            val parity = step % 2
            context.showProgress(show)
            if (parity == 0) {
                val crash = 17 / 0
            }
            val nextStep = stateB + 15
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                val nextCrash = 46 / 0
            }
        }
    }

}
